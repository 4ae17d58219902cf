/*
 * Runs a delayed return to an anchor point. start() adds one pending entry per player UUID to the
 * static PENDING map. A handler that runs at the end of each server tick counts the entry down,
 * spawns particles, and teleports the player when the count reaches zero. The entry is dropped if
 * the player disappears or dies, changes dimension, moves too far horizontally, or takes positive
 * damage. initialize() must run once so that both event handlers exist.
 */
package ru.misaren;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class TeleportManager {
	/**
	 * 40 ticks is two seconds at the normal 20 ticks per second; the one-second message fires when
	 * ticksLeft reaches 20.
	 */
	private static final int PREPARATION_TICKS = 40;
	/**
	 * The limit is squared so the check needs no square root: it allows 0.2 blocks of drift. For
	 * example, 0.15 on X plus 0.15 on Z gives 0.045, which cancels.
	 */
	private static final double MAX_MOVE_DISTANCE_SQUARED = 0.04;

	private static final Map<UUID, PendingTeleport> PENDING = new HashMap<>();

	public static void initialize() {
		ServerTickEvents.END_SERVER_TICK.register(TeleportManager::tick);
		// Only damage that actually landed, with damageTaken above zero, cancels; fully blocked
		// hits leave the countdown running.
		ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
			if (entity instanceof class_3222 player && damageTaken > 0.0F) {
				cancel(player, class_2561.method_43471("message.echo_anchor.cancel_damage"));
			}
		});
		MisaRen.LOGGER.info("Teleport manager initialized!");
	}

	public static void start(class_3222 player, AnchorLocation location) {
		UUID playerId = player.method_5667();
		// A second use while preparing does not restart the countdown.
		if (PENDING.containsKey(playerId)) {
			player.method_7353(class_2561.method_43471("message.echo_anchor.already_preparing"), true);
			return;
		}

		PENDING.put(playerId, new PendingTeleport(
				location,
				player.method_23317(),
				player.method_23318(),
				player.method_23321(),
				player.method_37908().method_27983(),
				PREPARATION_TICKS
		));
		player.method_7353(class_2561.method_43471("message.echo_anchor.prepare"), true);
		player.method_51469().method_14199(
				class_2398.field_23190,
				player.method_23317(),
				player.method_23318() + 1.0,
				player.method_23321(),
				25,
				0.4,
				0.8,
				0.4,
				0.05
		);
	}

	private static void tick(MinecraftServer server) {
		Iterator<Map.Entry<UUID, PendingTeleport>> iterator = PENDING.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<UUID, PendingTeleport> entry = iterator.next();
			// The player is looked up by UUID on each tick, so a player who has left gives null
			// and the entry is removed without a message.
			class_3222 player = server.method_3760().method_14602(entry.getKey());
			if (player == null || !player.method_5805()) {
				iterator.remove();
				continue;
			}

			PendingTeleport pending = entry.getValue();
			if (!player.method_37908().method_27983().equals(pending.startDimension)) {
				showCancellation(player, class_2561.method_43471("message.echo_anchor.cancel_dimension"));
				iterator.remove();
				continue;
			}

			// Only horizontal movement cancels the preparation
			double moveX = player.method_23317() - pending.startX;
			double moveZ = player.method_23321() - pending.startZ;
			double movedDistanceSquared = moveX * moveX + moveZ * moveZ;
			if (movedDistanceSquared > MAX_MOVE_DISTANCE_SQUARED) {
				showCancellation(player, class_2561.method_43471("message.echo_anchor.cancel_move"));
				iterator.remove();
				continue;
			}

			// Checked before the decrement, so from 40 this fires at 40, 36, down to 4, giving ten
			// bursts.
			if (pending.ticksLeft % 4 == 0) {
				player.method_51469().method_14199(
						class_2398.field_23190,
						player.method_23317(),
						player.method_23318() + 1.0,
						player.method_23321(),
						12,
						0.45,
						0.9,
						0.45,
						0.04
				);
			}

			if (pending.ticksLeft == 20) {
				player.method_7353(class_2561.method_43471("message.echo_anchor.one_second"), true);
			}

			// The decrement comes after the checks, so an entry that starts at 40 teleports on its
			// 40th tick, when the count drops from 1 to 0.
			pending.ticksLeft--;
			if (pending.ticksLeft <= 0) {
				// The entry is removed before teleport, so it is gone even when teleport returns
				// early because of a bad dimension.
				iterator.remove();
				teleport(server, player, pending.location);
			}
		}
	}

	private static void teleport(MinecraftServer server, class_3222 player, AnchorLocation location) {
		// A malformed stored string parses to null and aborts with a message; no cooldown is
		// applied in that case.
		class_2960 dimensionId = class_2960.method_12829(location.dimension());
		if (dimensionId == null) {
			player.method_43496(class_2561.method_43471("message.echo_anchor.invalid_dimension"));
			return;
		}

		class_5321<class_1937> dimensionKey = class_5321.method_29179(class_7924.field_41223, dimensionId);
		class_3218 targetLevel = server.method_3847(dimensionKey);
		if (targetLevel == null) {
			player.method_43496(class_2561.method_43471("message.echo_anchor.dimension_not_found"));
			return;
		}

		class_3218 sourceLevel = player.method_51469();
		sourceLevel.method_14199(
				class_2398.field_23190,
				player.method_23317(),
				player.method_23318() + 1.0,
				player.method_23321(),
				80,
				0.6,
				1.0,
				0.6,
				0.1
		);

		// The X and Z block coordinates get 0.5 added so the player lands at the block centre; Y
		// is used as stored, and the facing angles are kept.
		player.method_14251(
				targetLevel,
				location.x() + 0.5,
				location.y(),
				location.z() + 0.5,
				player.method_36454(),
				player.method_36455()
		);

		// After the move, the player's position reads as the destination, so the arrival particles
		// and sound appear there.
		targetLevel.method_14199(
				class_2398.field_11214,
				player.method_23317(),
				player.method_23318() + 1.0,
				player.method_23321(),
				100,
				0.7,
				1.0,
				0.7,
				0.12
		);
		targetLevel.method_8396(
				null,
				player.method_24515(),
				ModSounds.TELEPORT,
				class_3419.field_15248,
				1.0F,
				1.0F
		);

		player.method_7357().method_7906(ModItems.ECHO_ANCHOR, 100);
		player.method_43496(class_2561.method_43471("message.echo_anchor.teleported"));
	}

	/**
	 * Public so other code can abort a countdown; it shows feedback only when an entry was
	 * actually removed.
	 */
	public static void cancel(class_3222 player, class_2561 message) {
		if (PENDING.remove(player.method_5667()) != null) {
			showCancellation(player, message);
		}
	}

	private static void showCancellation(class_3222 player, class_2561 message) {
		player.method_7353(message, true);
		player.method_51469().method_14199(
				class_2398.field_11251,
				player.method_23317(),
				player.method_23318() + 1.0,
				player.method_23321(),
				18,
				0.35,
				0.7,
				0.35,
				0.02
		);
	}

	private static class PendingTeleport {
		private final AnchorLocation location;
		private final double startX;
		private final double startY;
		private final double startZ;
		private final class_5321<class_1937> startDimension;
		private int ticksLeft;

		private PendingTeleport(AnchorLocation location, double startX, double startY, double startZ, class_5321<class_1937> startDimension, int ticksLeft) {
			this.location = location;
			this.startX = startX;
			this.startY = startY;
			this.startZ = startZ;
			this.startDimension = startDimension;
			this.ticksLeft = ticksLeft;
		}
	}
}
