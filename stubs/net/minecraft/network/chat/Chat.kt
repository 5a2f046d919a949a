// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting

interface Component {
    companion object {
        fun translatable(key: String) = MutableComponent(key)
    }
}

class MutableComponent(val key: String) : Component {
    var style: ChatFormatting? = null
        private set

    fun withStyle(format: ChatFormatting) = apply { style = format }
}
