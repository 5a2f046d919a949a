// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.damagesource.DamageType
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.levelgen.placement.PlacedFeature
import net.minecraft.world.level.storage.loot.LootTable

object Registries {
    val ITEM = key<Item>("item")
    val BLOCK = key<Block>("block")
    val MOB_EFFECT = key<MobEffect>("mob_effect")
    val CREATIVE_MODE_TAB = key<CreativeModeTab>("creative_mode_tab")
    val PLACED_FEATURE = key<PlacedFeature>("worldgen/placed_feature")
    val DAMAGE_TYPE = key<DamageType>("damage_type")
    val LOOT_TABLE = key<LootTable>("loot_table")

    private fun <T> key(path: String) = ResourceKey.createRegistryKey<T>(Identifier.withDefaultNamespace(path))
}

/**
 * These registries start empty and are never frozen, unlike the game's, which come filled with
 * every vanilla entry.
 */
object BuiltInRegistries {
    val ITEM = Registry(Registries.ITEM)
    val BLOCK = Registry(Registries.BLOCK)
    val MOB_EFFECT = Registry(Registries.MOB_EFFECT)
    val CREATIVE_MODE_TAB = Registry(Registries.CREATIVE_MODE_TAB)
}
