// Stand-in for Fabric Loader and a dedicated server: loads the mod, then plays a short session.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Launcher {
	public static void load() throws Exception {
		Map<String, ?> mod = read("fabric.mod.json");
		class_2561.LANGUAGE.putAll(read("assets/" + mod.get("id") + "/lang/en_us.json"));
		// Only main entrypoints run, each read as a plain class name; Fabric Loader also accepts
		// object entries with an adapter and runs server entrypoints on a server.
		for (Object entrypoint : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("main")) {
			((ModInitializer) Class.forName((String) entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
		}
	}

	@SuppressWarnings("unchecked")
	private static <V> Map<String, V> read(String resource) {
		return new Gson().fromJson(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource)), Map.class);
	}

	public static class_3222 join(MinecraftServer server, double x, double y, double z) {
		class_3222 player = new class_3222(server.worlds.get("minecraft:overworld"), x, y, z);
		server.method_3760().put(player.method_5667(), player);
		// Joining hands every player an echo anchor, which a real server does not.
		player.mainHand = new class_1799(class_7923.field_41178.get(class_2960.method_12829("echo_anchor:echo_anchor")));
		return player;
	}

	public static void main(String[] args) throws Exception {
		load();
		MinecraftServer server = new MinecraftServer();
		class_3222 player = join(server, 12.7, 64.0, -30.2);
		class_1792 anchor = player.mainHand.item;
		System.out.println("Tools tab lists the anchor: " + ItemGroupEvents.build(class_7706.field_41060).contains(anchor));

		player.sneaking = true;
		anchor.method_7836(player.world, player, class_1268.field_5808);
		player.sneaking = false;
		player.x = 40.5;
		anchor.method_7836(player.world, player, class_1268.field_5808);
		server.tick(40);
		List<class_2561> tooltip = new ArrayList<>();
		anchor.method_7851(player.mainHand.saveAndLoad(), null, tooltip, null);
		System.out.println("Chat: " + player.chat + "\nAction bar: " + player.actionBar + "\nStands at " + player.x + ", "
				+ player.y + ", " + player.z + " in " + player.world.method_27983().method_29177() + "\nCooldown: "
				+ player.method_7357().get(anchor) + " ticks\nTooltip after a save: " + tooltip);
	}
}
