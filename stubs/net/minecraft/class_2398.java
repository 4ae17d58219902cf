// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

/**
 * Particle types are plain id strings here, not particle objects.
 */
public class class_2398 {
	public static final String field_23190 = "minecraft:reverse_portal";
	public static final String field_11214 = "minecraft:portal";
	public static final String field_11251 = "minecraft:smoke";
}
