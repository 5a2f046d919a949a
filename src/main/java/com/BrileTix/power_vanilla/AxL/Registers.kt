/*
 * Collects a mod's registrations under one modId. It builds namespaced keys, registers items,
 * blocks and creative tabs in the built-in registries, and hands shared lists to the armor, tool,
 * tag and effect helpers. Items registered here or by the armor and tool helpers land in
 * listItems. addComponentsInTab later reads that list to fill a creative tab, so items must be
 * added before that tab's contents are built.
 */
package com.BrileTix.power_vanilla.AxL

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ToolMaterial
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour

class Registers(val modId: String) {

    //Catégories
    private val listItems: MutableList<Item> = arrayListOf()
    private val listBlocks: MutableList<Block> = arrayListOf()
    private val listTagBlocks: MutableList<TagKey<Block>> = arrayListOf()
    private val listTagItems: MutableList<TagKey<Item>> = arrayListOf()
    private val listEffects: MutableList<MobEffect> = arrayListOf()

    //Autres
    val armorsItem = ArmorsItem(listItems, modId)
    /**
     * The lists are declared above these helpers because property initializers run top to bottom;
     * a list declared later would still be null here.
     */
    val toolsItem = ToolsItem(listItems, modId)
    val tags = Tags(listTagItems, listTagBlocks, modId)
    val effects = Effects(listEffects, modId)

    //Registre Minecraft
    fun regItem(id: ResourceKey<Item>, itemFactory: (Item.Properties) -> Item = ::Item): Item{
        val properties = Item.Properties().setId(id)
        val item = itemFactory(properties)
        // Appending before registering keeps list order equal to call order, and that is the order
        // the items are offered to a tab.
        listItems.add(item)
        Registry.register(BuiltInRegistries.ITEM, id, item)
        return item
    }

    fun regBlock(id: ResourceKey<Block>, blockFactory: (BlockBehaviour.Properties) -> Block = ::Block): Block{
        val properties = BlockBehaviour.Properties.of().setId(id)
        val block = blockFactory(properties)
        listBlocks.add(block)
        Registry.register(BuiltInRegistries.BLOCK, id, block)
        return block
    }

    fun regComplexBlock(id: ResourceKey<Block>,blockFactory: (BlockBehaviour.Properties) -> Block): Block{
        val properties = BlockBehaviour.Properties.of()
        val block = blockFactory(properties)
        listBlocks.add(block)
        Registry.register(BuiltInRegistries.BLOCK, id, block)
        return block
    }

    fun regMaterial(tier: TagKey<Block>, durablity: Int, speed: Double, damageBonus: Double, enchantmentValue: Int, repairs: TagKey<Item>) : ToolMaterial{
        // Speed and bonus are narrowed to Float, so 1.5 stays 1.5f but any precision beyond Float
        // is lost.
        return ToolMaterial(tier, durablity, speed.toFloat(), damageBonus.toFloat(), enchantmentValue, repairs)
    }

    fun regTab(id: ResourceKey<CreativeModeTab>, icon: Item) : CreativeModeTab{
        val builder = FabricCreativeModeTab.builder()
        builder.icon {ItemStack(icon)}
        // The title key is itemGroup.<namespace>.<path>, e.g. power_vanilla:main gives
        // itemGroup.power_vanilla.main.
        builder.title(Component.translatable("itemGroup." + id.identifier().namespace + "." + id.identifier().path))

        val tab = builder.build()
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id, tab)
        return tab
    }

    // Pour ajouter les items dans des tabs créatives existantes
    fun addComponentsInTab(tabId: ResourceKey<CreativeModeTab>) {
        // The listener reads listItems when the tab's contents are built, not now, so items added
        // after this call still show up.
        CreativeModeTabEvents.modifyOutputEvent(tabId).register(CreativeModeTabEvents.ModifyOutput { entries ->
            for (item in listItems) {
                entries.accept(item)
            }
        })
    }

    fun addOtherItemInTab(item: Item){
        // Only adds the item to the list for tab listing; it is not registered here.
        listItems.add(item)
    }

    //Ids
    fun regIdItem(id: String): ResourceKey<Item> {
        // With modId power_vanilla, regIdItem("ruby") gives the item registry key for
        // power_vanilla:ruby.
        return ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath(modId, id))
    }

    fun regIdBlock(id: String): ResourceKey<Block> {
        return ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath(modId, id))
    }

    fun regIdTab(id: String): ResourceKey<CreativeModeTab> {
        return ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), Identifier.fromNamespaceAndPath(modId, id))
    }
}
