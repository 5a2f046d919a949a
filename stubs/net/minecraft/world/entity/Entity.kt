// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.entity

import kotlin.math.cos
import kotlin.math.sin
import net.minecraft.core.Holder
import net.minecraft.world.InteractionHand
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.entity.item.PrimedTnt
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

enum class EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }

class EntityType<T : Entity>

object EntityTypes {
    val TNT = EntityType<PrimedTnt>()
}

open class Entity(private val level: Level) {
    var x = 0.0
        private set
    var y = 0.0
        private set
    var z = 0.0
        private set
    var deltaMovement = Vec3(0.0, 0.0, 0.0)
    /** The entity's tags, saved with it as the game saves them. */
    private val tags = mutableSetOf<String>()

    fun addTag(tag: String) = tags.add(tag)
    fun removeTag(tag: String) = tags.remove(tag)

    fun setPos(x: Double, y: Double, z: Double) {
        this.x = x
        this.y = y
        this.z = z
    }

    open fun level() = level
}

open class LivingEntity(level: Level) : Entity(level) {
    var health = 20.0f
    /** Yaw and pitch in degrees, as the game keeps them. */
    var yRot = 0.0f
    var xRot = 0.0f
    var isUsingItem = false
        private set
    private val slots = HashMap<EquipmentSlot, ItemStack>()
    private val effects = HashMap<Holder<MobEffect>, MobEffectInstance>()

    fun getItemBySlot(slot: EquipmentSlot) = slots[slot] ?: ItemStack.EMPTY
    fun setItemSlot(slot: EquipmentSlot, stack: ItemStack) { slots[slot] = stack }
    fun getItemInHand(hand: InteractionHand) = getItemBySlot(if (hand == InteractionHand.MAIN_HAND) EquipmentSlot.MAINHAND else EquipmentSlot.OFFHAND)

    fun getEffect(effect: Holder<MobEffect>) = effects[effect]
    /**
     * This stub always replaces and returns true; the game can refuse an effect or keep a stronger
     * existing one.
     */
    fun addEffect(instance: MobEffectInstance): Boolean {
        effects[instance.effect] = instance
        return true
    }

    fun startUsingItem(hand: InteractionHand) { isUsingItem = true }
    fun stopUsingItem() { isUsingItem = false }

    /**
     * Eyes sit 1.62 above y for every entity here; the game uses each type's eye height and pose.
     */
    fun getEyePosition(partialTick: Float) = Vec3(x, y + 1.62, z)

    fun getLookAngle(): Vec3 {
        val yaw = Math.toRadians(-yRot.toDouble()) - Math.PI
        val pitch = Math.toRadians(-xRot.toDouble())
        return Vec3(sin(yaw) * -cos(pitch), sin(pitch), cos(yaw) * -cos(pitch))
    }
}
