// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
	/**
	 * Settings are ignored, unlike Item, which takes its stack size and more from them.
	 */
	public class_1792(class_1793 settings) {
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		return new class_1271<>("pass", player.method_5998(hand));
	}

	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
	}

	public static class class_1793 {
	}

	public interface class_9635 {
	}
}
