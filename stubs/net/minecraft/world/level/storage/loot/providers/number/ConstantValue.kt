// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.storage.loot.providers.number

data class ConstantValue(val value: Float) {
    companion object {
        fun exactly(value: Float) = ConstantValue(value)
    }
}
