// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.server.level

import net.minecraft.core.particles.SimpleParticleType
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.GameType
import net.minecraft.world.level.Level

class ServerLevel : Level(false) {
    /** Each sendParticles call: its particle type and count. */
    val particles = mutableListOf<Pair<SimpleParticleType, Int>>()

    /**
     * This stub records the call and returns count; the game sends to nearby players and returns
     * how many it reached.
     */
    fun sendParticles(type: SimpleParticleType, x: Double, y: Double, z: Double, count: Int, xDist: Double, yDist: Double, zDist: Double, speed: Double): Int {
        particles.add(type to count)
        return count
    }
}

class ServerPlayerGameMode {
    var gameModeForPlayer = GameType.SURVIVAL
        internal set
}

class ServerPlayer(level: ServerLevel) : Player(level) {
    val gameMode = ServerPlayerGameMode()
    override val isCreative get() = gameMode.gameModeForPlayer == GameType.CREATIVE
    override val isSpectator get() = gameMode.gameModeForPlayer == GameType.SPECTATOR

    override fun level() = super.level() as ServerLevel

    fun setGameMode(gameMode: GameType) { this.gameMode.gameModeForPlayer = gameMode }
}
