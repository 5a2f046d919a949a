/*
 * Registers the mod's eight blocks through the shared Registers, each under a block key from PVIds
 * and built from the properties object the lambda receives. Every field is filled when the object
 * initializes, so PowerVanillaReg.reg must already be set by then.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.AxL.Registers
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.SoundType

object PVBlocks {
    /**
     * Read once from the lateinit PowerVanillaReg.reg during object initialization, so reaching
     * this object before PowerVanillaReg.init throws. Reassigning the field later does not touch
     * blocks already registered.
     */
    @JvmField
    var reg: Registers = PowerVanillaReg.reg

    /**
     * strength takes destroy time, then explosion resistance. Each block here also calls
     * requiresCorrectToolForDrops, so mining it with the wrong tool yields no drop.
     */
    @JvmField
    val TITANIUM_BLOCK        = reg.regBlock(PVIds.titaniumBlock) { Block(it
        .strength(5.0f, 5.0f)
        .sound(SoundType.METAL)
        .requiresCorrectToolForDrops()) }

    @JvmField
    val TITANIUM_ORE          = reg.regBlock(PVIds.titaniumOre) { Block(it
        .strength(4.5f, 3.0f)
        .requiresCorrectToolForDrops()
        .sound(SoundType.STONE)) }

    @JvmField
    val DEEPSLATE_TITANIUM_ORE = reg.regBlock(PVIds.deepslateTitaniumOre) { Block(it
        .strength(6.0f, 3.0f)
        .requiresCorrectToolForDrops()
        .sound(SoundType.DEEPSLATE)) }

    @JvmField
    val RAW_TITANIUM_BLOCK    = reg.regBlock(PVIds.rawTitaniumBlock) { Block(it
        .strength(6.5f, 3.0f)
        .requiresCorrectToolForDrops()
        .sound(SoundType.DEEPSLATE)) }

    @JvmField
    val COMPRESSED_REDSTONE_BLOCK = reg.regBlock(PVIds.compressedRedstoneBlock) { Block(it
        .strength(3.0f, 4.0f)
        .sound(SoundType.LODESTONE)
        .requiresCorrectToolForDrops()) }

    @JvmField
    val TWO_COMPRESSED_REDSTONE_BLOCK = reg.regBlock(PVIds.twoCompressedRedstoneBlock) { Block(it
        .strength(6.0f, 4.0f)
        .sound(SoundType.METAL)
        .requiresCorrectToolForDrops()) }

    @JvmField
    val COMPRESSED_GOLD_BLOCK = reg.regBlock(PVIds.compressedGoldBlock) { Block(it
        .strength(4.0f, 4.0f)
        .sound(SoundType.METAL)
        .requiresCorrectToolForDrops()) }

    @JvmField
    val COMPRESSED_NETHERITE_BLOCK = reg.regBlock(PVIds.compressedNetheriteBlock) { Block(it
        .strength(8.0f, 18.0f)
        .sound(SoundType.METAL)
        .requiresCorrectToolForDrops()) }

    /**
     * Has no body: the call itself forces the object to initialize, which runs every registration
     * above.
     */
    fun load() {}
}
