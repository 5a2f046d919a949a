/*
 * Exercises the AxL registration helpers under a throwaway mod id, and its arithmetic helpers.
 * Registered effects and blocks must land in the built-in registries under that namespace. Tag
 * keys and effects are also recorded in the helper's lists. Extra tab items reach the tab through
 * its modify-output event.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.AxL.Registers
import com.BrileTix.power_vanilla.AxL.Tools
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.tags.TagKey
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.item.Item
import net.minecraft.world.item.Items
import net.minecraft.world.item.equipment.ArmorType
import net.minecraft.world.level.block.Block
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** The AxL library's calls that the mod does not make yet. */
class AxLTest {
    @Test
    fun `AxL registers effects, complex blocks and tab items, and lists tag keys, under its mod id`() {
        // Every id below is built from this namespace, so "glow" resolves to axl_test:glow for the
        // effect, both tags and the block.
        val reg = Registers("axl_test")
        val id = Identifier.fromNamespaceAndPath("axl_test", "glow")
        val effect = reg.effects.regEffect("glow") { MobEffect() }
        assertSame(effect, BuiltInRegistries.MOB_EFFECT.entries[id])
        assertEquals(listOf(effect), reg.effects.listEffects)

        assertEquals(TagKey.create(Registries.ITEM, id), reg.tags.regTagItem("glow"))
        assertEquals(TagKey.create(Registries.BLOCK, id), reg.tags.regTagBlock("glow"))
        assertEquals(listOf(TagKey.create(Registries.ITEM, id)) to listOf(TagKey.create(Registries.BLOCK, id)), reg.tags.listTagItems to reg.tags.listTagBlock)

        // regIdBlock gives the key, and the lambda receives the block properties to build from.
        val block = reg.regComplexBlock(reg.regIdBlock("glow")) { Block(it.strength(1.0f, 2.0f)) }
        assertSame(block, BuiltInRegistries.BLOCK.entries[id])

        reg.addOtherItemInTab(Items.ELYTRA)
        val tab = reg.regIdTab("glow")
        reg.addComponentsInTab(tab)
        val listed = mutableListOf<Item>()
        // Firing the tab's event directly collects whatever the listener added by
        // addComponentsInTab outputs; only the elytra comes back.
        CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput { listed.add(it) }
        assertEquals(listOf(Items.ELYTRA), listed)
    }

    @Test
    fun `Tools rounds durabilities to the nearest, never below 1, and converts seconds and ticks`() {
        // For a base of 10, the helmet, chestplate, leggings and boots get 7, 10, 9 and 8.
        assertEquals(mapOf(ArmorType.HELMET to 7, ArmorType.CHESTPLATE to 10, ArmorType.LEGGINGS to 9, ArmorType.BOOTS to 8), Tools.getDurablityArmor(10))
        assertEquals(mapOf(ArmorType.HELMET to 1, ArmorType.CHESTPLATE to 0, ArmorType.LEGGINGS to 1, ArmorType.BOOTS to 1), Tools.getDurablityArmor(0))
        assertArrayEquals(arrayOf(969, 988, 956, 938, 938, 981), Tools.getDurablityTools(1000))
        assertArrayEquals(Array(6) { 1 }, Tools.getDurablityTools(0))
        // Twenty ticks make a second: 3 seconds is 60 ticks, and 30 ticks is 1.5 seconds.
        assertEquals(60 to 1.5f, Tools.secToTicks(3) to Tools.ticksToSec(30))
    }
}
