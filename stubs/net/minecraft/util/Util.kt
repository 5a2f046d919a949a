// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.util

class RandomSource(seed: Long) : java.util.Random(seed)
