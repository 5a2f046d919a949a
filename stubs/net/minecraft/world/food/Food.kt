// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.food

/** saturation = nutrition x modifier x 2, as the game computes it. */
class FoodProperties(val nutrition: Int, val saturation: Float, val canAlwaysEat: Boolean) {
    class Builder {
        private var nutrition = 0
        private var saturationModifier = 0.0f
        private var canAlwaysEat = false

        fun nutrition(nutrition: Int) = apply { this.nutrition = nutrition }
        fun saturationModifier(modifier: Float) = apply { saturationModifier = modifier }
        fun alwaysEdible() = apply { canAlwaysEat = true }
        fun build() = FoodProperties(nutrition, nutrition * saturationModifier * 2.0f, canAlwaysEat)
    }
}

class FoodData {
    var foodLevel = 20
    var saturationLevel = 5.0f

    fun eat(nutrition: Int, saturationModifier: Float) {
        foodLevel = (foodLevel + nutrition).coerceAtMost(20)
        saturationLevel = (saturationLevel + nutrition * saturationModifier * 2.0f).coerceAtMost(foodLevel.toFloat())
    }
}
