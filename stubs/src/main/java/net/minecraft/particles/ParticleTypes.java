// Stand-in for Minecraft 1.16.5 (the game is not served here): the particle the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197599_J = new IParticleData() {
    };
}
