/*
 * A plain item whose hover text is a single line: the translation of key in the chosen color,
 * handed to the tooltip builder. It matches BlockItemDesc but extends Item instead of BlockItem.
 */
package com.BrileTix.power_vanilla.items

import java.util.function.Consumer

import net.minecraft.ChatFormatting
import net.minecraft.network.chat.Component
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.TooltipFlag
import net.minecraft.world.item.component.TooltipDisplay

class ItemDesc(properties: Properties, val key: String, val color: ChatFormatting): Item(properties) {

    override fun appendHoverText(
        itemStack: ItemStack,
        context: TooltipContext,
        display: TooltipDisplay,
        builder: Consumer<Component>,
        tooltipFlag: TooltipFlag
    ) {
        builder.accept(Component.translatable(key).withStyle(color))
    }
}
