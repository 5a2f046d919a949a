// Stand-in for Minecraft (stubs/, not the game): only what Power Vanilla calls.
package net.minecraft.world.level.block

import net.minecraft.world.level.block.state.BlockBehaviour

enum class SoundType { STONE, METAL, DEEPSLATE, LODESTONE }

open class Block(properties: Properties) : BlockBehaviour(properties)
