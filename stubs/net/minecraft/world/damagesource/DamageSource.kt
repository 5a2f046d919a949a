// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.damagesource

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

class DamageType

class DamageSource(private val type: ResourceKey<DamageType>) {
    fun `is`(type: ResourceKey<DamageType>) = this.type == type
}

object DamageTypes {
    val IN_FIRE = key("in_fire")
    val ON_FIRE = key("on_fire")
    val CAMPFIRE = key("campfire")
    val LAVA = key("lava")
    val HOT_FLOOR = key("hot_floor")
    val GENERIC = key("generic")

    private fun key(path: String) = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(path))
}
