// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.levelgen

object GenerationStep {
    /**
     * Only one of the game's decoration steps exists in this stub.
     */
    enum class Decoration { UNDERGROUND_ORES }
}
