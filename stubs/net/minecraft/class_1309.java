// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 {
	public float health = 20.0F;

	public boolean method_5805() {
		return health > 0.0F;
	}

	/**
	 * Takes no source and subtracts the raw amount, with no armour, immunity or floor at zero.
	 */
	public void damage(float amount) {
		health -= amount;
		ServerLivingEntityEvents.AFTER_DAMAGE.forEach(listener -> listener.afterDamage(this, new class_1282(), amount, amount, false));
	}
}
