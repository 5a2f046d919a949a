/*
 * Builds armor materials and registers the four humanoid armor pieces as items. A material comes
 * from regArmorMaterial, and its defense map can come from getMapArmor. That material is passed to
 * each slot method, which derives item properties from it, builds the item through an optional
 * factory, appends it to the list shared with its owner, then registers it. So a material must
 * exist before any piece that uses it.
 */
package com.BrileTix.power_vanilla.AxL

import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.sounds.SoundEvent
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.item.equipment.ArmorMaterial
import net.minecraft.world.item.equipment.ArmorType
import net.minecraft.world.item.equipment.EquipmentAssets

/**
 * listItems is held by reference, so every item appended here is visible to whoever passed the
 * list in.
 */
class ArmorsItem(val listItems: MutableList<Item>, modId: String) {

    fun regArmorMaterial (
        baseDurability: Int,
        defenseMap: Map<ArmorType, Int>,
        enchantmentValue: Int,
        equipSound: Holder<SoundEvent>,
        toughness: Float,
        knockbackResistance: Float,
        repairIngredient: TagKey<Item>,
        assetId: String
    ): ArmorMaterial{
        // The namespace is fixed to power_vanilla and assetId becomes the path, so assetId "ruby"
        // gives power_vanilla:ruby under EquipmentAssets.ROOT_ID.
        var assetLocation = ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("power_vanilla", assetId))
        return ArmorMaterial(
            baseDurability,
            defenseMap,
            enchantmentValue,
            equipSound,
            toughness,
            knockbackResistance,
            repairIngredient,
            assetLocation
        )

    }

    fun getMapArmor( helmet: Int, chestplate: Int, leggings: Int, boots: Int): Map<ArmorType, Int> {
        // Maps each slot to its own value, e.g. getMapArmor(3, 8, 6, 3) gives HELMET to 3,
        // CHESTPLATE to 8, LEGGINGS to 6 and BOOTS to 3.
        return mapOf(ArmorType.HELMET to helmet, ArmorType.CHESTPLATE to chestplate, ArmorType.LEGGINGS to leggings, ArmorType.BOOTS to boots)
    }

    fun regHelmetItem(
        id: ResourceKey<Item>,
        material: ArmorMaterial,
        baseDurability: Int,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        val type = ArmorType.HELMET
        // The properties get, in order, the registry id, the material's armor behavior for this
        // slot, a durability scaled from baseDurability for the helmet slot, and the
        // enchantability read from the material.
        var properties = Item.Properties()
            .setId(id).humanoidArmor(material, type)
            .durability(type.getDurability(baseDurability))
            .enchantable(material.enchantmentValue())
        // Fire resistance is added only when asked for; the default false leaves it out.
        if (fireResistant) {
            properties.fireResistant()
        }
        val item = itemFactory(properties)
        // The item is appended to the shared list before registration, so a failing register call
        // still leaves it in the list.
        listItems.add(item)
        Registry.register(BuiltInRegistries.ITEM, id, item)
        return item
    }

    fun regChestplateItem(
        id: ResourceKey<Item>,
        material: ArmorMaterial,
        baseDurability: Int,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        // Same steps as regHelmetItem; only the slot differs.
        val type = ArmorType.CHESTPLATE
        var properties = Item.Properties()
            .setId(id).humanoidArmor(material, type)
            .durability(type.getDurability(baseDurability))
            .enchantable(material.enchantmentValue())
        if (fireResistant) {
            properties.fireResistant()
        }
        val item = itemFactory(properties)
        listItems.add(item)
        Registry.register(BuiltInRegistries.ITEM, id, item)
        return item
    }

    fun regLeggingsItem(
        id: ResourceKey<Item>,
        material: ArmorMaterial,
        baseDurability: Int,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        // Same steps as regHelmetItem; only the slot differs.
        val type = ArmorType.LEGGINGS
        var properties = Item.Properties()
            .setId(id).humanoidArmor(material, type)
            .durability(type.getDurability(baseDurability))
            .enchantable(material.enchantmentValue())
        if (fireResistant) {
            properties.fireResistant()
        }
        val item = itemFactory(properties)
        listItems.add(item)
        Registry.register(BuiltInRegistries.ITEM, id, item)
        return item
    }

    fun regBootsItem(
        id: ResourceKey<Item>,
        material: ArmorMaterial,
        baseDurability: Int,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        // Same steps as regHelmetItem; only the slot differs.
        val type = ArmorType.BOOTS
        var properties = Item.Properties()
            .setId(id).humanoidArmor(material, type)
            .durability(type.getDurability(baseDurability))
            .enchantable(material.enchantmentValue())
        if (fireResistant) {
            properties.fireResistant()
        }
        val item = itemFactory(properties)
        listItems.add(item)
        Registry.register(BuiltInRegistries.ITEM, id, item)
        return item
    }
}
