/*
 * Server-side behaviour for the anchor item. Using it while sneaking writes the player's block
 * position and dimension into the stack's ANCHOR_LOCATION component. Using it without sneaking
 * hands that stored location to TeleportManager.start. The tooltip reads the same component to
 * show the bound dimension and coordinates, or shows a not-bound hint when the component is
 * absent.
 */
package ru.misaren;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class MisaRenItem extends class_1792 {
	public MisaRenItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);

		// Binding and teleporting happen only when the level flag is false and the player is a
		// class_3222, which TeleportManager requires; in other cases the method only returns the
		// result below.
		if (!level.field_9236 && player instanceof class_3222 serverPlayer) {
			// Sneaking binds the anchor to the current position, otherwise it starts the return
			if (player.method_21823()) {
				class_2338 position = player.method_24515();
				// The dimension is stored as the key's string form, such as minecraft:overworld,
				// so that the tooltip switch can match it and TeleportManager.teleport can parse
				// it back.
				AnchorLocation location = new AnchorLocation(
						position.method_10263(),
						position.method_10264(),
						position.method_10260(),
						level.method_27983().method_29177().toString()
				);
				// Rebinding overwrites the previous location on this stack only; other anchor
				// stacks keep their own points.
				stack.method_57379(ModComponents.ANCHOR_LOCATION, location);
				player.method_43496(class_2561.method_43469(
						"message.echo_anchor.point_saved",
						position.method_10263(),
						position.method_10264(),
						position.method_10260()
				));
			} else {
				AnchorLocation savedLocation = stack.method_57824(ModComponents.ANCHOR_LOCATION);
				// An unbound anchor only sends a message and starts no countdown.
				if (savedLocation == null) {
					player.method_43496(class_2561.method_43471("message.echo_anchor.no_point"));
				} else {
					TeleportManager.start(serverPlayer, savedLocation);
				}
			}
		}

		return class_1271.method_29237(stack, level.field_9236);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		AnchorLocation savedLocation = stack.method_57824(ModComponents.ANCHOR_LOCATION);
		if (savedLocation == null) {
			tooltip.add(class_2561.method_43471("tooltip.echo_anchor.not_bound").method_27692(class_124.field_1063));
		} else {
			// Three known dimension strings map to translated names; any other dimension, such as
			// a modded one, is shown as its raw string.
			class_2561 dimensionName = switch (savedLocation.dimension()) {
				case "minecraft:overworld" -> class_2561.method_43471("dimension.echo_anchor.overworld");
				case "minecraft:the_nether" -> class_2561.method_43471("dimension.echo_anchor.nether");
				case "minecraft:the_end" -> class_2561.method_43471("dimension.echo_anchor.end");
				default -> class_2561.method_43470(savedLocation.dimension());
			};

			tooltip.add(class_2561.method_43469("tooltip.echo_anchor.dimension", dimensionName)
					.method_27692(class_124.field_1076));
			tooltip.add(class_2561.method_43469(
							"tooltip.echo_anchor.coordinates",
							savedLocation.x(),
							savedLocation.y(),
							savedLocation.z()
					)
					.method_27692(class_124.field_1080));
			tooltip.add(class_2561.method_43471("tooltip.echo_anchor.save").method_27692(class_124.field_1063));
			tooltip.add(class_2561.method_43471("tooltip.echo_anchor.return").method_27692(class_124.field_1063));
		}

		super.method_7851(stack, context, tooltip, type);
	}
}
