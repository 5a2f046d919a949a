// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.storage.loot

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.storage.loot.entries.LootItem
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue

object BuiltInLootTables {
    val NETHER_BRIDGE = key("chests/nether_bridge")
    val END_CITY_TREASURE = key("chests/end_city_treasure")
    val SIMPLE_DUNGEON = key("chests/simple_dungeon")

    private fun key(path: String) = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(path))
}

class LootTable {
    class Builder {
        val pools = mutableListOf<LootPool.Builder>()

        fun withPool(pool: LootPool.Builder) = apply { pools.add(pool) }
    }
}

class LootPool {
    class Builder {
        var rolls = ConstantValue.exactly(1.0f)
            private set
        val conditions = mutableListOf<LootItemRandomChanceCondition>()
        val entries = mutableListOf<LootItem>()

        fun setRolls(rolls: ConstantValue) = apply { this.rolls = rolls }
        /**
         * Takes only a random-chance condition in this stub, whereas Minecraft's `when` accepts
         * any LootItemCondition builder.
         */
        fun `when`(condition: LootItemRandomChanceCondition) = apply { conditions.add(condition) }
        fun add(entry: LootItem) = apply { entries.add(entry) }

        override fun toString() = "pool(rolls ${rolls.value}, when $conditions, entries $entries)"
    }

    companion object {
        fun lootPool() = Builder()
    }
}
