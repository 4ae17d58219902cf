/*
 * Runs the echo anchor against a stubbed server and checks what the player is told, where they end
 * up and what cooldown is set. A sneaking use binds a spot, a plain use starts a return, and
 * SERVER ticks carry that return along through the mod's end-of-tick listeners. The server and the
 * loaded mod are shared by all tests, while each test gets its own player, which leave() drops
 * before one last tick.
 */
package ru.misaren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

class EchoAnchorTest {
	private static final MinecraftServer SERVER = new MinecraftServer();
	/**
	 * The join spot floored to a block: 10.3, 64.0 and -5.7 give 10, 64 and -6.
	 */
	private static final String SAVED = "Point saved: 10, 64, -6";
	/**
	 * A new player per test, since JUnit builds the class once per test.
	 */
	private final class_3222 player = Launcher.join(SERVER, 10.3, 64.0, -5.7);

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	@AfterEach
	void leave() {
		// With the player gone, one tick lets the tick listeners run before the next test's player
		// joins.
		SERVER.method_3760().clear();
		SERVER.tick(1);
	}

	private String use(boolean sneaking) {
		player.sneaking = sneaking;
		return ModItems.ECHO_ANCHOR.method_7836(player.world, player, class_1268.field_5808).result();
	}

	private String told() {
		// The empty string lets + build a string, as two lists cannot be added.
		return player.actionBar + "" + player.chat + player.method_7357().values();
	}

	@Test
	void startRegistersTheAnchorAndListsItInTheToolsTab() {
		assertEquals(ModComponents.ANCHOR_LOCATION, class_7923.field_49658.get(MisaRen.id("anchor_location")));
		assertEquals(ModSounds.TELEPORT, class_7923.field_41172.get(MisaRen.id("teleport")));
		assertEquals(ModItems.ECHO_ANCHOR, player.mainHand.item);
		assertEquals(List.of(ModItems.ECHO_ANCHOR), ItemGroupEvents.build(class_7706.field_41060));
	}

	@Test
	void sneakingUseBindsOnTheServerOnly() {
		// A client-side world with the overworld key: use still reports success but binds and
		// tells nothing.
		player.world = new class_1937(true, player.world.method_27983());
		assertEquals("success[][][]", use(true) + told());
		player.world = SERVER.worlds.get("minecraft:overworld");
		assertEquals("consume[][" + SAVED + "][]", use(true) + told());
		assertEquals(new AnchorLocation(10, 64, -6, "minecraft:overworld"), player.mainHand.method_57824(ModComponents.ANCHOR_LOCATION));
	}

	@Test
	void unboundUseStartsNothing() {
		use(false);
		SERVER.tick(40);
		assertEquals("[][No point saved][]", told());
	}

	@Test
	void standingStillReturnsToTheBlockCentreInTheSavedDimension() {
		player.world = SERVER.worlds.get("minecraft:the_nether");
		use(true);
		player.method_14251(SERVER.worlds.get("minecraft:overworld"), 99.0, 70.0, 99.0, 0.0F, 0.0F);
		use(false);
		SERVER.tick(10);
		// Ten ticks in, a second use only answers Already preparing; the move at tick forty, not
		// fifty, shows the wait did not restart.
		use(false);
		SERVER.tick(10);
		assertEquals(2, player.actionBar.size());
		SERVER.tick(19);
		// After 39 ticks the player is still at 99; the fortieth tick moves them.
		assertEquals(99.0, player.x);
		SERVER.tick(1);
		// Block 10, 64, -6 plus 0.5 on x and z gives 10.5 and -5.5, while y stays at the block's
		// base.
		assertEquals("10.5 64.0 -5.5 minecraft:the_nether", player.x + " " + player.y + " " + player.z + " " + player.world.method_27983().method_29177());
		assertEquals("[Stand still..., Already preparing, One second...][" + SAVED + ", Teleported][100]", told());
		// Reads the last effect, since this world's log is shared and keeps entries from earlier
		// tests.
		assertEquals("sound echo_anchor:teleport at 10 64 -6", player.world.effects.get(player.world.effects.size() - 1));
	}

	@ParameterizedTest
	@CsvSource({"move, ', Cancelled: moved'", "hurt, ', Cancelled: hurt'", "leave, ', Cancelled: left the dimension'", "log out, ''", "die, ''"})
	void movingDamageLeavingOrDroppingOutCancels(String disturbance, String told) {
		use(true);
		use(false);
		switch (disturbance) {
			case "move" -> player.x += 0.25;
			case "hurt" -> player.damage(1.0F);
			case "leave" -> player.world = SERVER.worlds.get("minecraft:the_end");
			case "log out" -> SERVER.method_3760().clear();
			default -> player.health = 0.0F;
		}
		SERVER.tick(1);
		// Rejoining and healing before forty more ticks shows the return was dropped, not paused:
		// no Teleported and no cooldown.
		SERVER.method_3760().put(player.method_5667(), player);
		player.health = 20.0F;
		SERVER.tick(40);
		assertEquals("[Stand still..." + told + "][" + SAVED + "][]", told());
	}

	@Test
	void driftClimbingAndHarmlessDamageDoNotCancel() {
		player.damage(1.0F);
		use(true);
		use(false);
		// Drift of 0.1 on x and z plus 5 blocks up still teleports, while the 0.25 step in the
		// move case cancels.
		player.method_14251(player.method_51469(), 10.4, 69.0, -5.6, 0.0F, 0.0F);
		player.damage(0.0F);
		SERVER.tick(40);
		assertEquals("[Stand still..., One second...][" + SAVED + ", Teleported][100]", told());
	}

	@ParameterizedTest
	@CsvSource({"Minecraft:Moon, Invalid dimension", "minecraft:moon, Dimension not found"})
	void unusableSavedDimensionNeitherMovesNorCoolsDown(String dimension, String told) {
		// Uppercase letters fail identifier parsing, giving Invalid dimension; minecraft:moon
		// parses but no world has that key.
		player.mainHand.method_57379(ModComponents.ANCHOR_LOCATION, new AnchorLocation(1, 2, 3, dimension));
		use(false);
		SERVER.tick(40);
		assertEquals("[Stand still..., One second...][" + told + "][] 10.3", told() + " " + player.x);
	}

	@ParameterizedTest
	@CsvSource({"minecraft:overworld, Overworld", "minecraft:the_nether, The Nether", "minecraft:the_end, The End", "a:moon, a:moon"})
	void tooltipShowsWhereTheSavedAndLoadedAnchorIsBound(String dimension, String name) {
		List<class_2561> tooltip = new ArrayList<>();
		ModItems.ECHO_ANCHOR.method_7851(player.mainHand, null, tooltip, null);
		player.mainHand.method_57379(ModComponents.ANCHOR_LOCATION, new AnchorLocation(1, -2, 3, dimension));
		// The stack passes through the component codec first, so the tooltip reads a reloaded
		// location, negative y included.
		ModItems.ECHO_ANCHOR.method_7851(player.mainHand.saveAndLoad(), null, tooltip, null);
		assertEquals("[Not bound, Dimension: " + name + ", X: 1, Y: -2, Z: 3, Sneak-use: bind here, Use: return]", tooltip.toString());
	}
}
