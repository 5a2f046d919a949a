/*
 * Checks two armour behaviours by calling an item's inventoryTick directly, the way the game ticks
 * carried items. The titanium set bonus grants jump boost and night vision when the chestplate is
 * ticked in the chest slot with all four titanium pieces worn. The creative chestplate switches a
 * survival wearer to creative and back. Each test builds a fresh player through Game, so any test
 * first triggers the mod's launch.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.Game.player
import com.BrileTix.power_vanilla.Game.titaniumSet
import com.BrileTix.power_vanilla.Game.tooltip
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents
import net.minecraft.ChatFormatting
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.GameType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** The titanium set bonus and the creative chestplate, ticked as the game ticks what a player carries. */
class ArmourTest {
    /**
     * Ticks the stack in the given slot. A null slot reads the main hand but passes null as the
     * slot, which stands for an item carried outside the armour slots.
     */
    private fun tick(player: ServerPlayer, slot: EquipmentSlot? = EquipmentSlot.CHEST) {
        val stack = player.getItemBySlot(slot ?: EquipmentSlot.MAINHAND)
        stack.item.inventoryTick(stack, player.level(), player, slot)
    }

    /**
     * Yields duration to amplifier for jump boost and then night vision, with null for an absent
     * effect, so one list compares both.
     */
    private fun effects(player: ServerPlayer) = listOf(MobEffects.JUMP_BOOST, MobEffects.NIGHT_VISION).map { effect ->
        player.getEffect(effect)?.let { it.duration to it.amplifier }
    }

    @Test
    fun `the full titanium set gives jump boost II and night vision`() {
        val player = titaniumSet()
        tick(player)
        // Jump boost lasts 60 ticks at amplifier 1, which is level II; night vision lasts 220
        // ticks at amplifier 0.
        assertEquals(listOf(60 to 1, 220 to 0), effects(player))
    }

    @Test
    fun `no set bonus without the full set or out of the chest slot`() {
        // A non-titanium item in the head slot breaks the set, while the chestplate itself is
        // still ticked in the chest slot.
        val noHelmet = titaniumSet().apply { setItemSlot(EquipmentSlot.HEAD, PVItems.IRON_GILDED_STICK.defaultInstance) }
        tick(noHelmet)
        val inHand = player(EquipmentSlot.MAINHAND to PVItems.TITANIUM_CHESTPLATE, EquipmentSlot.HEAD to PVItems.TITANIUM_HELMET,
            EquipmentSlot.LEGS to PVItems.TITANIUM_LEGGINGS, EquipmentSlot.FEET to PVItems.TITANIUM_BOOTS)
        tick(inHand, null)
        assertEquals(listOf(null, null), effects(noHelmet))
        assertEquals(listOf(null, null), effects(inHand))
    }

    @Test
    fun `effects are renewed only at or below their thresholds`() {
        val above = titaniumSet()
        // Effects already running above the thresholds are left as they are, amplifier included,
        // so 21 ticks of jump boost and 202 of night vision survive the tick.
        above.addEffect(MobEffectInstance(MobEffects.JUMP_BOOST, 21, 0, false, false))
        above.addEffect(MobEffectInstance(MobEffects.NIGHT_VISION, 202, 1, false, false))
        tick(above)
        assertEquals(listOf(21 to 0, 202 to 1), effects(above))
        val at = titaniumSet()
        // One tick lower, at 20 and 201, each effect is replaced by the fresh 60 and 220 tick
        // effect, and the amplifiers set here are overwritten too.
        at.addEffect(MobEffectInstance(MobEffects.JUMP_BOOST, 20, 0, false, false))
        at.addEffect(MobEffectInstance(MobEffects.NIGHT_VISION, 201, 1, false, false))
        tick(at)
        assertEquals(listOf(60 to 1, 220 to 0), effects(at))
    }

    @Test
    fun `worn on the chest the creative chestplate puts a survival player into creative`() {
        val player = player(EquipmentSlot.CHEST to PVItems.CREATIVE_CHESTPLATE)
        tick(player)
        assertEquals(GameType.CREATIVE, player.gameMode.gameModeForPlayer)
        // The tooltip is a single line: the description key in green.
        assertEquals(listOf("itemTooltip.power_vanilla.creative_chestplate.description" to ChatFormatting.GREEN),
            tooltip(PVItems.CREATIVE_CHESTPLATE).map { it.key to it.style })
    }

    @Test
    fun `out of the chest slot the creative chestplate returns to survival only the player it made creative`() {
        // This player is made creative by wearing the chestplate; then it moves to the main hand
        // and is ticked there with a null slot.
        val movedToHand = player(EquipmentSlot.CHEST to PVItems.CREATIVE_CHESTPLATE).apply { tick(this) }
        movedToHand.setItemSlot(EquipmentSlot.MAINHAND, movedToHand.getItemBySlot(EquipmentSlot.CHEST))
        movedToHand.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY)
        tick(movedToHand, null)
        val dropped = player(EquipmentSlot.CHEST to PVItems.CREATIVE_CHESTPLATE).apply { tick(this) }
        val worn = dropped.getItemBySlot(EquipmentSlot.CHEST)
        dropped.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY)
        // After clearing the slot, the test fires Fabric's equipment-change event itself, with the
        // worn stack as old and an empty stack as new, so the mod's listener for unequipping runs.
        ServerEntityEvents.EQUIPMENT_CHANGE.invoker().onChange(dropped, EquipmentSlot.CHEST, worn, ItemStack.EMPTY)
        assertEquals(listOf(GameType.SURVIVAL, GameType.SURVIVAL), listOf(movedToHand, dropped).map { it.gameMode.gameModeForPlayer })
        // Players put in creative or spectator by other means keep their mode when the chestplate
        // is ticked outside the chest slot.
        for (mode in listOf(GameType.CREATIVE, GameType.SPECTATOR)) {
            val player = player(EquipmentSlot.MAINHAND to PVItems.CREATIVE_CHESTPLATE).apply { setGameMode(mode) }
            tick(player, null)
            assertEquals(mode, player.gameMode.gameModeForPlayer)
        }
    }
}
