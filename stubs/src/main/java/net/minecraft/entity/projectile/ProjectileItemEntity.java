// Stand-in for Minecraft 1.16.5 (the game is not served here): a thrown item that flies under gravity and hits
// the first non-air block or living entity (not its owner) on its path, stopping in the last free spot.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends Entity {
    private Entity owner;

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
        // Starts 1.5 above the thrower's feet; the game's version starts 0.1 below the thrower's
        // eye height.
        this(type, thrower.func_226277_ct_(), thrower.func_226278_cu_() + 1.5D, thrower.func_226281_cx_(), world);
        func_212361_a(thrower);
    }

    protected abstract Item func_213885_i();

    /** The item the projectile shows; the stand-in draws nothing. */
    public void func_213884_b(ItemStack stack) {
    }

    public Entity func_234616_v_() {
        return owner;
    }

    public void func_212361_a(Entity owner) {
        this.owner = owner;
    }

    /**
     * Shooter and inaccuracy are ignored here; the game adds random spread and the shooter's own
     * motion.
     */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double toRadians = Math.PI / 180.0D;
        motionX = -Math.sin(yaw * toRadians) * Math.cos(pitch * toRadians) * velocity;
        motionY = -Math.sin((pitch + pitchOffset) * toRadians) * velocity;
        motionZ = Math.cos(yaw * toRadians) * Math.cos(pitch * toRadians) * velocity;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        int steps = (int) Math.ceil(Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ) / 0.1D);
        for (int i = 0; i < steps && !field_70128_L; i++) {
            double x = func_226277_ct_() + motionX / steps, y = func_226278_cu_() + motionY / steps, z = func_226281_cx_() + motionZ / steps;
            BlockPos pos = new BlockPos(x, y, z);
            if (field_70170_p.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P()) {
                func_70227_a(new BlockRayTraceResult());
                return;
            }
            for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
                if (entity instanceof LivingEntity && entity != owner && entity.func_70089_S() && Math.abs(entity.func_226277_ct_() - x) <= 0.5D
                        && Math.abs(entity.func_226281_cx_() - z) <= 0.5D && y >= entity.func_226278_cu_() && y <= entity.func_226278_cu_() + 1.8D) {
                    func_70227_a(new EntityRayTraceResult(entity));
                    return;
                }
            }
            func_70107_b(x, y, z);
        }
        motionX *= 0.99D;
        motionY = motionY * 0.99D - 0.03D;
        motionZ *= 0.99D;
    }

    /**
     * Block hits reach no handler here; the game's projectile also passes them to its block-hit
     * method.
     */
    protected void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            func_213868_a((EntityRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }
}
