// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level

import net.minecraft.sounds.SoundEvent
import net.minecraft.sounds.SoundSource
import net.minecraft.util.RandomSource
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.player.Player

enum class GameType { SURVIVAL, CREATIVE, SPECTATOR }

/** Keeps what it was given: the entities added, the sounds played, the explosions. */
abstract class Level(val isClientSide: Boolean) {
    val random = RandomSource(System.nanoTime())
    val entities = mutableListOf<Entity>()
    val sounds = mutableListOf<SoundEvent>()
    val explosions = mutableListOf<Explosion>()

    fun addFreshEntity(entity: Entity) = entities.add(entity)

    fun playSound(player: Player?, x: Double, y: Double, z: Double, sound: SoundEvent, source: SoundSource, volume: Float, pitch: Float) {
        sounds.add(sound)
    }

    fun explode(source: Entity?, x: Double, y: Double, z: Double, radius: Float, fire: Boolean, interaction: ExplosionInteraction) {
        // The explosion is only recorded here; the game also damages and pushes entities.
        explosions.add(Explosion(source, x, y, z, radius, fire, interaction))
    }

    enum class ExplosionInteraction { NONE }

    data class Explosion(val source: Entity?, val x: Double, val y: Double, val z: Double, val radius: Float, val fire: Boolean, val interaction: ExplosionInteraction)
}
