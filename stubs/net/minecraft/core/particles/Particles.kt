// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.core.particles

class SimpleParticleType

object ParticleTypes {
    val HEART = SimpleParticleType()
}
