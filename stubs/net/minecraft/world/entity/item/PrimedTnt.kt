// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.entity.item

import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntityType
import net.minecraft.world.level.Level

class PrimedTnt(type: EntityType<PrimedTnt>, level: Level) : Entity(level) {
    var fuse = 80
}
