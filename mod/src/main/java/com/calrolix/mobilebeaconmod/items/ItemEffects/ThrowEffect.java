/*
 * A thrown projectile whose damage, three status effects and optional explosion come from its
 * nine-argument constructor. Hitting an entity applies damageIn. Then, if the target still passes
 * func_70089_S and is a LivingEntity, each enabled effect follows. On any impact with
 * field_72995_K false, it may explode and then removes itself.
 */
package com.calrolix.mobilebeaconmod.items.ItemEffects;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class ThrowEffect extends ProjectileItemEntity {

    /**
     * Each projectile keeps the settings it was thrown with.
     */
    private float damageIn;
    private Boolean poisonTarget;
    private Boolean burnTarget;
    private Boolean levitateTarget;
    private Boolean isExplosive;
    private Boolean explosiveFire;
    private Float explosiveRadius;

    public ThrowEffect(EntityType<? extends ThrowEffect> type, World world) {
        super(type, world);
    }

    /**
     * Only this constructor stores the settings. The hit handlers unbox the Boolean and Float
     * fields, so a projectile that reaches them must have been built here with non-null arguments.
     */
    public ThrowEffect(World worldIn, LivingEntity throwerIn, float damageIn, Boolean poisonTarget, Boolean burnTarget, Boolean levitateTarget, Boolean isExplosive, Boolean explosiveFire, Float explosiveRadius) {
        super(EntityType.field_200746_al, throwerIn, worldIn);
        this.damageIn = damageIn;
        this.poisonTarget = poisonTarget;
        this.burnTarget = burnTarget;
        this.levitateTarget = levitateTarget;
        this.isExplosive = isExplosive;
        this.explosiveFire = explosiveFire;
        this.explosiveRadius = explosiveRadius;
    }

    @OnlyIn(Dist.CLIENT)
    public ThrowEffect(World worldIn, double x, double y, double z) {
        super(EntityType.field_200746_al, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult targetHit) {
        super.func_213868_a(targetHit);
        targetHit.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), damageIn);
        // Effects are skipped for non-living targets and when the target no longer passes
        // func_70089_S after the damage. The three flags are checked independently, so one hit can
        // apply all three.
        if (targetHit.func_216348_a().func_70089_S()) {
            if (targetHit.func_216348_a() instanceof LivingEntity) {
                // The EffectInstance gets a duration of 160 ticks and amplifier 1, the same values
                // the levitateTarget branch uses.
                if (poisonTarget) {
                    ((LivingEntity)targetHit.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76436_u, 160, 1));
                }
                if (burnTarget) {
                    ((LivingEntity)targetHit.func_216348_a()).func_70015_d(8);
                }
                if (levitateTarget) {
                    ((LivingEntity)targetHit.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_188424_y, 160, 1));
                }
            }
        }
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            // When isExplosive is false, the impact only removes the projectile, and
            // explosiveRadius and explosiveFire are never read.
            if (isExplosive) {
                // The griefing event decides whether blocks break; the radius and fire flag come
                // from this projectile's settings.
                Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_()) ? Explosion.Mode.BREAK :Explosion.Mode.NONE;
                this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), explosiveRadius, explosiveFire, mode);
            }
            // Removed on every impact, explosive or not, so it hits only once.
            this.func_70106_y();
        }
    }

}
