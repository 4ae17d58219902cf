/*
 * Registers the single ECHO_ANCHOR item when the class loads, and initialize() adds it to one item
 * group's entries through the Fabric ItemGroupEvents hook.
 */
package ru.misaren;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
	/**
	 * TeleportManager puts this exact instance on a 100-tick cooldown after a teleport.
	 */
	public static final class_1792 ECHO_ANCHOR = register(new MisaRenItem(new class_1792.class_1793()), "echo_anchor");

	public static class_1792 register(class_1792 item, String id) {
		return class_2378.method_10230(class_7923.field_41178, MisaRen.id(id), item);
	}

	public static void initialize() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(ECHO_ANCHOR));
		MisaRen.LOGGER.info("Echo Anchor items registered!");
	}
}
