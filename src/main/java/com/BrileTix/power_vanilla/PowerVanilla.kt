/*
 * Acts as the mod's entry point. onInitialize sets up the shared registries, fills a creative tab,
 * adds titanium ore to Overworld generation, adds a smithing template to two chest loot tables and
 * hooks equipment and damage events. The order matters because the registration objects read
 * PowerVanillaReg.reg, which exists only after PowerVanillaReg.init. The damage handler in
 * initEvents gives players in the titanium set fire immunity and a low-health rescue limited to
 * once every four minutes.
 */
package com.BrileTix.power_vanilla

import com.BrileTix.alternations_lib.api.AlternationsRegistryInitializer
import com.BrileTix.power_vanilla.AxL.Registers
import com.BrileTix.power_vanilla.items.CreativeChestplate
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents
import net.fabricmc.fabric.api.loot.v3.LootTableEvents
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.damagesource.DamageTypes
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.Items
import net.minecraft.world.level.GameType
import net.minecraft.world.level.Level
import net.minecraft.core.particles.ParticleTypes
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.storage.loot.BuiltInLootTables
import net.minecraft.world.level.storage.loot.LootPool
import net.minecraft.world.level.storage.loot.entries.LootItem
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue
import org.slf4j.LoggerFactory

class PowerVanilla : AlternationsRegistryInitializer {
    val logger = LoggerFactory.getLogger("Power Vanilla")
    /**
     * A single Registers for the namespace power_vanilla. The same namespace is also written out
     * by hand in the placed-feature key below and in PVComponents' repair tag.
     */
    val reg = Registers("power_vanilla")
    override fun onInitialize() {
        logger.info("=== Modification Activation ===")
        // 1. 初始化注册系统
        PowerVanillaReg.init(reg)
        // 2. 将所有注册好的物品添加进 Root 标签页
        val rootTab = reg.regIdTab("root")
        // Comes after init, whose PVItems.load() call has already initialized PVItems.
        reg.regTab(rootTab, PVItems.TITANIUM_INGOT)
        reg.addComponentsInTab(rootTab)

        // ****** 定义钛合金矿石的注册键并添加到世界生成 ******
        val titaniumOrePlacedKey = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("power_vanilla", "titanium_ore")
        )
        // The placed feature is referenced only by key, so it must be defined in data under
        // power_vanilla:titanium_ore for ore to appear.
        BiomeModifications.addFeature(
            BiomeSelectors.foundInOverworld(), // 仅在主世界生成
            GenerationStep.Decoration.UNDERGROUND_ORES,
            titaniumOrePlacedKey
        )
        // ****** 交互、生物掉落装备 ******
        // 钛合金锻造模板：赋予地狱要塞和末地城宝箱一定概率自然生成
        LootTableEvents.MODIFY.register { key, tableBuilder, _, _ ->
            // 地狱要塞宝箱 和 末地城宝箱
            if (key == BuiltInLootTables.NETHER_BRIDGE ||
                key == BuiltInLootTables.END_CITY_TREASURE) {
                // 设置掉落 1 个，5% 概率
                val poolBuilder = LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1.0f))
                    .`when`(LootItemRandomChanceCondition.randomChance(0.05f))
                // The random-chance condition sits on the pool. Each time one of these chests is
                // generated, the single roll gives the template with probability 0.05, about one
                // chest in twenty.
                poolBuilder.add(LootItem.lootTableItem(PVItems.TITANIUM_SMITHING_TEMPLATE))
                // withPool adds this pool alongside the table's existing pools, and every other
                // table key passes through unchanged.
                tableBuilder.withPool(poolBuilder)
            }
        }
        // 创造胸甲被脱下（丢出、放进箱子）后不再 tick：收回它给的创造模式
        ServerEntityEvents.EQUIPMENT_CHANGE.register { entity, slot, previous, current ->
            if (entity is ServerPlayer && slot == EquipmentSlot.CHEST && previous.`is`(PVItems.CREATIVE_CHESTPLATE) &&
                !current.`is`(PVItems.CREATIVE_CHESTPLATE) && entity.removeTag(CreativeChestplate.GRANTED_TAG) &&
                entity.gameMode.gameModeForPlayer == GameType.CREATIVE) {
                // The && chain runs left to right. removeTag runs only once the chest slot really
                // changed away from the creative chestplate, and it is true only if the tag was
                // present, which it also clears. The game-mode check comes last, so a player who
                // left creative some other way, for example into spectator, loses the tag but
                // keeps that mode.
                entity.setGameMode(GameType.SURVIVAL)
            }
        }
        initEvents()
    }
    /**
     * 钛合金护甲“烈火涅槃”规则
     * 触发条件：头盔、护腿、鞋子均为钛合金，胸部为鞘翅或钛合金胸甲。
     *
     * 效果：
     * 1. 免疫火焰、岩浆、热地板、篝火伤害
     * 2. 生命值不高于 4 时：获得 1 秒生命恢复 V，在脚下引发一次不破坏方块的爆炸，
     *    并向四周喷出 5 颗爱心粒子；以头盔冷却计时，每 4 分钟一次
     */
    fun initEvents() {
        // Returning false cancels the hit, while returning true lets it go on to other handlers
        // and vanilla processing.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register { entity, source, damage ->
            // 仅拦截玩家受伤
            if (entity !is ServerPlayer) return@register true
            // 1. 【条件检查：穿戴完整】
            val head = entity.getItemBySlot(EquipmentSlot.HEAD)
            val chest = entity.getItemBySlot(EquipmentSlot.CHEST)
            val legs = entity.getItemBySlot(EquipmentSlot.LEGS)
            val feet = entity.getItemBySlot(EquipmentSlot.FEET)
            // 使用 Kotlin 的逻辑判断：必须全部穿戴
            val hasFullArmor = !head.isEmpty && !chest.isEmpty && !legs.isEmpty && !feet.isEmpty

            // 2. 【条件检查：特定材质 + 鞘翅】
            val isTitaniumSet = legs.`is`(PVItems.TITANIUM_LEGGINGS) &&
                                feet.`is`(PVItems.TITANIUM_BOOTS) &&
                                head.`is`(PVItems.TITANIUM_HELMET)
            // An elytra counts as a valid chest piece, so the set bonus stays active with wings in
            // place of the chestplate.
            val isCorrectChest = chest.`is`(Items.ELYTRA) || chest.`is`(PVItems.TITANIUM_CHESTPLATE)
            // 如果条件不满足，直接放行（让其他模组或原版逻辑处理）
            if (!hasFullArmor || !isTitaniumSet || !isCorrectChest) return@register true
            // 3. 【火焰类伤害：直接免疫】
            val isEnvironmental = source.`is`(DamageTypes.IN_FIRE) ||
                                  source.`is`(DamageTypes.ON_FIRE) ||
                                  source.`is`(DamageTypes.CAMPFIRE) ||
                                  source.`is`(DamageTypes.LAVA) ||
                                  source.`is`(DamageTypes.HOT_FLOOR)
            // This return comes before the health check, so fire, lava, campfire and hot-floor
            // hits are cancelled without starting the rescue or its cooldown.
            if (isEnvironmental) return@register false
            // 4. 【触发点：濒死时刻】
            if (entity.health <= 4.0f) {
                // 5. 【条件检查：灵魂联结 (盔甲共享冷却限制)】
                // 使用头盔作为冷却计量器
                val cooldowns = entity.cooldowns
                // The cooldown lives in this player's own tracker, keyed by the helmet item's
                // default stack, so it is per player and is not stored on any worn piece.
                val cooldownAnchor = PVItems.TITANIUM_HELMET.defaultInstance
                // Health is read before this hit lands, so a player at 3.0 hit for 5.0 gets the
                // rescue, yet the hit is not cancelled. The cooldown is set before the explosion,
                // so if that explosion damages the player, the nested call finds the cooldown and
                // does not fire again.
                if (!cooldowns.isOnCooldown(cooldownAnchor)) {
                    // 6. 【执行涅槃】
                    // 效果 1：获得生命恢复 V，持续 1 秒
                    entity.addEffect(MobEffectInstance(MobEffects.REGENERATION, 20, 4, false, true))
                    // 效果 2：进入冷却 (4800 gt = 4 分钟)
                    cooldowns.addCooldown(cooldownAnchor, 4 * 60 * 20)
                    // 7. 【炸进！】
                    val world = entity.level()
                    // 在脚下引爆威力为 2.0 的爆炸
                    world.explode(
                        entity,
                        entity.x, entity.y, entity.z,
                        2.0f,
                        false, // 不引燃
                        Level.ExplosionInteraction.NONE // 不破坏方块
                    )
                    // 8. 【受益】(：向四周喷散 5 颗愛心)
                    world.sendParticles(
                        ParticleTypes.HEART,
                        entity.x, entity.y + 1.0, entity.z,
                        5, // 5 颗愛心
                        0.3, 0.3, 0.3, // 方向散布
                        0.1 // 速度
                    )
                }
            }
            // Every path that reaches here lets the damage through, whether or not the rescue
            // fired.
            true
        }
    }
}
