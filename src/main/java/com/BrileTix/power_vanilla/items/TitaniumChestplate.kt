/*
 * A chestplate item that, in a player's chest slot together with the titanium helmet, leggings and
 * boots from PVItems, keeps Jump Boost II and Night Vision topped up on the server. Effects are
 * re-added with short durations only near expiry, so removing a piece lets them lapse within
 * seconds. Both are added without ambient flag or particles but with a visible icon.
 */
package com.BrileTix.power_vanilla.items

import com.BrileTix.power_vanilla.PVItems

import net.minecraft.server.level.ServerLevel
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack

class TitaniumChestplate(properties: Properties) : Item(properties) {

    override fun inventoryTick(itemStack: ItemStack, level: ServerLevel, owner: Entity, slot: EquipmentSlot?) {
        if (!level.isClientSide && owner is Player) {
            if (slot == EquipmentSlot.CHEST) {
                val headItem = owner.getItemBySlot(EquipmentSlot.HEAD).item
                val legsItem = owner.getItemBySlot(EquipmentSlot.LEGS).item
                val feetItem = owner.getItemBySlot(EquipmentSlot.FEET).item

                // Compared by item identity, so any stack of these items counts whatever its
                // damage or components.
                val isHelmetEquipped = headItem == PVItems.TITANIUM_HELMET
                val isLeggingsEquipped = legsItem == PVItems.TITANIUM_LEGGINGS
                val isBootsEquipped = feetItem == PVItems.TITANIUM_BOOTS
                val hasFullSet = isHelmetEquipped && isLeggingsEquipped && isBootsEquipped

                if (hasFullSet) {
                    val CurrentJump = owner.getEffect(MobEffects.JUMP_BOOST)
                    // Renewed only when 20 ticks or fewer remain, with a fresh 60 ticks (3
                    // seconds); amplifier 1 means level II. An existing jump effect with more than
                    // 20 ticks left is not touched.
                    if (CurrentJump == null || CurrentJump.duration <= 20) {
                        owner.addEffect(
                            MobEffectInstance(
                                MobEffects.JUMP_BOOST,
                                60,
                                1,
                                false,
                                false,
                                true
                            )
                        )
                    }

                    val CurrentVision = owner.getEffect(MobEffects.NIGHT_VISION)
                    // Renewed at 201 ticks or fewer to 220 ticks. This keeps the remaining time
                    // above 200, the span in which vanilla makes night vision flicker before
                    // ending.
                    if (CurrentVision == null || CurrentVision.duration <= 201) {
                        owner.addEffect(
                            MobEffectInstance(
                                MobEffects.NIGHT_VISION,
                                220,
                                0,
                                false,
                                false,
                                true
                            )
                        )
                    }
                }
            }
        }
        super.inventoryTick(itemStack, level, owner, slot)
    }
}
