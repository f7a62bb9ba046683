// Stand-in for Minecraft 1.16.5 (the game is not served here): a particle kind.
package net.minecraft.particles;

public interface IParticleData {
}
