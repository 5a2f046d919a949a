/*
 * Builds the titanium tool material and two armor materials through the shared Registers. All
 * three use the single item tag power_vanilla:repairs_titanium for repairs, and each armor
 * material takes a defense map built just before it.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.AxL.Registers
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.sounds.SoundEvents
import net.minecraft.tags.BlockTags
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.item.ToolMaterial
import net.minecraft.world.item.equipment.ArmorMaterial
import net.minecraft.world.item.equipment.ArmorType

object PVComponents {
    @JvmField
    var reg: Registers = PowerVanillaReg.reg

    // 钛合金标签与材料
    @JvmField
    val repairTag: TagKey<Item> = TagKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("power_vanilla", "repairs_titanium"))
    /**
     * Passes the vanilla tag of blocks that netherite tools cannot harvest, together with the
     * titanium repair tag declared above.
     */
    @JvmField
    val titaniumMaterial: ToolMaterial = reg.regMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 3061, 12.0, 6.0, 22, repairTag)

    // 装备护甲值
    @JvmField
    val titaniumDefense: Map<ArmorType, Int> = reg.armorsItem.getMapArmor(3, 8, 6, 3)
    @JvmField
    val creativeDefense: Map<ArmorType, Int> = reg.armorsItem.getMapArmor(0, 0, 0, 0)

    // 装备材料
    @JvmField
    val TITANIUM_ARMOR_MATERIAL: ArmorMaterial = reg.armorsItem.regArmorMaterial(
        50, titaniumDefense, 15,
        SoundEvents.ARMOR_EQUIP_LEATHER, 4.0f, 0.1f, repairTag, "titanium"
    )
    /**
     * Pairs the all-zero creativeDefense map with the same titanium repair tag.
     */
    @JvmField
    val CREATIVE_ARMOR_MATERIAL: ArmorMaterial = reg.armorsItem.regArmorMaterial(
        67, creativeDefense, 67,
        SoundEvents.ARMOR_EQUIP_LEATHER, 0.0f, 0.0f, repairTag, "creative"
    )

    /**
     * Has no body: calling it forces this object's fields to initialize.
     */
    fun load() {}
}
