/*
 * Checks item data against fixed numbers: tooltip keys and colours, and that every text key the
 * mod uses has an English text. It also checks the titanium tool and armour materials, the
 * properties each item was registered with, and the rarities and food of three items. Language,
 * tag and mod data are read as JSON from the test classpath.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.Game.tooltip
import com.BrileTix.power_vanilla.items.BlockItemDesc
import com.google.gson.JsonParser
import net.minecraft.ChatFormatting
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.chat.MutableComponent
import net.minecraft.resources.Identifier
import net.minecraft.tags.BlockTags
import net.minecraft.world.item.Item
import net.minecraft.world.item.Rarity
import net.minecraft.world.item.Tool
import net.minecraft.world.item.equipment.ArmorType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Descriptions and their texts; titanium gear and food as registered. */
class GearTest {
    /**
     * Parses a classpath resource as a JSON object; a missing resource fails on the non-null
     * assertion.
     */
    private fun json(path: String) = JsonParser.parseString(javaClass.getResource(path)!!.readText()).asJsonObject

    @Test
    fun `descriptions show their keys in their colours, and en_us gives every key of the mod a text`() {
        val described = listOf(PVItems.TITANIUM_INGOT to ChatFormatting.AQUA, PVItems.UNFINISHED_TITANIUM to ChatFormatting.AQUA, PVItems.TITANIUM_SPEAR to ChatFormatting.RED)
        for ((item, colour) in described) {
            // The expected key is built from the item's registry path, found by searching the item
            // registry for that item.
            assertEquals(listOf("itemTooltip.power_vanilla.${BuiltInRegistries.ITEM.entries.entries.first { it.value == item }.key.path}.description" to colour),
                tooltip(item).map { it.key to it.style })
        }
        // Built directly, not taken from the registry; it must show the key and colour passed to
        // it.
        val blockItem = BlockItemDesc(PVBlocks.TITANIUM_BLOCK, Item.Properties(), "itemTooltip.power_vanilla.titanium_block.description", ChatFormatting.AQUA)
        assertEquals(listOf("itemTooltip.power_vanilla.titanium_block.description" to ChatFormatting.AQUA), tooltip(blockItem).map { it.key to it.style })

        // Touching the server starts the mod, so the root tab is registered before it is looked
        // up.
        Game.server
        val tab = BuiltInRegistries.CREATIVE_MODE_TAB.entries.getValue(Identifier.fromNamespaceAndPath("power_vanilla", "root"))
        // Gathers the tab title, the two texts PVItems exposes and every tooltip line of every
        // registered item: nine keys in all, duplicates counted.
        val keys = listOf(tab.title as MutableComponent, PVItems.appliesToText, PVItems.ingredientsText).map { it.key } +
            BuiltInRegistries.ITEM.entries.values.flatMap { tooltip(it) }.map { it.key }
        assertEquals(9, keys.size)
        val lang = json("/assets/power_vanilla/lang/en_us.json")
        // A key absent from en_us reads as an empty string and fails, with the key as the message.
        keys.forEach { assertTrue(lang[it]?.asString.orEmpty().isNotBlank(), it) }
    }

    @Test
    fun `titanium tools and armour have their materials' numbers, fire resistance and PVItems' damage and speed`() {
        val tools = PVComponents.titaniumMaterial
        // Durability 3061, mining speed 12, attack bonus 6 and enchantability 22, with netherite's
        // incorrect-block tag and the mod's repair tag.
        assertEquals(listOf(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 3061, 12.0f, 6.0f, 22, PVComponents.repairTag),
            tools.run { listOf(incorrectBlocksForDrops, durability, speed, attackDamageBonus, enchantmentValue(), repairItems) })
        assertEquals(Identifier.fromNamespaceAndPath("power_vanilla", "repairs_titanium"), PVComponents.repairTag.location)
        // The repair tag lists the titanium ingot alone.
        assertEquals("""["power_vanilla:titanium_ingot"]""", json("/data/power_vanilla/tags/item/repairs_titanium.json")["values"].toString())
        // Each tool's attack damage and attack speed, as given to its Tool.
        val expected = mapOf(
            PVItems.TITANIUM_SWORD to Tool("sword", tools, 3.0f, -2.3f), PVItems.TITANIUM_PICKAXE to Tool("pickaxe", tools, -1.0f, -2.7f),
            PVItems.TITANIUM_AXE to Tool("axe", tools, 5.0f, -3.0f), PVItems.TITANIUM_SHOVEL to Tool("shovel", tools, 0.5f, -3.0f),
            PVItems.TITANIUM_HOE to Tool("hoe", tools, -6.0f, 0.0f), PVItems.TITANIUM_SPEAR to Tool("spear", tools, 4.0f, -3.1f)
        )
        for ((item, tool) in expected) {
            assertEquals(Triple(tool, true, 22), item.properties.run { Triple(this.tool, isFireResistant, enchantmentValue) })
        }

        val armour = PVComponents.TITANIUM_ARMOR_MATERIAL
        assertEquals(mapOf(ArmorType.HELMET to 3, ArmorType.CHESTPLATE to 8, ArmorType.LEGGINGS to 6, ArmorType.BOOTS to 3), armour.defense)
        assertEquals(listOf(15.0f, 4.0f, 0.1f), listOf(armour.enchantmentValue().toFloat(), armour.toughness, armour.knockbackResistance))
        val pieces = mapOf(PVItems.TITANIUM_HELMET to ArmorType.HELMET, PVItems.TITANIUM_CHESTPLATE to ArmorType.CHESTPLATE,
            PVItems.TITANIUM_LEGGINGS to ArmorType.LEGGINGS, PVItems.TITANIUM_BOOTS to ArmorType.BOOTS)
        for ((item, type) in pieces) {
            // Durability is the armour type's base durability times 35, compared through
            // getDurability.
            assertEquals(Triple(armour to type, type.getDurability(35), true), item.properties.run { Triple(this.armor, maxDamage, isFireResistant) })
        }
    }

    @Test
    fun `the creative chestplate, golden beef and template have their rarities, and the beef its food`() {
        assertEquals(listOf(Rarity.EPIC, Rarity.RARE, Rarity.UNCOMMON),
            listOf(PVItems.CREATIVE_CHESTPLATE, PVItems.GOLDEN_BEEF, PVItems.TITANIUM_SMITHING_TEMPLATE).map { it.properties.itemRarity })
        val food = PVItems.GOLDEN_BEEF.properties.foodProperties!!
        // Saturation is nutrition × modifier × 2, so 4 × 3.0 × 2 = 24.
        assertEquals(4 to 4 * 3.0f * 2, food.nutrition to food.saturation)
    }
}
