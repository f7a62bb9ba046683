/*
 * Wraps any given block as an item whose properties carry MobileBeacon.TAB; no behaviour is added.
 */
package com.calrolix.mobilebeaconmod.blocks;

import com.calrolix.mobilebeaconmod.MobileBeacon;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class BlockItemBase extends BlockItem {
    public BlockItemBase(Block block) {
        super(block, new Item.Properties().func_200916_a(MobileBeacon.TAB));
    }
}
