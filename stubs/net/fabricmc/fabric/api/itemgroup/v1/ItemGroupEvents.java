// Stand-in for Fabric API's ItemGroupEvents: a modify-entries event for each creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
		return EVENTS.computeIfAbsent(key, k -> new Event<>());
	}

	// The host builds a tab by calling its listeners.
	public static FabricItemGroupEntries build(class_5321<class_1761> key) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		modifyEntriesEvent(key).forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}

	/**
	 * Entries are just an item list; Fabric's keep item stacks for the tab and its search
	 * separately.
	 */
	public static class FabricItemGroupEntries extends ArrayList<class_1792> {
		public void method_45421(class_1792 item) {
			add(item);
		}
	}
}
