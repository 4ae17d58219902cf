package ru.misaren;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * A bound block and the identifier of its dimension.
 */
public record AnchorLocation(int x, int y, int z, String dimension) {
	/**
	 * Lets the location persist with the stack.
	 */
	public static final Codec<AnchorLocation> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.INT.fieldOf("x").forGetter(AnchorLocation::x),
			Codec.INT.fieldOf("y").forGetter(AnchorLocation::y),
			Codec.INT.fieldOf("z").forGetter(AnchorLocation::z),
			Codec.STRING.fieldOf("dimension").forGetter(AnchorLocation::dimension)
	).apply(instance, AnchorLocation::new));
}
