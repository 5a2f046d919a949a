// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.item.enchantment

import net.minecraft.core.Holder

class Enchantment

class ItemEnchantments(private val levels: Map<Holder<Enchantment>, Int>) {
    fun keySet() = levels.keys
    fun getLevel(enchantment: Holder<Enchantment>) = levels[enchantment] ?: 0
}
