/*
 * Mod entry point: it logs startup and calls each initialize() so the static registrations run,
 * and id() builds every key under the MOD_ID namespace.
 */
package ru.misaren;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MisaRen implements ModInitializer {
	public static final String MOD_ID = "echo_anchor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Echo Anchor started!");

		ModComponents.initialize();
		ModSounds.initialize();
		ModItems.initialize();
		TeleportManager.initialize();
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
