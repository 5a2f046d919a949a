/*
 * An item that switches the server-side player holding it into creative mode while it sits in the
 * chest slot. On any tick in another slot, it switches that player back to survival. A tag on the
 * player records that this item made the switch, so the reverse branch only affects players it
 * promoted. Each tick runs that check before the parent's inventoryTick. The tooltip line comes
 * from Tools.setDescItem.
 */
package com.BrileTix.power_vanilla.items

import com.BrileTix.power_vanilla.AxL.Tools

import java.util.function.Consumer

import net.minecraft.ChatFormatting
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.TooltipFlag
import net.minecraft.world.item.component.TooltipDisplay
import net.minecraft.world.level.GameType

class CreativeChestplate(properties: Properties) : Item(properties) {
    companion object {
        // 记在玩家身上：创造模式是这件胸甲给的
        const val GRANTED_TAG = "power_vanilla.creative_chestplate"
    }

    override fun inventoryTick(itemStack: ItemStack, level: ServerLevel, owner: Entity, slot: EquipmentSlot?) {
        if (!level.isClientSide && owner is ServerPlayer) {
            val isEquipped = slot == EquipmentSlot.CHEST

            if (isEquipped) {
                // Only a player who is not already creative gets the tag, so someone who was
                // creative beforehand is never tagged and is left in creative later.
                if (owner.gameMode.gameModeForPlayer != GameType.CREATIVE) {
                    owner.setGameMode(GameType.CREATIVE)
                    owner.addTag(GRANTED_TAG)
                }
            } else {
                // removeTag runs first and reports whether the tag was present, so the tag is
                // cleared on any tick away from the chest slot. A tagged player who has since left
                // creative, or is a spectator, keeps their current mode.
                if (owner.removeTag(GRANTED_TAG) && owner.gameMode.gameModeForPlayer == GameType.CREATIVE && !owner.isSpectator) {
                    owner.setGameMode(GameType.SURVIVAL)
                }
            }
        }
        super.inventoryTick(itemStack, level, owner, slot)
    }

    override fun appendHoverText(
        itemStack: ItemStack,
        context: TooltipContext,
        display: TooltipDisplay,
        builder: Consumer<Component>,
        tooltipFlag: TooltipFlag
    ) {
        Tools.setDescItem("itemTooltip.power_vanilla.creative_chestplate.description", ChatFormatting.GREEN, builder)
    }
}
