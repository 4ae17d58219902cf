// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	public final List<String> effects = new ArrayList<>();
	private final class_5321<class_1937> key;

	public class_1937(boolean isClient, class_5321<class_1937> key) {
		this.field_9236 = isClient;
		this.key = key;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	/**
	 * Logs only the sound id and position, dropping category, volume, pitch and the excluded
	 * player.
	 */
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		effects.add("sound " + sound.id() + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
	}
}
