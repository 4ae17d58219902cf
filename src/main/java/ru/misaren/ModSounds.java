/*
 * Registers the TELEPORT sound that TeleportManager plays on arrival; the same id serves as both
 * the registry key and the sound's own id.
 */
package ru.misaren;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
	public static final class_3414 TELEPORT = register("teleport");

	private static class_3414 register(String name) {
		return class_2378.method_10230(
				class_7923.field_41172,
				MisaRen.id(name),
				class_3414.method_47908(MisaRen.id(name))
		);
	}

	public static void initialize() {
		MisaRen.LOGGER.info("Echo Anchor sound registered!");
	}
}
