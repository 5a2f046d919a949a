// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.storage.loot.entries

import net.minecraft.world.item.Item

data class LootItem(val item: Item) {
    companion object {
        /**
         * Returns the entry itself, unlike the game, which returns an entry builder.
         */
        fun lootTableItem(item: Item) = LootItem(item)
    }
}
