// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.core.component

import net.minecraft.world.item.enchantment.ItemEnchantments

class DataComponentType<T>

object DataComponents {
    val ENCHANTMENTS = DataComponentType<ItemEnchantments>()
}
