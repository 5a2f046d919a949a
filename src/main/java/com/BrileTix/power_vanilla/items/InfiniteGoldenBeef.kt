/*
 * A food item that always shows the enchantment glint and is eaten instantly on right-click, with
 * no eating animation. Each use adds 4 nutrition with a 0.3 saturation modifier, may wear one
 * point of durability, and plays a burp sound. Uses are refused for creative or spectator players,
 * for a fully worn stack, and when saturation is already 20. Unbreaking lowers the chance of wear,
 * and the tooltip comes from Tools.setDescItem.
 */
package com.BrileTix.power_vanilla.items

import com.BrileTix.power_vanilla.AxL.Tools

import java.util.function.Consumer

import net.minecraft.ChatFormatting
import net.minecraft.core.component.DataComponents
import net.minecraft.network.chat.Component
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.TooltipFlag
import net.minecraft.world.item.component.TooltipDisplay
import net.minecraft.world.level.Level

/**
 食反金牛肉
 - 损耗
 */
class InfiniteGoldenBeef(props: Properties) : Item(props) {

    override fun isFoil(stack: ItemStack): Boolean {
        return true
    }

    override fun use(level: Level, user: Player, hand: InteractionHand): InteractionResult {
        if (user.isCreative || user.isSpectator) return InteractionResult.FAIL

        val itemStack = user.getItemInHand(hand)

        // The stack is never destroyed by wear here; at maxDamage it stays in the inventory but
        // can no longer be eaten.
        if (itemStack.damageValue >= itemStack.maxDamage) return InteractionResult.FAIL
        if (user.foodData.saturationLevel >= 20.0f) return InteractionResult.FAIL

        if (!level.isClientSide) {
            val nutrition = 4
            val saturation = 0.3f
            user.foodData.eat(nutrition, saturation)

            val enchantmentsComponent = itemStack.get(DataComponents.ENCHANTMENTS)
            var unbreakingLevel = 0

            if (enchantmentsComponent != null) {
                for (enchantmentHolder in enchantmentsComponent.keySet()) {
                    // Enchantments are matched by registered name. If none matches or the stack
                    // has none, unbreakingLevel stays 0 and wear is certain.
                    if (enchantmentHolder.registeredName == "minecraft:unbreaking") {
                        unbreakingLevel = enchantmentsComponent.getLevel(enchantmentHolder)
                        break
                    }
                }
            }

            // nextInt(n) returns 0 to n-1, so wear happens with chance 1/(level+1). For example,
            // Unbreaking III gives nextInt(4), which is 0 one time in 4.
            if (level.random.nextInt(unbreakingLevel + 1) == 0) {
                // Capped at maxDamage, so repeated wear leaves the stack exactly at its spent
                // value.
                itemStack.damageValue = (itemStack.damageValue + 1).coerceAtMost(itemStack.maxDamage)
            }

            // 模拟原版吞咽音效 (Vanilla Swallow Sound)
            level.playSound(
                null,
                user.x, user.y, user.z,
                SoundEvents.PLAYER_BURP,
                SoundSource.PLAYERS,
                0.5f, // 音量
                level.random.nextFloat() * 0.1f + 0.9f // 音调变化，让声音更自然
            )
        }
        // Both sides report SUCCESS once the checks pass, though only the server changes food,
        // durability and sound.
        return InteractionResult.SUCCESS
    }

    override fun appendHoverText(
        itemStack: ItemStack,
        context: TooltipContext,
        display: TooltipDisplay,
        builder: Consumer<Component>,
        tooltipFlag: TooltipFlag
    ) {
        Tools.setDescItem("itemTooltip.power_vanilla.infinity_golden_beef.description", ChatFormatting.GOLD, builder)
    }
}
