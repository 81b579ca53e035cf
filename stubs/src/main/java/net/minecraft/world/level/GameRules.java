// Stands in for Minecraft's game rules: names registered once, and each world's values, starting at their defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	public GameRules() {
		KEYS.values().forEach(key -> rules.put(key, key.type().factory().get()));
	}

	public static <T extends Value<?>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		if (KEYS.putIfAbsent(name, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	public static Key<?> byName(String name) {
		return KEYS.get(name);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<?>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).value;
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).value;
	}

	public enum Category {
		PLAYER, MISC
	}

	public record Key<T extends Value<?>>(String name, Category category, Type<T> type) {
	}

	public record Type<T extends Value<?>>(Supplier<T> factory) {
	}

	public abstract static class Value<T> {
		private final Function<String, T> parser;
		T value;

		private Value(T value, Function<String, T> parser) {
			this.value = value;
			this.parser = parser;
		}

		public void deserialize(String text) {
			value = parser.apply(text);
		}

		public String serialize() {
			return String.valueOf(value);
		}
	}

	public static class BooleanValue extends Value<Boolean> {
		private BooleanValue(boolean value) {
			super(value, Boolean::parseBoolean);
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}
	}

	public static class IntegerValue extends Value<Integer> {
		private IntegerValue(int value) {
			// Integer::parseInt throws on bad text, while Minecraft's integer rule logs a warning
			// and takes 0.
			super(value, Integer::parseInt);
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue));
		}
	}
}
