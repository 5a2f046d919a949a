// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.server.MinecraftServer

object ServerLifecycleEvents {
    val SERVER_STARTING = Event<ServerStarting> { listeners -> ServerStarting { server -> listeners.forEach { it.onServerStarting(server) } } }

    fun interface ServerStarting {
        fun onServerStarting(server: MinecraftServer)
    }
}
