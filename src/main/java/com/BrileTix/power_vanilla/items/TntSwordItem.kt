/*
 * A held-use weapon. Right-click starts a 72000-tick use, and while it is held the server fires a
 * primed TNT along the look direction every 10 ticks. Each shot costs 50 durability outside
 * creative, and use stops once the stack is fully worn. The use pose is the block animation, and
 * the tooltip comes from Tools.setDescItem.
 */
package com.BrileTix.power_vanilla.items

import com.BrileTix.power_vanilla.AxL.Tools

import java.util.function.Consumer

import net.minecraft.ChatFormatting
import net.minecraft.network.chat.Component
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.item.PrimedTnt
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ItemUseAnimation
import net.minecraft.world.item.TooltipFlag
import net.minecraft.world.item.component.TooltipDisplay
import net.minecraft.world.level.Level

class TntSwordItem(properties: Properties) : Item(properties) {

    override fun use(level: Level, user: Player, hand: InteractionHand): InteractionResult {
        val itemStack = user.getItemInHand(hand)
        // Creative players may start using even a fully worn stack.
        if (itemStack.damageValue >= itemStack.maxDamage && !user.isCreative) {
            return InteractionResult.FAIL
        }
        user.startUsingItem(hand)
        return InteractionResult.SUCCESS
    }

    override fun onUseTick(level: Level, livingEntity: LivingEntity, stack: ItemStack, remainingUseDuration: Int) {
        if (level.isClientSide) return

        if (livingEntity !is Player) return

        // Unlike use(), this check ignores creative, so a fully worn stack stops even in creative
        // mode.
        if (stack.damageValue >= stack.maxDamage) {
            livingEntity.stopUsingItem()
            return
        }

        // remainingUseDuration counts down from 72000, so durationUsed is ticks since use began.
        // For example, remaining 71990 gives 10, a multiple of 10, so a TNT fires on that tick.
        val durationUsed = 72000 - remainingUseDuration
        if (durationUsed % 10 == 0) {
            if (!livingEntity.isCreative) {
                // For a stack with maxDamage 500, ten shots wear it out.
                stack.damageValue += 50
            }

            val tnt = PrimedTnt(EntityTypes.TNT, level)
            tnt.fuse = 30

            // Placed 1.5 blocks ahead of the eyes along the look vector so it starts clear of the
            // player. The same vector scaled by 1.5 becomes its launch velocity.
            val spawnPos = livingEntity.getEyePosition(1.0f).add(livingEntity.getLookAngle().scale(1.5))

            tnt.setPos(spawnPos.x, spawnPos.y, spawnPos.z)

            tnt.deltaMovement = livingEntity.getLookAngle().scale(1.5)

            level.addFreshEntity(tnt)

            level.playSound(
                null,
                livingEntity.x,
                livingEntity.y,
                livingEntity.z,
                SoundEvents.CROSSBOW_LOADING_START,
                SoundSource.PLAYERS,
                1.0f,
                1.0f
            )
        }
    }

    override fun getUseDuration(stack: ItemStack, livingEntity: LivingEntity): Int = 72000

    override fun getUseAnimation(stack: ItemStack): ItemUseAnimation = ItemUseAnimation.BLOCK

    override fun appendHoverText(
        itemStack: ItemStack,
        context: TooltipContext,
        display: TooltipDisplay,
        builder: Consumer<Component>,
        tooltipFlag: TooltipFlag
    ) {
        Tools.setDescItem(
            "itemTooltip.power_vanilla.super_netherite_sword.description",
            ChatFormatting.GOLD,
            builder
        )
    }
}
