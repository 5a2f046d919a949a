/*
 * Registers tool items: each method builds an Item.Properties for one tool kind from a
 * ToolMaterial, lets a caller-supplied factory create the Item, appends it to the shared list and
 * registers it in the built-in item registry. Every method takes the same steps in the same order:
 * set the id, set enchantability from the material's enchantment value, apply the tool-specific
 * stats, optionally add fire resistance, construct, then record and register. The only state
 * shared across calls is the list passed to the constructor.
 */
package com.BrileTix.power_vanilla.AxL

import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.Item
import net.minecraft.world.item.ToolMaterial

/**
 * listItems belongs to the caller and grows by one entry per successful reg call, in call order,
 * so it can later be iterated to reach every item registered through this instance.
 */
class ToolsItem(private val listItems: MutableList<Item>, modId: String) {
    /**
     * Returns the constructor's list instance itself, so changes made through it are seen by this
     * class and the reverse.
     */
    fun getListItems(): MutableList<Item> = listItems
        fun regPickaxeItem(
        material: ToolMaterial,
        id: ResourceKey<Item>,
        damageBase: Double,
        damageSpeed: Double,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        // The same id goes to setId here and to Registry.register below, so the item's own id and
        // its registry key match; damage values arrive as Double and are narrowed to Float for the
        // builder.
        val properties = Item.Properties()
            .setId(id)
            .enchantable(material.enchantmentValue())
            .pickaxe(material, damageBase.toFloat(), damageSpeed.toFloat())
        // Fire resistance must be applied before itemFactory runs, because the factory receives
        // this builder.
        if (fireResistant) properties.fireResistant()
        // itemFactory defaults to the plain Item constructor; pass a subclass constructor to get
        // custom behaviour with the same properties.
        val pickaxe = itemFactory(properties)
        // The item is added to the list before it is registered.
        listItems.add(pickaxe)
        Registry.register(BuiltInRegistries.ITEM, id, pickaxe)
        return pickaxe
    }

    /**
     * Same steps as regPickaxeItem, with axe stats.
     */
    fun regAxeItem(
        material: ToolMaterial,
        id: ResourceKey<Item>,
        damageBase: Double,
        damageSpeed: Double,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        val properties = Item.Properties()
            .setId(id)
            .enchantable(material.enchantmentValue())
            .axe(material, damageBase.toFloat(), damageSpeed.toFloat())
        if (fireResistant) properties.fireResistant()
        val axe = itemFactory(properties)
        listItems.add(axe)
        Registry.register(BuiltInRegistries.ITEM, id, axe)
        return axe
    }

    /**
     * Same steps as regPickaxeItem, with hoe stats.
     */
    fun regHoeItem(
        material: ToolMaterial,
        id: ResourceKey<Item>,
        damageBase: Double,
        damageSpeed: Double,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        val properties = Item.Properties()
            .setId(id)
            .enchantable(material.enchantmentValue())
            .hoe(material, damageBase.toFloat(), damageSpeed.toFloat())
        if (fireResistant) properties.fireResistant()
        val hoe = itemFactory(properties)
        listItems.add(hoe)
        Registry.register(BuiltInRegistries.ITEM, id, hoe)
        return hoe
    }

    /**
     * Same steps as regPickaxeItem, with shovel stats.
     */
    fun regShovelItem(
        material: ToolMaterial,
        id: ResourceKey<Item>,
        damageBase: Double,
        damageSpeed: Double,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        val properties = Item.Properties()
            .setId(id)
            .enchantable(material.enchantmentValue())
            .shovel(material, damageBase.toFloat(), damageSpeed.toFloat())
        if (fireResistant) properties.fireResistant()
        val shovel = itemFactory(properties)
        listItems.add(shovel)
        Registry.register(BuiltInRegistries.ITEM, id, shovel)
        return shovel
    }

    /**
     * The extra timing and threshold parameters are forwarded positionally to spear in their
     * declared order, so reordering them here changes which stat each value sets.
     */
    fun regSpearItem(
        material: ToolMaterial,
        id: ResourceKey<Item>,
        damageBase: Double,
        damageSpeed: Double,
        delay: Float = 0.65f,
        dismountTime: Float = 4.0f,
        dismountThreshold: Float = 9.0f,
        knockbackTime: Float = 4.0f,
        knockbackThreshold: Float = 7.0f,
        damageTime: Float = 5.0f,
        damageThreshold: Float = 3.0f,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        val properties = Item.Properties()
            .setId(id)
            .enchantable(material.enchantmentValue())
            .spear(
                material,
                damageBase.toFloat(),
                damageSpeed.toFloat(),
                delay,
                dismountTime,
                dismountThreshold,
                knockbackTime,
                knockbackThreshold,
                damageTime,
                damageThreshold
            )
        if (fireResistant) properties.fireResistant()
        val spear = itemFactory(properties)
        listItems.add(spear)
        Registry.register(BuiltInRegistries.ITEM, id, spear)
        return spear
    }

    /**
     * Same steps as regPickaxeItem, with sword stats.
     */
    fun regSwordItem(
        material: ToolMaterial,
        id: ResourceKey<Item>,
        damageBase: Double,
        damageSpeed: Double,
        fireResistant: Boolean = false,
        itemFactory: (Item.Properties) -> Item = ::Item
    ): Item {
        val properties = Item.Properties()
            .setId(id)
            .enchantable(material.enchantmentValue())
            .sword(material, damageBase.toFloat(), damageSpeed.toFloat())
        if (fireResistant) properties.fireResistant()
        val sword = itemFactory(properties)
        listItems.add(sword)
        Registry.register(BuiltInRegistries.ITEM, id, sword)
        return sword
    }
}
