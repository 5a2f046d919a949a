// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft

enum class ChatFormatting { AQUA, BLUE, GOLD, GREEN, RED }
