// Stand-in for Minecraft's Text, rendered through the loaded LANGUAGE.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public record class_2561(String key, Object[] args) {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, null);
	}

	// Nothing is drawn, so the colour is not kept.
	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public String getString() {
		if (args == null) {
			return key;
		}
		Object[] shown = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
		return String.format(LANGUAGE.getOrDefault(key, key), shown);
	}

	@Override
	public String toString() {
		return getString();
	}
}
