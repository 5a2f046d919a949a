/*
 * Starts the mod once for the whole test run and provides fixtures. Because Game is a Kotlin
 * object, its first use by any test runs Launcher.launch, with standard error captured into log.
 * player, titaniumSet and tooltip build players wearing given items and read an item's tooltip
 * lines.
 */
package com.BrileTix.power_vanilla

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.function.Consumer
import net.fabricmc.loader.Launcher
import net.minecraft.network.chat.MutableComponent
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.TooltipFlag
import net.minecraft.world.item.component.TooltipDisplay

/** The mod, started once for all tests as the launcher starts it; what it logged while starting. */
object Game {
    private val captured = ByteArrayOutputStream()
    /**
     * Standard error is swapped only while launching, and is restored in finally even if the
     * launch throws. This initialiser precedes log, so log reads the captured text only after the
     * launch.
     */
    val server: MinecraftServer = System.err.let { err ->
        System.setErr(PrintStream(captured, true))
        try { Launcher.launch() } finally { System.setErr(err) }
    }
    val log = captured.toString()

    /**
     * Each call makes a new level and player; each pair puts a fresh stack of the item in its
     * slot.
     */
    fun player(vararg worn: Pair<EquipmentSlot, Item>) = ServerPlayer(ServerLevel()).apply {
        worn.forEach { (slot, item) -> setItemSlot(slot, ItemStack(item)) }
    }

    /**
     * The chest is a parameter, so tests can swap in another chest item while keeping the other
     * three titanium pieces.
     */
    fun titaniumSet(chest: Item = PVItems.TITANIUM_CHESTPLATE) = player(
        EquipmentSlot.HEAD to PVItems.TITANIUM_HELMET, EquipmentSlot.CHEST to chest,
        EquipmentSlot.LEGS to PVItems.TITANIUM_LEGGINGS, EquipmentSlot.FEET to PVItems.TITANIUM_BOOTS
    )

    /**
     * Collects the lines appendHoverText emits, using an empty context, a default display and the
     * normal flag. Each line is cast to MutableComponent so tests can read its key.
     */
    fun tooltip(item: Item) = mutableListOf<MutableComponent>().also { lines ->
        item.appendHoverText(ItemStack(item), object : Item.TooltipContext {}, TooltipDisplay(), Consumer { lines.add(it as MutableComponent) }, TooltipFlag.NORMAL)
    }
}
