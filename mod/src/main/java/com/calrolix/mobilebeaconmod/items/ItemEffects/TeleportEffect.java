/*
 * A thrown projectile that moves the entity from func_234616_v_, its thrower, to where it lands.
 * On impact it first adds 32 particles. Then, when field_72995_K and field_70128_L are both false,
 * it moves a ServerPlayerEntity owner only through a Forge EnderTeleportEvent, moves any other
 * non-null owner directly, and removes itself. The tick and changeDimension overrides handle an
 * owner that fails func_70089_S or sits in another world.
 */
package com.calrolix.mobilebeaconmod.items.ItemEffects;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class TeleportEffect extends ProjectileItemEntity {

    public TeleportEffect(EntityType<? extends TeleportEffect> type, World world) {
        super(type, world);
    }

    public TeleportEffect(World worldIn, LivingEntity throwerIn) {
        super(EntityType.field_200752_ar, throwerIn, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public TeleportEffect(World worldIn, double x, double y, double z) {
        super(EntityType.field_200752_ar, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151079_bi;
    }

    /**
     * Called when this projectile hits an entity; deals zero damage.
     */
    @Override
    protected void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
        super.func_213868_a(entityRayTraceResult);
        entityRayTraceResult.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0F);
    }

    /**
     * Called when this projectile hits a block or entity; teleports the thrower to the impact point.
     */
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        Entity entity = this.func_234616_v_();

        // The particles are added before the flag check, so they are requested whichever way that
        // check goes. Each one gets a random height of 0 to 2 above the projectile and Gaussian
        // horizontal speeds.
        for (int i = 0; i < 32; ++i) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226277_ct_(), this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 2.0D, this.func_226281_cx_(), this.field_70146_Z.nextGaussian(), 0.0D, this.field_70146_Z.nextGaussian());
        }

        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            if (entity instanceof ServerPlayerEntity) {
                ServerPlayerEntity serverPlayer = (ServerPlayerEntity)entity;
                // If any of these three checks fails, no event is posted and the player stays put,
                // yet the projectile is still removed below.
                if (serverPlayer.field_71135_a.func_147298_b().func_150724_d() && serverPlayer.field_70170_p == this.field_70170_p && !serverPlayer.func_70608_bn()) {
                    EnderTeleportEvent event = new EnderTeleportEvent(serverPlayer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 5.0F);
                    // Forge's post returns true when a listener cancels the event, and then
                    // neither the endermite nor the move happens. Otherwise the target is read
                    // back from the event, so a listener can redirect the player.
                    if (!MinecraftForge.EVENT_BUS.post(event)) {
                        // nextFloat gives a value in [0, 1), so below 0.05F is a 1 in 20 chance,
                        // and the game rule field_223601_d must also be on.
                        if (this.field_70146_Z.nextFloat() < 0.05F && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223601_d)) {
                            EndermiteEntity endermiteentity = EntityType.field_200804_r.func_200721_a(this.field_70170_p);
                            endermiteentity.func_175496_a(true);
                            // The endermite copies the player's coordinates before the move below,
                            // so it appears where the player stood, not at the impact point.
                            endermiteentity.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
                            this.field_70170_p.func_217376_c(endermiteentity);
                        }

                        if (entity.func_184218_aH()) {
                            entity.func_184210_p();
                        }

                        entity.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
                        entity.field_70143_R = 0.0F;
                    }
                }
            } else if (entity != null) {
                // Non-player owners go straight to the projectile's position with no event, checks
                // or endermite; a null owner moves nobody.
                entity.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                entity.field_70143_R = 0.0F;
            }

            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        Entity entity = this.func_234616_v_();
        // When the owner is a PlayerEntity failing func_70089_S, the projectile removes itself and
        // skips the superclass tick for that tick. A non-player or null owner never takes this
        // path.
        if (entity instanceof PlayerEntity && !entity.func_70089_S()) {
            this.func_70106_y();
        } else {
            super.func_70071_h_();
        }
    }

    @Override
    @Nullable
    public Entity changeDimension(ServerWorld server, ITeleporter teleporter) {
        Entity entity = this.func_234616_v_();
        // func_212361_a gets null only when an owner exists and its world's func_234923_W_ differs
        // from the target's; super performs the change either way.
        if (entity != null && entity.field_70170_p.func_234923_W_() != server.func_234923_W_()) {
            this.func_212361_a(null);
        }

        return super.changeDimension(server, teleporter);
    }
}
