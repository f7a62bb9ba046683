/*
 * A thrown projectile that turns its landing spot into a block. On any impact with the world's
 * field_72995_K false, it sets the func_176223_P state of ModBlocks.BEACON_LIGHT at its
 * func_233580_cy_ position and removes itself. Hitting an entity adds nothing beyond the
 * superclass handling.
 */
package com.calrolix.mobilebeaconmod.items.ItemEffects;

import com.calrolix.mobilebeaconmod.init.ModBlocks;
import com.calrolix.mobilebeaconmod.init.ModItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThrowLightEffect extends ProjectileItemEntity {

    public ThrowLightEffect(World worldIn, LivingEntity throwerIn) {
        super(EntityType.field_200746_al, throwerIn, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public ThrowLightEffect(World worldIn, double x, double y, double z) {
        super(EntityType.field_200746_al, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return ModItems.BEACON_LIGHT.get();
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult targetHit) {
        super.func_213868_a(targetHit);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            // places a beacon light block where the projectile landed
            this.field_70170_p.func_175656_a(this.func_233580_cy_(), ModBlocks.BEACON_LIGHT.get().func_176223_P());
            // Removing it right after placing means each throw places at most one block.
            this.func_70106_y();
        }
    }
}
