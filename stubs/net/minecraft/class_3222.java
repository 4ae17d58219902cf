// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world, double x, double y, double z) {
		method_14251(world, x, y, z, 0.0F, 0.0F);
	}

	public class_3218 method_51469() {
		return (class_3218) world;
	}

	/**
	 * Only assigns fields, with no world change or client sync as in Minecraft.
	 */
	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
}
