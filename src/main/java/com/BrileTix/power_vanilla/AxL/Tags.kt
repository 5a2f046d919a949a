/*
 * Creates tag keys in the block or item registry under modId and records each one in the list
 * passed in. A key only names a tag and adds no members to it.
 */
package com.BrileTix.power_vanilla.AxL

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block

class Tags(val listTagItems: MutableList<TagKey<Item>>, val listTagBlock: MutableList<TagKey<Block>>, val modId: String) {
    fun regTagBlock(id: String): TagKey<Block>{
        val tagBlock = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(modId, id))
        listTagBlock.add(tagBlock)
        return tagBlock
    }

    fun regTagItem(id: String): TagKey<Item>{
        val tagItem = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(modId, id))
        listTagItems.add(tagItem)
        return tagItem
    }
}
