/*
 * Holds the shared Registers. init stores it, then forces each registration object to initialize
 * in call order.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.power_vanilla.AxL.Registers

object PowerVanillaReg {
    lateinit var reg: Registers
    fun init(regNonNull: Registers) {
        reg = regNonNull
        PVComponents.load()
        PVIds.load()
        PVBlocks.load()
        PVItems.load()
    }
}
