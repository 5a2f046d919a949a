// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.creativetab.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab

object FabricCreativeModeTab {
    fun builder() = CreativeModeTab.Builder()
}

object CreativeModeTabEvents {
    private val events = HashMap<ResourceKey<CreativeModeTab>, Event<ModifyOutput>>()

    /** One event per tab. */
    fun modifyOutputEvent(tab: ResourceKey<CreativeModeTab>) = events.getOrPut(tab) {
        Event { listeners -> ModifyOutput { output -> listeners.forEach { it.modifyOutput(output) } } }
    }

    fun interface ModifyOutput {
        fun modifyOutput(output: CreativeModeTab.Output)
    }
}
