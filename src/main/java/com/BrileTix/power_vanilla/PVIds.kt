/*
 * Creates a resource key for every item and block the mod registers, one field per key, each from
 * a path string handed to the shared Registers. A block and the item that places it use the same
 * path, once through regIdBlock and once through regIdItem, which gives keys in two separate
 * registries. Other objects, PVBlocks among them, read these fields. That means this object
 * initializes on their first access, and it needs PowerVanillaReg.reg set by then. Keys are
 * created in declaration order.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.AxL.Registers
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block

object PVIds {
    /**
     * Read once from the lateinit PowerVanillaReg.reg during object initialization, so touching
     * any key before PowerVanillaReg.init has run throws.
     */
    @JvmField
    var reg: Registers = PowerVanillaReg.reg

    // 物品 ID
    @JvmField
    val ironGildedStick: ResourceKey<Item>           = reg.regIdItem("iron_gilded_stick")
    @JvmField
    val goldenBeef: ResourceKey<Item>                = reg.regIdItem("golden_beef")
    @JvmField
    val infinityGoldenBeef: ResourceKey<Item>        = reg.regIdItem("infinity_golden_beef")
    @JvmField
    val superNetheriteSword: ResourceKey<Item>       = reg.regIdItem("super_netherite_sword")
    @JvmField
    val rawTitanium: ResourceKey<Item>               = reg.regIdItem("raw_titanium")
    @JvmField
    val unfinishedTitanium: ResourceKey<Item>        = reg.regIdItem("unfinished_titanium")
    @JvmField
    val titaniumIngot: ResourceKey<Item>             = reg.regIdItem("titanium_ingot")
    @JvmField
    val titaniumNugget: ResourceKey<Item>            = reg.regIdItem("titanium_nugget")
    // 钛合金工具与装备的 ItemIds
    @JvmField
    val titaniumSword: ResourceKey<Item>             = reg.regIdItem("titanium_sword")
    @JvmField
    val titaniumPickaxe: ResourceKey<Item>           = reg.regIdItem("titanium_pickaxe")
    @JvmField
    val titaniumAxe: ResourceKey<Item>               = reg.regIdItem("titanium_axe")
    @JvmField
    val titaniumShovel: ResourceKey<Item>            = reg.regIdItem("titanium_shovel")
    @JvmField
    val titaniumHoe: ResourceKey<Item>               = reg.regIdItem("titanium_hoe")
    @JvmField
    val titaniumSpear: ResourceKey<Item>             = reg.regIdItem("titanium_spear")
    /**
     * The key takes its identity from the path titanium_upgrade_smithing_template, not from the
     * shorter field name. Any data or asset lookup must use that full path.
     */
    @JvmField
    val titaniumTemplate: ResourceKey<Item>          = reg.regIdItem("titanium_upgrade_smithing_template")
    @JvmField
    val titaniumChestplate: ResourceKey<Item>        = reg.regIdItem("titanium_chestplate")
    @JvmField
    val titaniumHelmet: ResourceKey<Item>            = reg.regIdItem("titanium_helmet")
    @JvmField
    val titaniumLeggings: ResourceKey<Item>          = reg.regIdItem("titanium_leggings")
    @JvmField
    val titaniumBoots: ResourceKey<Item>             = reg.regIdItem("titanium_boots")
    @JvmField
    val creativeChestplate: ResourceKey<Item>        = reg.regIdItem("creative_chestplate")

    // 方块 ID 及其物品 ID
    @JvmField
    val titaniumBlock: ResourceKey<Block>             = reg.regIdBlock("titanium_block")
    /**
     * This uses the same path as titaniumBlock above, but the two keys do not clash because one
     * targets the block registry and this one the item registry. Each block below repeats the same
     * pairing.
     */
    @JvmField
    val titaniumBlockItem: ResourceKey<Item>         = reg.regIdItem("titanium_block")
    @JvmField
    val titaniumOre: ResourceKey<Block>               = reg.regIdBlock("titanium_ore")
    @JvmField
    val titaniumOreItem: ResourceKey<Item>           = reg.regIdItem("titanium_ore")
    @JvmField
    val deepslateTitaniumOre: ResourceKey<Block>      = reg.regIdBlock("deepslate_titanium_ore")
    @JvmField
    val deepslateTitaniumOreItem: ResourceKey<Item>  = reg.regIdItem("deepslate_titanium_ore")
    @JvmField
    val rawTitaniumBlock: ResourceKey<Block>          = reg.regIdBlock("raw_titanium_block")
    @JvmField
    val rawTitaniumBlockItem: ResourceKey<Item>      = reg.regIdItem("raw_titanium_block")
    @JvmField
    val compressedRedstoneBlock: ResourceKey<Block>   = reg.regIdBlock("compressed_redstone_block")
    @JvmField
    val compressedRedstoneBlockItem: ResourceKey<Item> = reg.regIdItem("compressed_redstone_block")
    @JvmField
    val twoCompressedRedstoneBlock: ResourceKey<Block> = reg.regIdBlock("two_compressed_redstone_block")
    @JvmField
    val twoCompressedRedstoneBlockItem: ResourceKey<Item> = reg.regIdItem("two_compressed_redstone_block")
    @JvmField
    val compressedGoldBlock: ResourceKey<Block>       = reg.regIdBlock("compressed_gold_block")
    @JvmField
    val compressedGoldBlockItem: ResourceKey<Item>   = reg.regIdItem("compressed_gold_block")
    @JvmField
    val compressedNetheriteBlock: ResourceKey<Block>  = reg.regIdBlock("compressed_netherite_block")
    @JvmField
    val compressedNetheriteBlockItem: ResourceKey<Item> = reg.regIdItem("compressed_netherite_block")

    /**
     * Has no body: calling it forces initialization, so every key above exists from this call
     * onward.
     */
    fun load() {}
}
