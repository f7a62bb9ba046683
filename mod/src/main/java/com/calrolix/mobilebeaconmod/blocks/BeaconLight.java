/*
 * Defines a block whose outline is one fixed shape: a 4-unit cube in the middle with a 2-by-2,
 * 1-unit-thick tab on each of its six faces. The shape is built once when the class loads and is
 * returned unchanged for every state, position and context.
 */
package com.calrolix.mobilebeaconmod.blocks;

import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class BeaconLight extends Block {
    public BeaconLight() {
        super(
                AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(1.0f, 1.0f).func_200947_a(SoundType.field_222475_v).harvestLevel(0)
                        .func_200942_a().func_235838_a_((lightValue) -> 15)
        );
    }

    /**
     * Folds seven boxes pairwise into one shape; for example the box from 10,7,7 to 11,9,9 sits
     * against the cube's face at x 10. get() cannot fail, since the stream always has seven
     * elements.
     */
    private static final VoxelShape Base = Stream.of(
            Block.func_208617_a(6, 6, 6, 10, 10, 10),
            Block.func_208617_a(10, 7, 7, 11, 9, 9),
            Block.func_208617_a(5, 7, 7, 6, 9, 9),
            Block.func_208617_a(7, 10, 7, 9, 11, 9),
            Block.func_208617_a(7, 5, 7, 9, 6, 9),
            Block.func_208617_a(7, 7, 10, 9, 9, 11),
            Block.func_208617_a(7, 7, 5, 9, 9, 6)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context){
        return Base;
    }
}
