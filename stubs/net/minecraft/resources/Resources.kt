// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.resources

import net.minecraft.core.Registry

data class Identifier(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        /**
         * There is no character check, so invalid ids are accepted here; the game throws on them.
         */
        fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path)
        fun withDefaultNamespace(path: String) = Identifier("minecraft", path)
    }
}

/** Keys are equal when their registry and their id are. */
data class ResourceKey<T>(val registryName: Identifier, private val location: Identifier) {
    fun identifier() = location

    companion object {
        fun <T> create(registryKey: ResourceKey<out Registry<T>>, location: Identifier) = ResourceKey<T>(registryKey.location, location)
        fun <T> createRegistryKey(location: Identifier) = ResourceKey<Registry<T>>(Identifier.withDefaultNamespace("root"), location)
    }
}
