// Stand-in for Fabric Loader (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}

interface ClientModInitializer {
    fun onInitializeClient()
}
