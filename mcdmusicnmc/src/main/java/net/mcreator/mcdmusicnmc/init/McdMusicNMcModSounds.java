/*
 * Registers eight sound events in the mcd_music_n_mc namespace through a Forge deferred register.
 * Each supplier runs only when sound registration fires, which needs REGISTRY to be registered on
 * the mod event bus. Calling get() on any of these fields before then fails.
 */
package net.mcreator.mcdmusicnmc.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class McdMusicNMcModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mcd_music_n_mc");
	/**
	 * Each event's ResourceLocation repeats the register namespace and the entry name, so the
	 * event ID and the registry key are the same string, for example mcd_music_n_mc:freshnight.
	 */
	public static final RegistryObject<SoundEvent> FRESHNIGHT = REGISTRY.register("freshnight",
			() -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "freshnight")));
	public static final RegistryObject<SoundEvent> KILLDRAGON = REGISTRY.register("killdragon",
			() -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "killdragon")));
	public static final RegistryObject<SoundEvent> CAVESSO = REGISTRY.register("cavesso", () -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "cavesso")));
	public static final RegistryObject<SoundEvent> DANGER = REGISTRY.register("danger", () -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "danger")));
	public static final RegistryObject<SoundEvent> FIGHTDRAGON = REGISTRY.register("fightdragon",
			() -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "fightdragon")));
	public static final RegistryObject<SoundEvent> GREATVIEW = REGISTRY.register("greatview",
			() -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "greatview")));
	public static final RegistryObject<SoundEvent> STUGA = REGISTRY.register("stuga", () -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "stuga")));
	/**
	 * This ID is wetfeet, without the underscore that the item wet_feet uses, so lookups must use
	 * this exact spelling.
	 */
	public static final RegistryObject<SoundEvent> WETFEET = REGISTRY.register("wetfeet", () -> SoundEvent.m_262824_(new ResourceLocation("mcd_music_n_mc", "wetfeet")));
}
