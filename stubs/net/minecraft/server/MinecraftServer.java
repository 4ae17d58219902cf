// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
	public final Map<String, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer() {
		for (String name : new String[] {"overworld", "the_nether", "the_end"}) {
			worlds.put("minecraft:" + name, new class_3218(class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(name))));
		}
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key.method_29177().toString());
	}

	/**
	 * Each tick only runs END_SERVER_TICK listeners; no worlds, entities or start-of-tick events
	 * advance.
	 */
	public void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
		}
	}
}
