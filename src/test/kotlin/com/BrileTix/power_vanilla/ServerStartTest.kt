/*
 * Checks what a started server holds of the mod: the root creative tab's title, icon and items,
 * and the titanium ore placed feature added to overworld biomes through biome modifications. It
 * also checks the template pool added to two chest loot tables. The shipped world-generation JSON
 * is read to check that the placed feature points to an ore feature targeting the mod's two ore
 * blocks.
 */
package com.BrileTix.power_vanilla

import com.google.gson.JsonParser
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.MutableComponent
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.server.MinecraftServer
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.storage.loot.BuiltInLootTables
import net.minecraft.world.level.storage.loot.entries.LootItem
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** What the server's start makes of the mod: its tab filled, the ore in the overworld, the template in two chests. */
class ServerStartTest {
    private fun modId(path: String) = Identifier.fromNamespaceAndPath("power_vanilla", path)
    private fun json(path: String) = JsonParser.parseString(javaClass.getResource(path)!!.readText()).asJsonObject

    @Test
    fun `the root tab lists every item the mod registered, under its title and icon`() {
        // Referencing the server forces the launch before the tab is looked up.
        Game.server
        val tab = BuiltInRegistries.CREATIVE_MODE_TAB.entries.getValue(modId("root"))
        assertEquals("itemGroup.power_vanilla.root", (tab.title as MutableComponent).key)
        assertSame(PVItems.TITANIUM_INGOT, tab.icon().item)
        // The tab lists exactly the mod's registered items, in registry order, and nothing else.
        assertEquals(BuiltInRegistries.ITEM.entries.filterKeys { it.namespace == "power_vanilla" }.values.toList(), tab.displayItems)
    }

    @Test
    fun `titanium ore is added to the overworld's biomes of every world, once, as an ore feature of the shipped data`() {
        val feature = GenerationStep.Decoration.UNDERGROUND_ORES to ResourceKey.create(Registries.PLACED_FEATURE, modId("titanium_ore"))
        for (biome in Game.server.biomes) {
            // A biome gets the feature only when its dimension path is "overworld". Every other
            // biome must have an empty list, not just lack this feature.
            val expected = if (biome.dimension.path == "overworld") listOf(feature) else listOf()
            assertEquals(expected, Game.server.biomeFeatures[biome.biomeKey], biome.biomeKey.toString())
        }
        // Two fresh servers started later must end with the same map, so the feature is neither
        // doubled nor lost on later starts.
        repeat(2) { assertEquals(Game.server.biomeFeatures, MinecraftServer().apply { start() }.biomeFeatures, "a later world") }
        assertEquals("power_vanilla:titanium_ore", json("/data/power_vanilla/worldgen/placed_feature/titanium_ore.json")["feature"].asString)
        val ore = json("/data/power_vanilla/worldgen/configured_feature/titanium_ore.json")
        assertEquals("minecraft:ore", ore["type"].asString)
        // Each target pairs a replaceables tag with the block state that replaces it: stone with
        // titanium ore, and deepslate with deepslate titanium ore.
        val targets = ore["config"].asJsonObject["targets"].asJsonArray.map { it.asJsonObject }
        assertEquals(
            listOf("minecraft:stone_ore_replaceables" to "power_vanilla:titanium_ore", "minecraft:deepslate_ore_replaceables" to "power_vanilla:deepslate_titanium_ore"),
            targets.map { it["target"].asJsonObject["tag"].asString to it["state"].asJsonObject["Name"].asString }
        )
        // The ore blocks named by the JSON must be registered.
        assertTrue(BuiltInRegistries.BLOCK.entries.keys.containsAll(listOf(modId("titanium_ore"), modId("deepslate_titanium_ore"))))
    }

    @Test
    fun `nether fortress and end city chests get the template pool, other loot tables nothing`() {
        for ((key, table) in Game.server.lootTables) {
            if (key == BuiltInLootTables.NETHER_BRIDGE || key == BuiltInLootTables.END_CITY_TREASURE) {
                // single() fails if the table holds more than the one added pool.
                val pool = table.pools.single()
                // One roll with a 5% chance condition, yielding the smithing template.
                assertEquals(ConstantValue.exactly(1.0f), pool.rolls)
                assertEquals(listOf(LootItemRandomChanceCondition.randomChance(0.05f)), pool.conditions)
                assertEquals(listOf(LootItem.lootTableItem(PVItems.TITANIUM_SMITHING_TEMPLATE)), pool.entries)
            } else {
                // Other tables keep no pools; the key is the failure message.
                assertEquals(listOf<Any>(), table.pools, key.toString())
            }
        }
        // The server holds three tables, so exactly one table beyond the two chests is checked for
        // being left alone.
        assertEquals(3, Game.server.lootTables.size)
    }
}
