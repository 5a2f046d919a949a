// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.effect

import net.minecraft.core.Holder

open class MobEffect

class MobEffectInstance(
    val effect: Holder<MobEffect>,
    val duration: Int,
    val amplifier: Int,
    ambient: Boolean,
    visible: Boolean,
    showIcon: Boolean = visible
)

object MobEffects {
    val REGENERATION = effect("regeneration")
    val JUMP_BOOST = effect("jump_boost")
    val NIGHT_VISION = effect("night_vision")

    private fun effect(path: String) = Holder("minecraft:$path", MobEffect())
}
