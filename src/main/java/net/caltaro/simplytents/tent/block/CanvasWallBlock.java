/*
 * A three-block-tall tent canvas wall: the block at its own position plus two CanvasWallDummyBlock
 * copies stacked above it, all sharing one horizontal FACING value that selects a half-block
 * shape. Its color lives in a CanvasWallBlockEntity and moves between item and block through a
 * "TentColor" integer in the stack's custom data. method_9567 reads that integer when the wall is
 * placed, and the sneak-pickup path in method_55765 writes it back. Dyeing the wall averages the
 * stored color with the dye's color, one channel at a time, and breaking the core clears the
 * dummies above it.
 */
package net.caltaro.simplytents.tent.block;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

public class CanvasWallBlock extends TentBlockBase {
    @Override
    public int getBaseColor() {
        return TentColor.BASE_COLOR;
    }
	/**
	 * The dummy block declares the same property object, so a value read here can be set directly
	 * on a dummy state.
	 */
	public static final class_2753 FACING = class_2741.field_12481;
	
	/**
	 * Each shape is a full-height slab half a block thick; NORTH_WALL fills z from 8 to 16, and
	 * the other three are the same slab turned to their sides.
	 */
	private static final class_265 NORTH_WALL = class_2248.method_9541(0.0, 0.0, 8.0, 16.0, 16.0, 16.0);
	private static final class_265 SOUTH_WALL = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 8.0);
	private static final class_265 WEST_WALL  = class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	private static final class_265 EAST_WALL  = class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 16.0, 16.0);

	public CanvasWallBlock(class_4970.class_2251 props) {
		super(props, TentColor.BASE_COLOR);
		// New walls default to facing north until method_9605 picks a facing from the click.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING);
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2350 clickedFace = context.method_8038();
		if (clickedFace.method_10166().method_10179()) {
			// A wall placement faces the clicked side
			return this.method_9564().method_11657(FACING, clickedFace);
		}
		// A click on a top or bottom face has no horizontal side to use, so the wall takes the
		// opposite of the context's horizontal direction instead.
		return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
	}
	
	@Override
	public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
		// The wall is three blocks tall; the two upper parts are dummy blocks
		class_2338 floorPos = pos.method_10084();
		class_2338 roofPos = pos.method_10086(2);
		// Both upper positions must pass method_45474; if either fails, the wall just placed is
		// removed and a non-creative player gets one wall item dropped at pos, so the item is not
		// lost.
		if (!level.method_8320(floorPos).method_45474() || !level.method_8320(roofPos).method_45474()) {
			// Invalid space, drop item and fail
			level.method_8650(pos, false);
			if (placer instanceof class_1657 p && !p.method_7337()) {
				class_1799 selfStack = new class_1799(this.method_8389());
				class_2248.method_9577(level, pos, selfStack);
			}
			return;
		}

		// Inject dummy blocks with correct facing for raycasting
		class_2680 dummyState = ModBlocks.CANVAS_WALL_DUMMY_BLOCK.method_9564().method_11657(FACING, state.method_11654(FACING));
		// Flag 3 both updates neighbors and sends the change to clients.
		level.method_8652(floorPos, dummyState, 3);
		level.method_8652(roofPos, dummyState, 3);
		
		// Transfer color from the item
		class_2586 be = level.method_8321(pos);
		// If the stack has no custom data, or its data has no TentColor key, the block entity
		// keeps the color it was created with.
		if (be instanceof CanvasWallBlockEntity wallEntity) {
			if (stack.method_57826(class_9334.field_49628)) {
				class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();
				if (tag.method_10545("TentColor")) {
					wallEntity.setColor(tag.method_10550("TentColor"));
				}
			}
		}
	}
	
	@Override
	public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
		// If this block actually broke (was replaced by something else), clean up the aux blocks
		if (!level.field_9236 && state.method_26204() != newState.method_26204()) {
			for (int i = 1; i <= 2; i++) {
				class_2338 auxPos = pos.method_10086(i);
				if (level.method_8320(auxPos).method_26204() == ModBlocks.CANVAS_WALL_DUMMY_BLOCK) {
					level.method_8650(auxPos, false);
				}
			}
		}
		super.method_9536(state, level, pos, newState, isMoving);
	}
	
	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Sneaking with an empty hand picks the wall up; the color falls back to getBaseColor()
		// when no CanvasWallBlockEntity is found.
		if (player.method_5715() && stack.method_7960()) {
			if (!level.field_9236) {
				int hexColor = this.getBaseColor();
				
				// 1. Create the colored drop
				class_2586 be = level.method_8321(pos);
				if (be instanceof CanvasWallBlockEntity wallEntity) {
					hexColor = wallEntity.getColor();
				}
				
				class_1799 droppedStack = new class_1799(this.method_8389());
				// The drop carries its color under the same TentColor key that method_9567 reads,
				// so the color survives picking the wall up and placing it again.
				class_2487 tag = new class_2487();
				tag.method_10569("TentColor", hexColor);
				
				// Apply the saved color tag to the ItemStack
				droppedStack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

				// 2. Clear Auxiliary Blocks
				if (level.method_8320(pos.method_10086(1)).method_26204() == ModBlocks.CANVAS_WALL_DUMMY_BLOCK) {
					level.method_8650(pos.method_10086(1), false);
				}
				if (level.method_8320(pos.method_10086(2)).method_26204() == ModBlocks.CANVAS_WALL_DUMMY_BLOCK) {
					level.method_8650(pos.method_10086(2), false);
				}
				
				// 3. Remove self and give item back
				level.method_8544(pos);
				// Setting air here also triggers method_9536, which finds no dummies left to clear
				// because they were removed just above.
				level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
				if (!player.method_7337()) {
					player.method_31548().method_7398(droppedStack);
				}
				level.method_8396(null, pos, class_3417.field_14983, class_3419.field_15245, 1.0f, 1.0f);
			}
			// Both sides report success, but only the server changed the world.
			return class_9062.method_55644(level.field_9236);
		}
		
		// 1. Check if the item in the hand is a Dye
		if (stack.method_7909() instanceof class_1769 dyeItem) {
			if (!level.field_9236) {
				// Blend the current block color with the dye color
				class_2586 be = level.method_8321(pos);
				if (be instanceof CanvasWallBlockEntity wallEntity) {
					int dyeColor = dyeItem.method_7802().method_7790();
					// The stored color is blended with the dye rather than replaced, so repeated
					// dyeing moves the wall step by step toward the dye's color.
					int newTentColor = blendTentColors(wallEntity.getColor(), dyeColor);
					wallEntity.setColor(newTentColor);
					level.method_8396(null, pos, class_3417.field_28391, class_3419.field_15245, 1.0f, 1.0f);
				}

				// 2. Consume the item
				if (!player.method_7337()) {
					stack.method_7934(1);
				}
			}
			return class_9062.method_55644(level.field_9236);
		}
		// Any other item, or a sneak with something in hand, falls through to TentBlockBase's
		// handling.
		return super.method_55765(stack, state, level, pos, player, hand, hit);
	}
	
	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}
	
	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// Mirroring is applied as the rotation that the mirror gives for the current FACING, so it
		// reuses the same FACING update as method_9598.
		return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
	}
	
	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
		case field_11035 -> SOUTH_WALL;
		case field_11039 -> WEST_WALL;
		case field_11034 -> EAST_WALL;
		// Any facing not matched above, which in practice is north, gets NORTH_WALL.
		default          -> NORTH_WALL;
		};
	}
	
	@Override
	public class_2464 method_9604(class_2680 state) {
	    // The core returns field_11456 while the dummies return field_11455, so the two parts are
	    // drawn differently.
	    return class_2464.field_11456;
	}

	// Dynamic color blending using bitwise operators
	private static int blendTentColors(int currentColor, int dyeColor) {
	    // Extract Red, Green, Blue using bitwise operations
	    int rCurrent = (currentColor >> 16) & 0xFF;
	    // Each channel is shifted down and masked to 0–255; anything above bit 23 in either input,
	    // such as alpha, is dropped and the result's top byte is always zero.
	    int gCurrent = (currentColor >> 8) & 0xFF;
	    int bCurrent = currentColor & 0xFF;

	    int rDye = (dyeColor >> 16) & 0xFF;
	    int gDye = (dyeColor >> 8) & 0xFF;
	    int bDye = dyeColor & 0xFF;

	    // Average the components
	    int rNew = (rCurrent + rDye) / 2;
	    int gNew = (gCurrent + gDye) / 2;
	    int bNew = (bCurrent + bDye) / 2;

	    // Recombine into a single integer using bitwise shifts
	    return (rNew << 16) | (gNew << 8) | bNew;
	}
	
	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
	    return new CanvasWallBlockEntity(pos, state);
	}
}
