/*
 * Registers nine sound events in the adaptive_mcd_music namespace through a deferred register,
 * each built from a ResourceLocation whose path equals its registry name. The disc items find
 * their sound by looking up the full id in the sound registry, so the stuga and wetfeet names here
 * must stay in step with the ids those items use.
 */
package net.mcreator.mcdmusicnmc.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdaptiveMcdMusicModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "adaptive_mcd_music");
	public static final RegistryObject<SoundEvent> FRESHNIGHT = REGISTRY.register("freshnight", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "freshnight")));
	public static final RegistryObject<SoundEvent> KILLDRAGON = REGISTRY.register("killdragon", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "killdragon")));
	public static final RegistryObject<SoundEvent> CAVESSO = REGISTRY.register("cavesso", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "cavesso")));
	public static final RegistryObject<SoundEvent> DANGER = REGISTRY.register("danger", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "danger")));
	public static final RegistryObject<SoundEvent> FIGHTDRAGON = REGISTRY.register("fightdragon", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "fightdragon")));
	public static final RegistryObject<SoundEvent> GREATVIEW = REGISTRY.register("greatview", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "greatview")));
	public static final RegistryObject<SoundEvent> STUGA = REGISTRY.register("stuga", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "stuga")));
	/**
	 * Named wetfeet without the underscore, while the matching item is registered as wet_feet;
	 * WetFeetItem looks up adaptive_mcd_music:wetfeet, so it depends on this spelling.
	 */
	public static final RegistryObject<SoundEvent> WETFEET = REGISTRY.register("wetfeet", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "wetfeet")));
	public static final RegistryObject<SoundEvent> FIGHTWITHER = REGISTRY.register("fightwither", () -> SoundEvent.m_262824_(new ResourceLocation("adaptive_mcd_music", "fightwither")));
}
