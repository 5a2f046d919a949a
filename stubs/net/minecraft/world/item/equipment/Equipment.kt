// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.item.equipment

import net.minecraft.core.Holder
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.sounds.SoundEvent
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

enum class ArmorType(private val unitDurability: Int) {
    /**
     * This stub has no BODY type, unlike the game's enum, which also holds one for animal armor.
     */
    HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);

    fun getDurability(baseDurability: Int) = unitDurability * baseDurability
}

interface EquipmentAsset

object EquipmentAssets {
    val ROOT_ID = ResourceKey.createRegistryKey<EquipmentAsset>(Identifier.withDefaultNamespace("equipment_asset"))
}

class ArmorMaterial(
    val durability: Int,
    val defense: Map<ArmorType, Int>,
    private val enchantmentValue: Int,
    val equipSound: Holder<SoundEvent>,
    val toughness: Float,
    val knockbackResistance: Float,
    val repairIngredient: TagKey<Item>,
    val assetId: ResourceKey<EquipmentAsset>
) {
    fun enchantmentValue() = enchantmentValue
}
