// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.biome.v1

import java.util.function.Predicate
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.levelgen.placement.PlacedFeature

class BiomeSelectionContext(val biomeKey: Identifier, val dimension: Identifier)

object BiomeSelectors {
    /**
     * Here a biome counts as overworld by its dimension id; in Fabric the selector asks whether
     * the biome can generate in the overworld.
     */
    fun foundInOverworld() = Predicate<BiomeSelectionContext> { it.dimension == Identifier.withDefaultNamespace("overworld") }
}

/** Features to add are kept; each server applies them to its biomes as it starts. */
object BiomeModifications {
    val features = mutableListOf<Triple<Predicate<BiomeSelectionContext>, GenerationStep.Decoration, ResourceKey<PlacedFeature>>>()

    fun addFeature(selector: Predicate<BiomeSelectionContext>, step: GenerationStep.Decoration, placedFeatureKey: ResourceKey<PlacedFeature>) {
        features.add(Triple(selector, step, placedFeatureKey))
    }
}
