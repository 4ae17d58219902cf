// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	public final List<class_2561> chat = new ArrayList<>();
	public final List<class_2561> actionBar = new ArrayList<>();
	public class_1937 world;
	public double x, y, z;
	public float yaw, pitch;
	public boolean sneaking;
	public class_1799 mainHand;
	private final UUID uuid = UUID.randomUUID();
	private final class_1796 cooldowns = new class_1796();

	/**
	 * The hand is ignored: every call returns mainHand, where Minecraft's player gives the stack
	 * in the hand asked for.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}

	public boolean method_21823() {
		return sneaking;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void method_43496(class_2561 message) {
		chat.add(message);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		(overlay ? actionBar : chat).add(message);
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}
}
