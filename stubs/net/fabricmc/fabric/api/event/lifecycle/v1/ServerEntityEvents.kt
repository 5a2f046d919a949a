// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.ItemStack

object ServerEntityEvents {
    /** Fired when what a living entity holds or wears in a slot has changed. */
    val EQUIPMENT_CHANGE = Event<EquipmentChange> { listeners ->
        EquipmentChange { entity, slot, previous, current -> listeners.forEach { it.onChange(entity, slot, previous, current) } }
    }

    fun interface EquipmentChange {
        fun onChange(livingEntity: LivingEntity, equipmentSlot: EquipmentSlot, previousStack: ItemStack, currentStack: ItemStack)
    }
}
