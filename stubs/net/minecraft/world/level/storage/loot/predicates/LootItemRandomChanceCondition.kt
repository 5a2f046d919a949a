// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.storage.loot.predicates

data class LootItemRandomChanceCondition(val probability: Float) {
    companion object {
        /**
         * Returns the condition itself, unlike the game, which returns a condition builder.
         */
        fun randomChance(probability: Float) = LootItemRandomChanceCondition(probability)
    }
}
