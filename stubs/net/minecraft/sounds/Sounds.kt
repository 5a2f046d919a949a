// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.sounds

import net.minecraft.core.Holder
import net.minecraft.resources.Identifier

class SoundEvent(val location: Identifier)

enum class SoundSource { PLAYERS }

object SoundEvents {
    val ARMOR_EQUIP_LEATHER = Holder("minecraft:item.armor.equip_leather", sound("item.armor.equip_leather"))
    val PLAYER_BURP = sound("entity.player.burp")
    val CROSSBOW_LOADING_START = sound("item.crossbow.loading_start")

    private fun sound(path: String) = SoundEvent(Identifier.withDefaultNamespace(path))
}
