// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.entity.player

import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.food.FoodData
import net.minecraft.world.item.ItemCooldowns
import net.minecraft.world.level.Level

abstract class Player(level: Level) : LivingEntity(level) {
    abstract val isCreative: Boolean
    abstract val isSpectator: Boolean
    val foodData = FoodData()
    val cooldowns = ItemCooldowns()
}
