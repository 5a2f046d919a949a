// Stand-in for Fabric Loader's launcher (stubs/, not Fabric's code): starts the mods named in fabric.mod.json, then a server.
package net.fabricmc.loader

import com.google.gson.JsonParser
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.server.MinecraftServer

object Launcher {
    /** Creates each main entrypoint and calls onInitialize, then each client one; then starts a server. */
    fun launch(): MinecraftServer {
        val modJson = checkNotNull(javaClass.getResource("/fabric.mod.json")) { "fabric.mod.json is not on the classpath" }.readText()
        val entrypoints = JsonParser.parseString(modJson).asJsonObject["entrypoints"].asJsonObject
        fun create(kind: String) = entrypoints[kind]?.asJsonArray?.map { Class.forName(it.asString).getDeclaredConstructor().newInstance() }.orEmpty()
        create("main").forEach { (it as ModInitializer).onInitialize() }
        // Fabric Loader runs client entrypoints only on a client; this stub runs them too, before
        // a server starts.
        create("client").forEach { (it as ClientModInitializer).onInitializeClient() }
        return MinecraftServer().apply { start() }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val server = launch()
        val mod = "power_vanilla"
        val items = BuiltInRegistries.ITEM.entries.keys.filter { it.namespace == mod }
        val blocks = BuiltInRegistries.BLOCK.entries.keys.filter { it.namespace == mod }
        println("${items.size} $mod items: $items")
        println("${blocks.size} $mod blocks: $blocks")
        BuiltInRegistries.CREATIVE_MODE_TAB.entries.forEach { (id, tab) -> println("tab $id: ${tab.displayItems}") }
        server.biomeFeatures.forEach { (biome, features) -> println("biome $biome: $features") }
        server.lootTables.forEach { (key, table) -> println("loot table ${key.identifier()}: ${table.pools}") }
    }
}
