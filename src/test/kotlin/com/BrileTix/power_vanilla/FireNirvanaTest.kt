/*
 * Drives the titanium set's damage hook through Fabric's allow-damage event with 2 points of
 * damage. A wearer of all four titanium pieces at 4 health or less gets a rescue: regeneration, an
 * explosion that breaks nothing, heart particles and a helmet cooldown. Fire damage is refused
 * outright when the chest slot holds a titanium chestplate or an elytra. The tests read the
 * outcome back from the level's recorded explosions and particles and from the player's cooldowns.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.Game.player
import com.BrileTix.power_vanilla.Game.titaniumSet
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents
import net.minecraft.core.particles.ParticleTypes
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.damagesource.DamageSource
import net.minecraft.world.damagesource.DamageTypes
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.Items
import net.minecraft.world.level.Level
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FireNirvanaTest {
    /**
     * The five fire damage types that the chest-slot immunity must refuse.
     */
    private val fireTypes = listOf(DamageTypes.IN_FIRE, DamageTypes.ON_FIRE, DamageTypes.CAMPFIRE, DamageTypes.LAVA, DamageTypes.HOT_FLOOR)
    private val hit = DamageSource(DamageTypes.GENERIC)

    /**
     * Returns whether the damage may proceed; false means it is cancelled.
     */
    private fun damage(entity: LivingEntity, source: DamageSource = hit) =
        ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, source, 2.0f)

    /**
     * Asserts that none of the four outcomes of the rescue happened.
     */
    private fun assertNoNirvana(player: ServerPlayer) {
        assertNull(player.getEffect(MobEffects.REGENERATION))
        assertEquals(listOf<Any>(), player.level().explosions)
        assertEquals(listOf<Any>(), player.level().particles)
        assertFalse(player.cooldowns.isOnCooldown(PVItems.TITANIUM_HELMET.defaultInstance))
    }

    @Test
    fun `at 4 health the titanium set takes the hit with regeneration, a harmless explosion, hearts and a helmet cooldown`() {
        val player = titaniumSet().apply { health = 4.0f }
        // The damage still goes through; the rescue comes on top of it rather than cancelling it.
        assertTrue(damage(player))
        val regeneration = player.getEffect(MobEffects.REGENERATION)!!
        // Regeneration V, amplifier 4, for 20 ticks.
        assertEquals(20 to 4, regeneration.duration to regeneration.amplifier)
        // A power 2 explosion with no fire and interaction NONE, so it breaks no blocks, placed at
        // the player's coordinates, which are all 0 here.
        assertEquals(listOf(Level.Explosion(player, 0.0, 0.0, 0.0, 2.0f, false, Level.ExplosionInteraction.NONE)), player.level().explosions)
        assertEquals(listOf(ParticleTypes.HEART to 5), player.level().particles)
        // 4 × 60 × 20 = 4800 ticks, or four minutes; one tick short of that, the helmet is still
        // on cooldown.
        player.cooldowns.tickCount = 4 * 60 * 20 - 1
        assertTrue(player.cooldowns.isOnCooldown(PVItems.TITANIUM_HELMET.defaultInstance))
    }

    @Test
    fun `fire damage is refused with a titanium chestplate or an elytra, other damage above 4 health goes through untouched`() {
        for (chest in listOf(PVItems.TITANIUM_CHESTPLATE, Items.ELYTRA)) {
            val player = titaniumSet(chest).apply { health = 1.0f }
            // At 1 health a fire hit is refused, and no rescue fires either.
            fireTypes.forEach { assertFalse(damage(player, DamageSource(it)), "$it with $chest") }
            assertNoNirvana(player)
        }
        // 4.5 is just above the threshold, so the hit goes through with no rescue.
        val player = titaniumSet().apply { health = 4.5f }
        assertTrue(damage(player))
        assertNoNirvana(player)
    }

    @Test
    fun `without the full set, or for another entity, all damage goes through untouched`() {
        val missingBoots = player(EquipmentSlot.HEAD to PVItems.TITANIUM_HELMET, EquipmentSlot.CHEST to PVItems.TITANIUM_CHESTPLATE, EquipmentSlot.LEGS to PVItems.TITANIUM_LEGGINGS)
        // The creative chestplate in place of the titanium one also breaks the set.
        val otherChest = titaniumSet(PVItems.CREATIVE_CHESTPLATE)
        for (player in listOf(missingBoots, otherChest)) {
            player.health = 1.0f
            assertTrue(damage(player, DamageSource(DamageTypes.LAVA)))
            assertTrue(damage(player))
            assertNoNirvana(player)
        }
        // A plain living entity, not a player, takes lava damage at 1 health.
        assertTrue(damage(LivingEntity(ServerLevel()).apply { health = 1.0f }, DamageSource(DamageTypes.LAVA)))
    }

    @Test
    fun `during the helmet's cooldown the nirvana does not fire again, and fires once it ends`() {
        val player = titaniumSet().apply { health = 2.0f }
        damage(player)
        player.cooldowns.tickCount = 4 * 60 * 20 - 1
        // At tick 4799 the hit is allowed, but the explosion and particle lists keep their single
        // entry.
        assertTrue(damage(player))
        assertEquals(1, player.level().explosions.size)
        assertEquals(1, player.level().particles.size)
        // At exactly 4800 the cooldown has ended, and a second explosion is recorded.
        player.cooldowns.tickCount = 4 * 60 * 20
        damage(player)
        assertEquals(2, player.level().explosions.size)
    }
}
