// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.loot.v3

import net.fabricmc.fabric.api.event.Event
import net.minecraft.core.HolderLookup
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.storage.loot.LootTable

/**
 * Only VANILLA exists here; Fabric's enum also has MOD, DATA_PACK and REPLACED.
 */
enum class LootTableSource { VANILLA }

object LootTableEvents {
    val MODIFY = Event<Modify> { listeners ->
        Modify { key, tableBuilder, source, registries -> listeners.forEach { it.modifyLootTable(key, tableBuilder, source, registries) } }
    }

    fun interface Modify {
        fun modifyLootTable(key: ResourceKey<LootTable>, tableBuilder: LootTable.Builder, source: LootTableSource, registries: HolderLookup.Provider)
    }
}
