package com.BrileTix.power_vanilla.client

import net.fabricmc.api.ClientModInitializer

/**
 * Client-only entrypoint; Fabric runs it on the physical client.
 */
class Power_vanillaClient : ClientModInitializer {

	override fun onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
