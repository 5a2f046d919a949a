package com.BrileTix.power_vanilla.AxL

import java.util.function.Consumer

import kotlin.math.roundToInt

import net.minecraft.ChatFormatting
import net.minecraft.network.chat.Component
import net.minecraft.world.item.equipment.ArmorType

object Tools {
    /** Calculate the durability of each armor slot based on the chestplate durability */
    fun getDurablityArmor(chestDurability: Int): Map<ArmorType, Int> {
        // Other slots scale from the chestplate by 11, 15 and 13 sixteenths, rounded: chest 240
        // gives helmet 165, legs 225, boots 195. Each is kept at least 1, but the chestplate value
        // is returned unchanged.
        val helmetDurability = (chestDurability * 11.0 / 16).roundToInt().coerceAtLeast(1)
        val legsDurability = (chestDurability * 15.0 / 16).roundToInt().coerceAtLeast(1)
        val bootsDurability = (chestDurability * 13.0 / 16).roundToInt().coerceAtLeast(1)

        return mapOf(
            ArmorType.HELMET to helmetDurability,
            ArmorType.CHESTPLATE to chestDurability,
            ArmorType.LEGGINGS to legsDurability,
            ArmorType.BOOTS to bootsDurability
        )
    }

    /** Return the durability for tools based on average durability, in the order sword, pickaxe, axe, shovel, hoe, spear */
    fun getDurablityTools(averageDurablity: Int): Array<Int> {
        // Average 100 gives sword 97, pickaxe 99, axe 96, shovel and hoe 94, spear 98, each at
        // least 1.
        val swordDurability = (averageDurablity * 15.5 / 16).roundToInt().coerceAtLeast(1)
        val pickaxeDurability = (averageDurablity * 15.8 / 16).roundToInt().coerceAtLeast(1)
        val axeDurability = (averageDurablity * 15.3 / 16).roundToInt().coerceAtLeast(1)
        val shovelDurability = (averageDurablity * 15.0 / 16).roundToInt().coerceAtLeast(1)
        val hoeDurability = (averageDurablity * 15.0 / 16).roundToInt().coerceAtLeast(1)
        val spearDurability = (averageDurablity * 15.7 / 16).roundToInt().coerceAtLeast(1)

        // Callers read by index, so this order must match the doc comment.
        return arrayOf(
            swordDurability, pickaxeDurability, axeDurability,
            shovelDurability, hoeDurability, spearDurability
        )
    }

    /** Passes a translatable component with a given key and color to the builder. */
    fun setDescItem(key: String, color: ChatFormatting, builder : Consumer<Component>) {
        builder.accept(Component.translatable(key).withStyle(color))
    }

    /** Converts a duration in seconds to ticks. */
    fun secToTicks(seconds: Int): Int {
        // 20 ticks per second: 3 seconds gives 60 ticks.
        return seconds * 20
    }

    /** Converts a duration in ticks to seconds. */
    fun ticksToSec(ticks: Int): Float {
        return ticks.toFloat() / 20
    }
}
