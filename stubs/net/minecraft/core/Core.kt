// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.core

import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

class Holder<T>(val registeredName: String, val value: T)

interface HolderLookup {
    interface Provider
}

class Registry<T>(private val key: ResourceKey<Registry<T>>) {
    val entries = linkedMapOf<Identifier, T>()

    fun key() = key

    companion object {
        fun <V, T : V> register(registry: Registry<V>, id: Identifier, value: T): T {
            // Unlike the game, this stub accepts a value already registered under another id.
            check(registry.entries.putIfAbsent(id, value) == null) { "$id is already registered in ${registry.key.identifier()}" }
            return value
        }

        fun <V, T : V> register(registry: Registry<V>, key: ResourceKey<V>, value: T): T = register(registry, key.identifier(), value)
    }
}
