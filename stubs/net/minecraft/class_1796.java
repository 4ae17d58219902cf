// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;

public class class_1796 extends HashMap<class_1792, Integer> {
	/**
	 * Keeps the raw duration with no countdown, where Minecraft's manager expires each cooldown
	 * once its ticks pass.
	 */
	public void method_7906(class_1792 item, int duration) {
		put(item, duration);
	}
}
