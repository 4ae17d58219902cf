/*
 * Registers the ANCHOR_LOCATION component, encoded with AnchorLocation.CODEC, so a bound point
 * persists on the stack; initialize() only logs, but calling it loads this class.
 */
package ru.misaren;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {
	public static final class_9331<AnchorLocation> ANCHOR_LOCATION = class_2378.method_10230(
			class_7923.field_49658,
			MisaRen.id("anchor_location"),
			class_9331.<AnchorLocation>method_57873()
					.method_57881(AnchorLocation.CODEC)
					.method_57880()
	);

	public static void initialize() {
		MisaRen.LOGGER.info("Anchor location component registered!");
	}
}
