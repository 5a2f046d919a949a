// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.phys

data class Vec3(val x: Double, val y: Double, val z: Double) {
    fun add(other: Vec3) = Vec3(x + other.x, y + other.y, z + other.z)
    fun scale(factor: Double) = Vec3(x * factor, y * factor, z * factor)
}
