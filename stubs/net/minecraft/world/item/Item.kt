// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.item

import java.util.function.Consumer
import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponentType
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.server.level.ServerLevel
import net.minecraft.tags.TagKey
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.food.FoodProperties
import net.minecraft.world.item.component.TooltipDisplay
import net.minecraft.world.item.equipment.ArmorMaterial
import net.minecraft.world.item.equipment.ArmorType
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block

enum class Rarity { COMMON, UNCOMMON, RARE, EPIC }

enum class ItemUseAnimation { NONE, BLOCK }

enum class TooltipFlag { NORMAL }

class ToolMaterial(
    val incorrectBlocksForDrops: TagKey<Block>,
    val durability: Int,
    val speed: Float,
    val attackDamageBonus: Float,
    private val enchantmentValue: Int,
    val repairItems: TagKey<Item>
) {
    fun enchantmentValue() = enchantmentValue
}

/** A tool that Item.Properties was made into: its kind, material, attack damage and attack speed. */
data class Tool(val kind: String, val material: ToolMaterial, val attackDamage: Float, val attackSpeed: Float)

/**
 * A missing id is accepted here; the game throws when an item is made without one.
 */
open class Item(val properties: Properties) {
    val defaultInstance get() = ItemStack(this)

    open fun use(level: Level, user: Player, hand: InteractionHand) = InteractionResult.PASS
    open fun onUseTick(level: Level, livingEntity: LivingEntity, stack: ItemStack, remainingUseDuration: Int) {}
    open fun getUseDuration(stack: ItemStack, livingEntity: LivingEntity) = 0
    open fun getUseAnimation(stack: ItemStack) = ItemUseAnimation.NONE
    open fun inventoryTick(itemStack: ItemStack, level: ServerLevel, owner: Entity, slot: EquipmentSlot?) {}
    open fun appendHoverText(itemStack: ItemStack, context: TooltipContext, display: TooltipDisplay, builder: Consumer<Component>, tooltipFlag: TooltipFlag) {}
    /**
     * Always false here; the game's default is true for an enchanted stack.
     */
    open fun isFoil(stack: ItemStack) = false

    override fun toString() = "${properties.id?.identifier()}"

    interface TooltipContext

    class Properties {
        var id: ResourceKey<Item>? = null
            private set
        var maxDamage = 0
            private set
        var enchantmentValue = 0
            private set
        var isFireResistant = false
            private set
        var itemRarity = Rarity.COMMON
            private set
        var foodProperties: FoodProperties? = null
            private set
        var armor: Pair<ArmorMaterial, ArmorType>? = null
            private set
        var tool: Tool? = null
            private set

        fun setId(id: ResourceKey<Item>) = apply { this.id = id }
        fun durability(maxDamage: Int) = apply { this.maxDamage = maxDamage }
        fun enchantable(enchantmentValue: Int) = apply { this.enchantmentValue = enchantmentValue }
        fun fireResistant() = apply { isFireResistant = true }
        fun rarity(rarity: Rarity) = apply { itemRarity = rarity }
        fun food(food: FoodProperties) = apply { foodProperties = food }
        /**
         * Only the pair is kept here; the game also sets durability to
         * type.getDurability(material.durability) and the material's enchantability.
         */
        fun humanoidArmor(material: ArmorMaterial, type: ArmorType) = apply { armor = material to type }

        fun sword(material: ToolMaterial, attackDamage: Float, attackSpeed: Float) = tool("sword", material, attackDamage, attackSpeed)
        fun pickaxe(material: ToolMaterial, attackDamage: Float, attackSpeed: Float) = tool("pickaxe", material, attackDamage, attackSpeed)
        fun axe(material: ToolMaterial, attackDamage: Float, attackSpeed: Float) = tool("axe", material, attackDamage, attackSpeed)
        fun shovel(material: ToolMaterial, attackDamage: Float, attackSpeed: Float) = tool("shovel", material, attackDamage, attackSpeed)
        fun hoe(material: ToolMaterial, attackDamage: Float, attackSpeed: Float) = tool("hoe", material, attackDamage, attackSpeed)
        fun spear(
            material: ToolMaterial, attackDamage: Float, attackSpeed: Float, delay: Float,
            dismountTime: Float, dismountThreshold: Float, knockbackTime: Float, knockbackThreshold: Float,
            damageTime: Float, damageThreshold: Float
        ) = tool("spear", material, attackDamage, attackSpeed)

        /** As in the game, a tool takes its material's durability and enchantability. */
        private fun tool(kind: String, material: ToolMaterial, attackDamage: Float, attackSpeed: Float) = apply {
            // The game also makes the material's repair items repair the tool and adds attack
            // attributes; this stub keeps only these values.
            tool = Tool(kind, material, attackDamage, attackSpeed)
            durability(material.durability)
            enchantable(material.enchantmentValue())
        }
    }
}

open class BlockItem(val block: Block, properties: Properties) : Item(properties)

open class SmithingTemplateItem(
    appliesToText: Component,
    ingredientsText: Component,
    baseSlotDescription: Component,
    additionsSlotDescription: Component,
    baseSlotEmptyIcons: List<Identifier>,
    additionalSlotEmptyIcons: List<Identifier>,
    properties: Properties
) : Item(properties)

object Items {
    val AIR = register("air")
    val ELYTRA = register("elytra")

    private fun register(path: String): Item {
        val id = Identifier.withDefaultNamespace(path)
        return Registry.register(BuiltInRegistries.ITEM, id, Item(Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))))
    }
}

class ItemStack(val item: Item) {
    private val components = HashMap<DataComponentType<*>, Any>()
    /**
     * Only air is empty here, and no count is kept; the game also treats a stack whose count is
     * zero or less as empty.
     */
    val isEmpty get() = item == Items.AIR
    val maxDamage get() = item.properties.maxDamage
    var damageValue = 0
        set(value) { field = value.coerceIn(0, maxDamage) }

    fun `is`(item: Item) = this.item == item

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: DataComponentType<T>) = components[type] as T?
    fun <T : Any> set(type: DataComponentType<T>, value: T) { components[type] = value }

    companion object {
        val EMPTY = ItemStack(Items.AIR)
    }
}

/** Cooldowns end at a tick count; the host advances tickCount. */
class ItemCooldowns {
    var tickCount = 0
    private val ends = HashMap<Item, Int>()

    fun addCooldown(stack: ItemStack, ticks: Int) { ends[stack.item] = tickCount + ticks }
    fun isOnCooldown(stack: ItemStack) = (ends[stack.item] ?: 0) > tickCount
}

class CreativeModeTab(val icon: () -> ItemStack, val title: Component) {
    /** What the tab lists once the server has filled it. */
    val displayItems = mutableListOf<Item>()

    fun interface Output {
        fun accept(item: Item)
    }

    class Builder {
        private var iconGenerator: () -> ItemStack = { ItemStack.EMPTY }
        private var displayName: Component = Component.translatable("")

        fun icon(icon: () -> ItemStack) = apply { iconGenerator = icon }
        fun title(title: Component) = apply { displayName = title }
        fun build() = CreativeModeTab(iconGenerator, displayName)
    }
}
