// Stands in for the Minecraft server's start: it loads the mod whose META-INF/mods.toml is on the classpath, builds a small world with one player and that player's client twin, and runs the lines typed on standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static final ResourceKey<CreativeModeTab> COMBAT = new ResourceKey<>(new ResourceLocation("combat"));
	private static final List<Attribute> FOLLOWED = List.of(Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22279_);
	private final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
	private final MinecraftServer server = new MinecraftServer();
	private LevelData world;
	private ServerLevel level;
	private ServerPlayer player;
	private LocalPlayer client;

	/**
	 * Minecraft's server entry point starts a dedicated server, but this one answers test lines
	 * read from standard input on standard output, one line at a time.
	 */
	public static void main(String[] args) throws Exception {
		Main main = new Main();
		main.load();
		main.createWorld();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				try {
					main.run(line.trim());
				} catch (RuntimeException e) {
					System.out.println("error " + e);
				}
			}
			System.out.flush();
		}
	}

	private void load() throws Exception {
		URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		modId.find();
		URI root = URI.create(toml.toString().replace("META-INF/mods.toml", ""));
		Path top = root.getScheme().equals("jar") ? FileSystems.newFileSystem(root, Map.of()).getPath("/") : Path.of(root);
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(top)) {
			ClassLoader loader = Main.class.getClassLoader();
			classes = files.filter(file -> file.toString().endsWith(".class")).map(file -> top.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.')).sorted().<Class<?>>map(name -> {
				try {
					return Class.forName(name, false, loader);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).toList();
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId.group(1)))
				type.getConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Registers every subscriber class found, whatever its mod id or dist, while Forge
			// registers only those of the mod being loaded and for the running side.
			if (subscriber != null)
				subscriber.bus().bus().register(Class.forName(type.getName(), true, type.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterEvent());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256869_, COMBAT)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			tabs.put(tab, event.getEntries());
		}
	}

	private void createWorld() {
		world = new LevelData();
		level = new ServerLevel(server, world);
		player = stats(new ServerPlayer(level), 0, 1, 0.1);
		player.m_6034_(0, 64, 0);
		world.entities.add(player);
		client = new LocalPlayer(new Level(world, true), player.m_20148_());
		Minecraft.m_91087_().f_91074_ = client;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
	}

	private static <T extends LivingEntity> T stats(T entity, double armor, double attackDamage, double speed) {
		entity.m_21051_(Attributes.f_22284_).m_22100_(armor);
		entity.m_21051_(Attributes.f_22281_).m_22100_(attackDamage);
		entity.m_21051_(Attributes.f_22279_).m_22100_(speed);
		return entity;
	}

	private void run(String line) {
		String[] words = line.split("\\s+");
		switch (words[0]) {
			case "console" -> command(line.substring("console".length()).trim(), null);
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "tp" -> player.m_6034_(number(words[1]), number(words[2]), number(words[3]));
			case "health" -> player.m_21153_((float) number(words[1]));
			case "food" -> player.m_36324_().m_38705_(Integer.parseInt(words[1]));
			case "armor" -> player.m_21051_(Attributes.f_22284_).m_22100_(number(words[1]));
			case "time" -> world.day = words[1].equals("day");
			case "dimension" -> world.dimension = words[1].equals("end") ? Level.f_46430_ : Level.f_46428_;
			case "setblock" -> setblock(BlockPos.m_274561_(number(words[1]), number(words[2]), number(words[3])), words[4]);
			case "summon" -> summon(words);
			case "gamerule" -> gamerule(words);
			case "jukebox" -> jukebox(new ResourceLocation(words[1]));
			case "tab" -> tabs.forEach((tab, items) -> System.out.println("tab " + tab.location() + ":" + items.stream().map(item -> " " + ForgeRegistries.ITEMS.getKey(item)).reduce("", String::concat)));
			default -> command(line, player);
		}
	}

	private static double number(String word) {
		return Double.parseDouble(word);
	}

	/**
	 * Runs a typed /command for the entity, or from the console when there is none.
	 */
	private void command(String line, Entity entity) {
		String name = entity == null ? "Server" : "Player";
		Vec3 position = entity == null ? new Vec3(0, 0, 0) : new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, position, Vec2.f_82462_, level, 4, name, Component.m_237113_(name), server, entity);
		try {
			if (!line.startsWith("/"))
				throw new CommandSyntaxException("Unknown command: " + line.split("\\s+")[0]);
			server.m_129892_().m_82094_().execute(line.substring(1), source);
		} catch (CommandSyntaxException e) {
			System.out.println(e.getMessage());
		}
	}

	private void tick(int ticks) {
		IEventBus bus = MinecraftForge.EVENT_BUS;
		for (int i = 0; i < ticks; i++) {
			bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			follow();
			bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, client));
			bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
			bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	/**
	 * The client twin takes the player's position and values, as the server sends them.
	 */
	private void follow() {
		client.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		client.m_21153_(player.m_21223_());
		client.m_36324_().m_38705_(player.m_36324_().m_38702_());
		FOLLOWED.forEach(attribute -> client.m_21051_(attribute).m_22100_(player.m_21051_(attribute).m_22115_()));
	}

	private void setblock(BlockPos pos, String block) {
		if (block.equals("stone"))
			world.blocks.put(pos, Blocks.f_50069_);
		else
			world.blocks.remove(pos);
	}

	private void summon(String[] words) {
		Entity entity = switch (words[1]) {
			case "mob" -> stats(new Mob(level, FOLLOWED.toArray(Attribute[]::new)), 2, 3, 0.23);
			case "dragon" -> new EnderDragon(level);
			case "wither" -> new WitherBoss(level);
			case "tnt" -> new PrimedTnt(level);
			case "arrow" -> new Arrow(level);
			default -> throw new IllegalArgumentException("Unknown entity: " + words[1]);
		};
		entity.m_6034_(number(words[2]), number(words[3]), number(words[4]));
		if (words.length > 5 && words[5].equals("target") && entity instanceof Mob mob)
			mob.m_6710_(player);
		world.entities.add(entity);
	}

	private void gamerule(String[] words) {
		GameRules.Key<?> key = GameRules.byName(words[1]);
		if (key == null) {
			System.out.println("Unknown game rule: " + words[1]);
			return;
		}
		GameRules.Value<?> value = world.m_5470_().m_46170_(key);
		if (words.length > 2)
			value.deserialize(words[2]);
		System.out.println(words[1] + " = " + value.serialize());
	}

	private void jukebox(ResourceLocation id) {
		if (ForgeRegistries.ITEMS.getValue(id) instanceof RecordItem disc)
			System.out.println("jukebox " + id + " plays " + disc.getSound().m_11660_() + " for " + disc.getLengthInTicks() + " ticks, comparator " + disc.m_43049_());
		else
			System.out.println("Unknown item: " + id);
	}
}
