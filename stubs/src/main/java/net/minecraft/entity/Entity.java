// Stand-in for Minecraft 1.16.5 (the game is not served here): an entity's position, look, motion, riding, fire and removal.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
    public World field_70170_p;
    public boolean field_70128_L;
    public float field_70177_z, field_70125_A;
    public float field_70143_R;
    public double motionX, motionY, motionZ;
    protected final Random field_70146_Z = new Random();
    private final UUID uuid = UUID.randomUUID();
    private double posX, posY, posZ;
    private Entity ridingEntity;
    private int fireTicks;

    /**
     * The type argument is dropped here, unlike the game's Entity, which keeps it.
     */
    public Entity(EntityType<?> type, World world) {
        this.field_70170_p = world;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(posX, posY, posZ);
    }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    /**
     * Stores the vehicle and always returns true; the game's Entity can refuse and also joins the
     * vehicle's passengers.
     */
    public boolean func_184220_m(Entity vehicle) {
        ridingEntity = vehicle;
        return true;
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    public void func_184210_p() {
        ridingEntity = null;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public void func_70071_h_() {
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70015_d(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public boolean func_230279_az_() {
        return false;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    /** Drops the stack as an item entity at this entity. */
    public ItemEntity func_199701_a_(ItemStack stack) {
        if (stack.func_190926_b()) {
            return null;
        }
        ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    /**
     * Moves and returns this same object; the game's Entity places a copy in the new world
     * instead.
     */
    public Entity changeDimension(ServerWorld server, ITeleporter teleporter) {
        field_70170_p.entities.remove(this);
        field_70170_p = server;
        server.func_217376_c(this);
        return this;
    }
}
