/*
 * Declares the mod's items: titanium materials, tools and armor, two foods, a smithing template, a
 * special sword and chestplate, and block items for the mod's blocks. Each item is built through
 * the shared registration helper taken from PowerVanillaReg. Kotlin runs these property
 * initializers top to bottom the first time the object is touched. So the food properties and text
 * components sit above the items whose factory lambdas read them, and each block item reads its
 * block from PVBlocks, initializing that object first if needed.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.AxL.Registers
import com.BrileTix.power_vanilla.items.CreativeChestplate
import com.BrileTix.power_vanilla.items.InfiniteGoldenBeef
import com.BrileTix.power_vanilla.items.ItemDesc
import com.BrileTix.power_vanilla.items.TitaniumChestplate
import com.BrileTix.power_vanilla.items.TntSwordItem

import net.minecraft.ChatFormatting
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent
import net.minecraft.world.food.FoodProperties
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.item.Rarity
import net.minecraft.world.item.SmithingTemplateItem

object PVItems {

    /**
     * Every initializer below reads this once during object initialization, so assigning a
     * different Registers later changes none of the items already created.
     */
    @JvmField
    var reg: Registers = PowerVanillaReg.reg

    @JvmField
    val IRON_GILDED_STICK = reg.regItem(PVIds.ironGildedStick)

    /**
     * Uses the titanium tool material but supplies its own factory, so the registered item is a
     * TntSwordItem rather than the helper's default sword.
     */
    @JvmField
    val SUPER_NETHERITE_SWORD = reg.toolsItem.regSwordItem(
        PVComponents.titaniumMaterial,
        PVIds.superNetheriteSword,
        5.0,
        -2.0
    ) { TntSwordItem(it) }

    /**
     * Nutrition 4 with saturation modifier 3.0. It must stay declared above GOLDEN_BEEF so it is
     * already set if the factory lambda runs during regItem.
     */
    @JvmField
    val goldenBeefFoodProperties: FoodProperties = FoodProperties.Builder()
        .nutrition(4)
        .saturationModifier(3.0f)
        .build()
    @JvmField
    val GOLDEN_BEEF = reg.regItem(PVIds.goldenBeef) { properties ->
        properties.food(goldenBeefFoodProperties)
        properties.rarity(Rarity.RARE)
        Item(properties)
    }

    /**
     * Unlike the plain golden beef, alwaysEdible lets it be eaten even when the hunger bar is
     * full.
     */
    @JvmField
    val infinityGoldenBeefFoodProperties: FoodProperties = FoodProperties.Builder()
        .nutrition(3)
        .saturationModifier(0.4f)
        .alwaysEdible()
        .build()
    @JvmField
    val INFINITE_GOLDEN_BEEF = reg.regItem(PVIds.infinityGoldenBeef) { properties ->
        properties.food(infinityGoldenBeefFoodProperties)
        // Giving the food a durability of 64 makes it a damageable item that stacks to one. How
        // uses are spent is left to InfiniteGoldenBeef.
        properties.durability(64)
        properties.rarity(Rarity.EPIC)
        InfiniteGoldenBeef(properties)
    }

    @JvmField
    val RAW_TITANIUM = reg.regItem(PVIds.rawTitanium)
    /**
     * ItemDesc receives a translation key and colour for its tooltip line. The titanium ingot
     * below follows the same pattern.
     */
    @JvmField
    val UNFINISHED_TITANIUM = reg.regItem(PVIds.unfinishedTitanium) { ItemDesc(it, "itemTooltip.power_vanilla.unfinished_titanium.description", ChatFormatting.AQUA) }
    @JvmField
    val TITANIUM_INGOT = reg.regItem(PVIds.titaniumIngot) { ItemDesc(it, "itemTooltip.power_vanilla.titanium_ingot.description", ChatFormatting.AQUA) }
    @JvmField
    val TITANIUM_NUGGET = reg.regItem(PVIds.titaniumNugget)
    @JvmField
    val TITANIUM_SWORD = reg.toolsItem.regSwordItem(PVComponents.titaniumMaterial, PVIds.titaniumSword, 3.0, -2.3, true)
    @JvmField
    val TITANIUM_PICKAXE = reg.toolsItem.regPickaxeItem(PVComponents.titaniumMaterial, PVIds.titaniumPickaxe, -1.0, -2.7, true)
    @JvmField
    val TITANIUM_AXE = reg.toolsItem.regAxeItem(PVComponents.titaniumMaterial, PVIds.titaniumAxe, 5.0, -3.0, true)
    @JvmField
    val TITANIUM_SHOVEL = reg.toolsItem.regShovelItem(PVComponents.titaniumMaterial, PVIds.titaniumShovel, 0.5, -3.0, true)
    @JvmField
    val TITANIUM_HOE = reg.toolsItem.regHoeItem(PVComponents.titaniumMaterial, PVIds.titaniumHoe, -6.0, 0.0, true)
    /**
     * Only this tool call names its trailing flag (fireResistant) and also passes a factory,
     * wrapping the spear in ItemDesc with a red tooltip.
     */
    @JvmField
    val TITANIUM_SPEAR = reg.toolsItem.regSpearItem(PVComponents.titaniumMaterial, PVIds.titaniumSpear, 4.0, -3.1, fireResistant = true) { ItemDesc(it, "itemTooltip.power_vanilla.titanium_spear.description", ChatFormatting.RED) }

    /**
     * These four components are created once when the object initializes and shared by the
     * template item. Only the first two get the blue style.
     */
    val appliesToText: MutableComponent = Component.translatable("smithing_template.power_vanilla.titanium_upgrade.applies_to").withStyle(ChatFormatting.BLUE)
    val ingredientsText: MutableComponent = Component.translatable("smithing_template.power_vanilla.titanium_upgrade.ingredients").withStyle(ChatFormatting.BLUE)
    val baseSlotDesc: MutableComponent = Component.translatable("container.smithing.table.base_slot_description")
    val additionSlotDesc: MutableComponent = Component.translatable("container.smithing.table.additions_slot_description")

    @JvmField
    val TITANIUM_SMITHING_TEMPLATE = reg.regItem(PVIds.titaniumTemplate) { properties ->
        properties.rarity(Rarity.UNCOMMON)
        // The two empty lists mean no placeholder icons are shown in the base and addition slots
        // of the smithing table.
        SmithingTemplateItem(appliesToText, ingredientsText, baseSlotDesc, additionSlotDesc, listOf(), listOf(), properties)
    }

    /**
     * All four titanium pieces pass 35 and true with the same armour material. Only the chestplate
     * swaps in its own class, via a constructor reference.
     */
    @JvmField
    val TITANIUM_HELMET = reg.armorsItem.regHelmetItem(PVIds.titaniumHelmet, PVComponents.TITANIUM_ARMOR_MATERIAL, 35, true)
    @JvmField
    val TITANIUM_CHESTPLATE = reg.armorsItem.regChestplateItem(PVIds.titaniumChestplate, PVComponents.TITANIUM_ARMOR_MATERIAL, 35, true, ::TitaniumChestplate)
    @JvmField
    val TITANIUM_LEGGINGS = reg.armorsItem.regLeggingsItem(PVIds.titaniumLeggings, PVComponents.TITANIUM_ARMOR_MATERIAL, 35, true)
    @JvmField
    val TITANIUM_BOOTS = reg.armorsItem.regBootsItem(PVIds.titaniumBoots, PVComponents.TITANIUM_ARMOR_MATERIAL, 35, true)
    /**
     * Passes 0 and false where the titanium pieces pass 35 and true. The lambda adds EPIC rarity
     * before constructing CreativeChestplate.
     */
    @JvmField
    val CREATIVE_CHESTPLATE = reg.armorsItem.regChestplateItem(PVIds.creativeChestplate, PVComponents.CREATIVE_ARMOR_MATERIAL, 0, false) { properties ->
        properties.rarity(Rarity.EPIC)
        CreativeChestplate(properties)
    }

    /**
     * Each BlockItem reads its PVBlocks field here, so that block must already exist when this
     * object initializes.
     */
    @JvmField
    val TITANIUM_BLOCK = reg.regItem(PVIds.titaniumBlockItem) { properties -> BlockItem(PVBlocks.TITANIUM_BLOCK, properties) }
    @JvmField
    val TITANIUM_ORE = reg.regItem(PVIds.titaniumOreItem) { properties -> BlockItem(PVBlocks.TITANIUM_ORE, properties) }
    @JvmField
    val DEEPSLATE_TITANIUM_ORE = reg.regItem(PVIds.deepslateTitaniumOreItem) { properties -> BlockItem(PVBlocks.DEEPSLATE_TITANIUM_ORE, properties) }
    @JvmField
    val RAW_TITANIUM_BLOCK = reg.regItem(PVIds.rawTitaniumBlockItem) { properties -> BlockItem(PVBlocks.RAW_TITANIUM_BLOCK, properties) }
    @JvmField
    val COMPRESSED_REDSTONE_BLOCK = reg.regItem(PVIds.compressedRedstoneBlockItem) { properties -> BlockItem(PVBlocks.COMPRESSED_REDSTONE_BLOCK, properties) }
    @JvmField
    val TWO_COMPRESSED_REDSTONE_BLOCK = reg.regItem(PVIds.twoCompressedRedstoneBlockItem) { properties -> BlockItem(PVBlocks.TWO_COMPRESSED_REDSTONE_BLOCK, properties) }
    @JvmField
    val COMPRESSED_GOLD_BLOCK = reg.regItem(PVIds.compressedGoldBlockItem) { properties -> BlockItem(PVBlocks.COMPRESSED_GOLD_BLOCK, properties) }
    @JvmField
    val COMPRESSED_NETHERITE_BLOCK = reg.regItem(PVIds.compressedNetheriteBlockItem) { properties -> BlockItem(PVBlocks.COMPRESSED_NETHERITE_BLOCK, properties) }

    /**
     * The empty body exists so a caller can touch the object, running every initializer above, at
     * a chosen point in startup.
     */
    fun load() {}
}
