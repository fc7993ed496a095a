// Stand-in for Minecraft's World: its blocks by position (air where none was set) and the sounds played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    private static final BlockState AIR = new BlockState(new Block().setRegistryName(new ResourceLocation("air")));
    public final boolean field_72995_K;
    public final List<String> playedSounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /**
     * Only records the sound's name and position as text; Minecraft's plays the sound to nearby
     * players.
     */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound.func_187503_a() + " at " + pos);
    }
}
