// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.datagen.v1

interface DataGeneratorEntrypoint {
    fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator)
}

class FabricDataGenerator {
    fun createPack() = Pack()

    class Pack
}
