/*
 * Uses items through their own use and onUseTick methods, as the game calls them, on players built
 * by Game. The infinite golden beef feeds like food but spends durability instead of being
 * consumed. The TNT sword, held in use, launches primed TNT every tenth tick and spends 50
 * durability each time outside creative. Sounds and spawned entities are read back from the
 * player's level.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.Game.player
import com.BrileTix.power_vanilla.Game.tooltip
import net.minecraft.ChatFormatting
import net.minecraft.core.Holder
import net.minecraft.core.component.DataComponents
import net.minecraft.server.level.ServerPlayer
import net.minecraft.sounds.SoundEvents
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.item.PrimedTnt
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemUseAnimation
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.ItemEnchantments
import net.minecraft.world.level.GameType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The infinite golden beef and the TNT sword, used and held as the game does. */
class UseTest {
    /**
     * Gives a fresh player the item in the main hand and sets the game mode, survival by default.
     */
    private fun holding(item: Item, mode: GameType = GameType.SURVIVAL) =
        player(EquipmentSlot.MAINHAND to item).apply { setGameMode(mode) }

    /**
     * Calls the held item's use for the main hand and returns its result.
     */
    private fun ServerPlayer.use() = getItemInHand(InteractionHand.MAIN_HAND).item.use(level(), this, InteractionHand.MAIN_HAND)

    /**
     * Calls onUseTick once per value, in order. The values are remaining use ticks, so counting
     * down from 72000 replays holding from the first tick.
     */
    private fun ServerPlayer.holdFor(remainingTicks: IntProgression) {
        val stack = getItemInHand(InteractionHand.MAIN_HAND)
        remainingTicks.forEach { stack.item.onUseTick(level(), this, stack, it) }
    }

    @Test
    fun `eating the infinite golden beef feeds 4 with modifier 0·3, costs 1 durability and burps`() {
        val player = holding(PVItems.INFINITE_GOLDEN_BEEF).apply { foodData.foodLevel = 10; foodData.saturationLevel = 2.0f }
        val beef = player.getItemInHand(InteractionHand.MAIN_HAND)
        assertEquals(InteractionResult.SUCCESS, player.use())
        // 10 + 4 nutrition = 14.
        assertEquals(14, player.foodData.foodLevel)
        // Saturation gain is nutrition × 0.3 × 2, so 2.0 + 2.4 = 4.4, with a small tolerance for
        // float arithmetic.
        assertEquals(2.0f + 4 * 0.3f * 2, player.foodData.saturationLevel, 1e-5f)
        // One bite spends 1 of 64 durability.
        assertEquals(1 to 64, beef.damageValue to beef.maxDamage)
        assertEquals(listOf(SoundEvents.PLAYER_BURP), player.level().sounds)
        // The stack shows the enchantment glint.
        assertTrue(beef.item.isFoil(beef))
        assertEquals(listOf("itemTooltip.power_vanilla.infinity_golden_beef.description" to ChatFormatting.GOLD),
            tooltip(PVItems.INFINITE_GOLDEN_BEEF).map { it.key to it.style })
    }

    @Test
    fun `the beef fails in creative or spectator, at saturation 20 and fully damaged`() {
        // Saturation 20 alone is enough for the bite to be refused.
        val full = holding(PVItems.INFINITE_GOLDEN_BEEF).apply { foodData.saturationLevel = 20.0f }
        // Damage 64 equals the maximum of 64, so the beef is fully damaged.
        val broken = holding(PVItems.INFINITE_GOLDEN_BEEF).apply { getItemInHand(InteractionHand.MAIN_HAND).damageValue = 64 }
        val players = listOf(holding(PVItems.INFINITE_GOLDEN_BEEF, GameType.CREATIVE), holding(PVItems.INFINITE_GOLDEN_BEEF, GameType.SPECTATOR), full, broken)
        for (player in players) {
            val food = player.foodData.foodLevel to player.foodData.saturationLevel
            assertEquals(InteractionResult.FAIL, player.use())
            // A failed use changes neither food level nor saturation, and plays no sound.
            assertEquals(food, player.foodData.foodLevel to player.foodData.saturationLevel)
            assertEquals(listOf<Any>(), player.level().sounds)
        }
    }

