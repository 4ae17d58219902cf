// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218(class_5321<class_1937> key) {
		super(false, key);
	}

	/**
	 * Logs type, count and position only; spread and speed are dropped and nothing is sent.
	 */
	public void method_14199(String particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		effects.add("particle " + particle + " x" + count + " at " + x + " " + y + " " + z);
	}
}
