/*
 * Fabric data generation entrypoint: when data generation runs, it creates one pack from the
 * supplied generator.
 */
package com.BrileTix.power_vanilla.client

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

class Power_vanillaDataGenerator : DataGeneratorEntrypoint {

	override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
		val pack = fabricDataGenerator.createPack()
	}
}