    @Test
    fun `unbreaking spares the beef's durability one bite in level + 1`() {
        val player = holding(PVItems.INFINITE_GOLDEN_BEEF)
        val beef = player.getItemInHand(InteractionHand.MAIN_HAND)
        // Unbreaking III, built as a holder around a plain Enchantment.
        beef.set(DataComponents.ENCHANTMENTS, ItemEnchantments(mapOf(Holder("minecraft:unbreaking", Enchantment()) to 3)))
        repeat(60) {
            // Saturation is reset before each bite, so the saturation-20 refusal never triggers.
            player.foodData.saturationLevel = 0.0f
            assertEquals(InteractionResult.SUCCESS, player.use())
        }
        // Whether a bite costs durability is random, so only a range is checked: at least 1 of the
        // 60 bites cost durability, and at least 20 were spared.
        assertTrue(beef.damageValue in 1..40, "${beef.damageValue} of 60 bites cost durability")
    }

    @Test
    fun `held, the TNT sword launches primed TNT every 10th tick for 50 durability`() {
        // Position (1, 64, 2) with yaw 90, which faces negative x.
        val player = holding(PVItems.SUPER_NETHERITE_SWORD).apply { setPos(1.0, 64.0, 2.0); yRot = 90.0f }
        val sword = player.getItemInHand(InteractionHand.MAIN_HAND)
        assertEquals(InteractionResult.SUCCESS, player.use())
        assertTrue(player.isUsingItem)
        // 72000 ticks, so holding lasts until the item is released.
        assertEquals(72000, sword.item.getUseDuration(sword, player))
        assertEquals(ItemUseAnimation.BLOCK, sword.item.getUseAnimation(sword))
        // Eleven ticks, from 72000 down to 71990; TNT comes on the first and the eleventh, ten
        // ticks apart.
        player.holdFor(72000 downTo 71990)
        val tnt = player.level().entities.map { it as PrimedTnt }
        assertEquals(2, tnt.size)
        // The TNT appears 1.5 blocks along the look direction at eye height 64 + 1.62. It moves at
        // 1.5 along negative x and has a 30 tick fuse; values are rounded to three decimals.
        assertEquals(listOf(-0.5, 65.62, 2.0, -1.5, 0.0, 0.0, 30.0), tnt[0].run { listOf(x, y, z, deltaMovement.x, deltaMovement.y, deltaMovement.z, fuse.toDouble()) }
            .map { Math.round(it * 1000) / 1000.0 })
        // Two launches at 50 each make 100.
        assertEquals(100, sword.damageValue)
        // One crossbow loading sound per launch.
        assertEquals(List(2) { SoundEvents.CROSSBOW_LOADING_START }, player.level().sounds)
        assertEquals(listOf("itemTooltip.power_vanilla.super_netherite_sword.description" to ChatFormatting.GOLD),
            tooltip(PVItems.SUPER_NETHERITE_SWORD).map { it.key to it.style })
    }

    @Test
    fun `a fully damaged sword fails outside creative, and holding stops once it is fully damaged`() {
        // At damage 3061, survival use fails and does not start using the item, while creative use
        // below still succeeds.
        val broken = holding(PVItems.SUPER_NETHERITE_SWORD).apply { getItemInHand(InteractionHand.MAIN_HAND).damageValue = 3061 }
        assertEquals(InteractionResult.FAIL, broken.use())
        assertFalse(broken.isUsingItem)
        val creative = holding(PVItems.SUPER_NETHERITE_SWORD, GameType.CREATIVE).apply { getItemInHand(InteractionHand.MAIN_HAND).damageValue = 3061 }
        assertEquals(InteractionResult.SUCCESS, creative.use())

        // 50 below 3061, enough for exactly one launch.
        val player = holding(PVItems.SUPER_NETHERITE_SWORD).apply { getItemInHand(InteractionHand.MAIN_HAND).damageValue = 3061 - 50 }
        player.use()
        player.holdFor(72000 downTo 71999)
        // After the one launch at 72000 the damage reaches 3061, and by the end of the second tick
        // the player is no longer using the item.
        assertEquals(1, player.level().entities.size)
        assertFalse(player.isUsingItem)
    }

    @Test
    fun `in creative the TNT costs no durability, and no TNT comes between the 10th ticks`() {
        val player = holding(PVItems.SUPER_NETHERITE_SWORD, GameType.CREATIVE)
        player.use()
        // Starting at 71999 skips the tick at 72000, so the nine ticks before 71990 must launch
        // nothing.
        player.holdFor(71999 downTo 71991)
        assertEquals(0, player.level().entities.size)
        player.holdFor(71990..71990)
        assertEquals(1, player.level().entities.size)
        // Creative launches spend no durability.
        assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).damageValue)
    }
}
