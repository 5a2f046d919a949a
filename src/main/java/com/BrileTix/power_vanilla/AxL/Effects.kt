package com.BrileTix.power_vanilla.AxL

import java.util.function.Supplier

import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffect

class Effects(val listEffects: MutableList<MobEffect>, val modId: String) {

    /**
     * The supplier runs once per call. The effect is listed only after registration returns, so a
     * failing register leaves listEffects unchanged.
     */
    fun <T : MobEffect> regEffect(id: String, effectSupplier: Supplier<T>): T {
        // On crée l'effet en utilisant le supplier
        val effect = effectSupplier.get()

        // On enregistre l'effet dans le registre Minecraft et dans ta liste
        val registeredEffect = Registry.register(
            BuiltInRegistries.MOB_EFFECT,
            Identifier.fromNamespaceAndPath(modId, id),
            effect
        )

        listEffects.add(registeredEffect)
        return registeredEffect
    }
}
