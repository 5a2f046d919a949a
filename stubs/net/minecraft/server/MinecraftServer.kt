// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.server

import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.loot.v3.LootTableEvents
import net.fabricmc.fabric.api.loot.v3.LootTableSource
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.levelgen.placement.PlacedFeature
import net.minecraft.world.level.storage.loot.BuiltInLootTables
import net.minecraft.world.level.storage.loot.LootTable

/** A server that starts as the game's does and keeps what the start made: biome features, loot tables, filled tabs. */
class MinecraftServer {
    /**
     * Only these three biomes exist here, unlike the game's full set.
     */
    val biomes = listOf("plains" to "overworld", "deep_dark" to "overworld", "nether_wastes" to "the_nether")
        .map { (biome, dimension) -> BiomeSelectionContext(Identifier.withDefaultNamespace(biome), Identifier.withDefaultNamespace(dimension)) }
    val biomeFeatures = biomes.associate { it.biomeKey to mutableListOf<Pair<GenerationStep.Decoration, ResourceKey<PlacedFeature>>>() }
    /**
     * Only these three vanilla loot tables reach MODIFY in this stub.
     */
    val lootTables = listOf(BuiltInLootTables.NETHER_BRIDGE, BuiltInLootTables.END_CITY_TREASURE, BuiltInLootTables.SIMPLE_DUNGEON)
        .associateWith { LootTable.Builder() }

    /** As in the game, biome modifications are applied to a new world's biomes first, before SERVER_STARTING would fire. */
    fun start() {
        for ((selector, step, feature) in BiomeModifications.features) {
            val id = feature.identifier()
            checkNotNull(javaClass.getResource("/data/${id.namespace}/worldgen/placed_feature/${id.path}.json")) { "Unknown placed feature $id" }
            biomes.filter(selector::test).forEach { biomeFeatures.getValue(it.biomeKey).add(step to feature) }
        }
        val registries = object : HolderLookup.Provider {}
        lootTables.forEach { (key, builder) -> LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, registries) }
        for ((id, tab) in BuiltInRegistries.CREATIVE_MODE_TAB.entries) {
            tab.displayItems.clear()
            CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)).invoker().modifyOutput { tab.displayItems.add(it) }
        }
    }
}
