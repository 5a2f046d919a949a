/*
 * Checks the launch itself: the banner in the captured log and the entrypoints fabric.mod.json
 * names. It also checks that the mod's 28 items and 8 blocks, the block items' blocks and PVIds'
 * keys all agree.
 */
package com.BrileTix.power_vanilla

import com.google.gson.JsonParser
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.BlockItem
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `the launcher starts the mod named in fabric mod json, which registers its blocks and items`() {
        // Reading Game.log starts the mod if no earlier test did; the whole log is the failure
        // message.
        assertTrue(Game.log.contains("=== Modification Activation ==="), Game.log)
        val modJson = JsonParser.parseString(javaClass.getResource("/fabric.mod.json")!!.readText()).asJsonObject
        // Compared as compact JSON text, so the order of entrypoint kinds and classes matters.
        assertEquals(
            """{"main":["com.BrileTix.power_vanilla.PowerVanilla"],"client":["com.BrileTix.power_vanilla.client.Power_vanillaClient"],""" +
                """"fabric-datagen":["com.BrileTix.power_vanilla.client.Power_vanillaDataGenerator"]}""",
            modJson["entrypoints"].toString()
        )

        val items = BuiltInRegistries.ITEM.entries.filterKeys { it.namespace == "power_vanilla" }
        val blocks = BuiltInRegistries.BLOCK.entries.filterKeys { it.namespace == "power_vanilla" }
        assertEquals(28, items.size)
        assertEquals(8, blocks.size)
        // Each mod block has a block item, and each mod block item places a mod block.
        assertEquals(blocks.values.toSet(), items.values.filterIsInstance<BlockItem>().map { it.block }.toSet())
        // Reads every public field of PVIds statically and keeps those holding a ResourceKey;
        // their ids together must equal the item and block ids.
        val ids = PVIds::class.java.fields.mapNotNull { it.get(null) as? ResourceKey<*> }.map { it.identifier() }.toSet()
        assertEquals(ids, items.keys + blocks.keys)
    }
}
