// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.block.state

import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.SoundType

/**
 * A missing id is accepted here; the game throws when a block is made without one.
 */
abstract class BlockBehaviour(val properties: Properties) {
    class Properties {
        var id: ResourceKey<Block>? = null
            private set
        var destroyTime = 0.0f
            private set
        var explosionResistance = 0.0f
            private set
        var soundType = SoundType.STONE
            private set
        var requiresCorrectTool = false
            private set

        fun setId(id: ResourceKey<Block>) = apply { this.id = id }
        fun strength(destroyTime: Float, explosionResistance: Float) = apply {
            this.destroyTime = destroyTime
            this.explosionResistance = explosionResistance
        }
        fun sound(soundType: SoundType) = apply { this.soundType = soundType }
        fun requiresCorrectToolForDrops() = apply { requiresCorrectTool = true }

        companion object {
            fun of() = Properties()
        }
    }
}
