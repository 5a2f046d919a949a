// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.entity.event.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.world.damagesource.DamageSource
import net.minecraft.world.entity.LivingEntity

object ServerLivingEntityEvents {
    /** Damage is allowed only when every listener allows it. */
    val ALLOW_DAMAGE = Event<AllowDamage> { listeners -> AllowDamage { entity, source, amount -> listeners.all { it.allowDamage(entity, source, amount) } } }

    fun interface AllowDamage {
        fun allowDamage(entity: LivingEntity, source: DamageSource, amount: Float): Boolean
    }
}
