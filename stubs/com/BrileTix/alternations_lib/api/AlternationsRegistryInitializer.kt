// Stand-in for the maker's alternations_lib (stubs/, not its code): the entrypoint type Power Vanilla implements.
package com.BrileTix.alternations_lib.api

import net.fabricmc.api.ModInitializer

interface AlternationsRegistryInitializer : ModInitializer
