/*
 * A tent built around one core block, which sits three blocks above the clicked spot. All shapes
 * are offset templates written for the facing field_11043; rotate maps them into the world for the
 * placed facing, and rotateDirection and calculateRotation turn facings and stored states to
 * match. Placing the core lays the roof, records the owner and restores any packed data from the
 * item's custom data tag. Sneaking with an empty hand packs the tent, reversing that data flow:
 * styling always, and interior blocks, canvas walls and two entity types when configured. It then
 * removes the core, and cleanupTent clears the roof and walls.
 */
package net.caltaro.simplytents.tent.block;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_9062;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.caltaro.simplytents.block.ModBlocks;
import net.caltaro.simplytents.config.SimplyTentsConfig;
import net.caltaro.simplytents.data.TentSpawnData;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import org.jetbrains.annotations.Nullable;

/**
 * Core block of the tent. Its state holds FACING and its block entity holds colour, styling, owner
 * and name; other positions hold roof or wall blocks found by re-rotating the templates from this
 * core.
 */
public class MyGeoBlock extends class_2248 implements class_2343 {
    public int getBaseColor() {
        return TentColor.BASE_COLOR;
    }

    /**
     * Set to field_11043 by the constructor and overwritten with the placer-derived facing in
     * method_9567; packing and cleanup read it to rotate the templates back.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Spans the full 16 units in x and z but only 4 units upward, and method_9530 returns it for
     * every state and context.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);

    /**
     * Averages each 8-bit channel of the two colours, truncating. Example: 0xFF0000 with 0x0000FF
     * gives r = 255/2 = 127, g = 0, b = 127, so 0x7F007F. Any bits above the low 24 are dropped
     * from the result.
     */
    private static int blendTentColors(int currentTentColor, int dyeColor) {
        int r = ((currentTentColor >> 16 & 0xFF) + (dyeColor >> 16 & 0xFF)) / 2;
        int g = ((currentTentColor >> 8 & 0xFF) + (dyeColor >> 8 & 0xFF)) / 2;
        int b = ((currentTentColor & 0xFF) + (dyeColor & 0xFF)) / 2;
        return r << 16 | g << 8 | b;
    }

    public MyGeoBlock() {
        this(class_4970.class_2251.method_9637().method_9632(2.0F).method_22488());
    }

    public MyGeoBlock(class_4970.class_2251 properties) {
        super(properties);
        // Gives the default state a FACING value, so a state used before placement still answers
        // method_11654(FACING).
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    /**
     * Vertical distance from the clicked position up to the core. The lowest template rows sit at
     * y -3, which puts them level with the clicked position.
     */
    protected int getCoreHeightOffset() { return 3; }
    /**
     * Half-width of the square scanned for canvas walls on pickup and accepted by isStoredOffset.
     * With 2 the square covers x and z from -2 to 2.
     */
    protected int getCanvasWallScanBound() { return 2; }
    /**
     * Half-width of the interior columns. Wall scanning skips positions within this bound below y
     * 0.
     */
    protected int getInteriorBound() { return 1; }

    /**
     * Box from core -1,-3,-1 to core +2,0,+2, which covers block columns -1..1 and the three
     * layers below the core. Example: a core at (10,64,10) gives (9,61,9)-(12,64,12). It is
     * symmetric about the core column, so it is not rotated.
     */
    protected class_238 getPickupInteriorBox(class_2338 corePos) {
        return new class_238(
                corePos.method_10263() - 1, corePos.method_10264() - 3, corePos.method_10260() - 1,
                corePos.method_10263() + 2, corePos.method_10264(), corePos.method_10260() + 2
        );
    }

    public boolean isTentSpaceClear(class_1937 level, class_2338 clickedPos, class_2350 facing) {
        // The same three-block lift that method_9567 applies, so the check tests the positions
        // that placement will fill.
        class_2338 actualCorePos = clickedPos.method_10086(getCoreHeightOffset());
        List<class_2338> roofBlocks = computeRoofPositions(actualCorePos, facing);
        List<class_2338> interiorBlocks = new ArrayList<>();
        // The 27 interior offsets include (0,-3,0), which rotates back onto clickedPos for every
        // facing.
        for (class_2338 offset : templateInteriorOffsets()) interiorBlocks.add(rotate(actualCorePos, offset, facing));

        // Each noneMatch of a negation is an all-match. Roof and core positions must all pass
        // method_45474, and so must the interior except clickedPos, so whatever stands at
        // clickedPos does not block the check.
        return roofBlocks.stream().noneMatch(pos -> !level.method_8320(pos).method_45474()) &&
                level.method_8320(actualCorePos).method_45474() &&
                interiorBlocks.stream().noneMatch(pos -> !pos.equals(clickedPos) && !level.method_8320(pos).method_45474());
    }

    // Packed walls may stand outside the roof and interior: each needs room for itself and the two blocks above it
    public boolean isStoredWallSpaceClear(class_1937 level, class_2338 clickedPos, class_2350 facing, class_1799 stack) {
        // With no custom data there are no packed walls to check, so the answer is true. Otherwise
        // each stored wall offset is rotated by the requested facing and tested together with the
        // two positions above it, where placement puts the wall dummies.
        if (!stack.method_57826(class_9334.field_49628)) return true;
        class_2338 actualCorePos = clickedPos.method_10086(getCoreHeightOffset());
        // The list is read as compound entries (tag type 10). A missing key yields an empty list,
        // so the loop is skipped and the result is true.
        class_2499 interiorList = stack.method_57824(class_9334.field_49628).method_57461().method_10554("InteriorData", 10);
        for (int i = 0; i < interiorList.size(); i++) {
            class_2487 blockTag = interiorList.method_10602(i);
            int[] off = blockTag.method_10561("Offset");
            class_2248 block = class_2512.method_10681(level.method_45448(class_7924.field_41254), blockTag.method_10562("State")).method_26204();
            // Entries with a malformed offset, an offset rejected by isStoredOffset, or a block
            // that is neither wall type are ignored here. The same offset filter is applied at
            // placement.
            if (off.length != 3 || !isStoredOffset(new class_2338(off[0], off[1], off[2]))
                    || !(block instanceof CanvasWallBlock || block instanceof ZipCanvasWallBlock)) continue;
            class_2338 worldPos = rotate(actualCorePos, new class_2338(off[0], off[1], off[2]), facing);
            // dy 0..2 covers the wall itself plus the middle and top dummy positions set at
            // worldPos +1 and +2 during placement.
            for (int dy = 0; dy <= 2; dy++) {
                if (!level.method_8320(worldPos.method_10086(dy)).method_45474()) return false;
            }
        }
        return true;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11456;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every state of this block gets a TentBlockEntity. Placement, pickup and drops all look
        // it up with an instanceof test.
        return new TentBlockEntity(pos, state);
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Turns a template offset about the vertical axis and adds it to corePos; y is never changed.
     * Example: offset (2,-3,1) with field_11039 uses (z, y, -x) and lands at corePos + (1,-3,-2).
     * Facings outside the four cases fall back to the identity.
     */
    protected static class_2338 rotate(class_2338 corePos, class_2338 offset, class_2350 facing) {
        int x = offset.method_10263();
        int y = offset.method_10264();
        int z = offset.method_10260();

        return switch (facing) {
            case field_11043 -> corePos.method_10069(x, y, z);
            case field_11035 -> corePos.method_10069(-x, y, -z);
            case field_11039 -> corePos.method_10069(z, y, -x);
            case field_11034 -> corePos.method_10069(-z, y, x);
            default -> corePos.method_10069(x, y, z);
        };
    }

    /**
     * Picks the rotation that carries states stored at packing time from originalFacing to
     * placedFacing, with field_11467 when they match. For each original facing, one target maps to
     * field_11463, its opposite to field_11464, and every other value to field_11465.
     */
    protected class_2470 calculateRotation(class_2350 originalFacing, class_2350 placedFacing) {
        if (originalFacing == placedFacing) return class_2470.field_11467;
        return switch (originalFacing) {
            case field_11043 -> placedFacing == class_2350.field_11034 ? class_2470.field_11463 : (placedFacing == class_2350.field_11035 ? class_2470.field_11464 : class_2470.field_11465);
            case field_11035 -> placedFacing == class_2350.field_11039 ? class_2470.field_11463 : (placedFacing == class_2350.field_11043 ? class_2470.field_11464 : class_2470.field_11465);
            case field_11039 -> placedFacing == class_2350.field_11043 ? class_2470.field_11463 : (placedFacing == class_2350.field_11034 ? class_2470.field_11464 : class_2470.field_11465);
            case field_11034 -> placedFacing == class_2350.field_11035 ? class_2470.field_11463 : (placedFacing == class_2350.field_11039 ? class_2470.field_11464 : class_2470.field_11465);
            default -> class_2470.field_11467;
        };
    }

    /**
     * Directions on the vertical axis are returned unchanged. Horizontal ones are turned by the
     * placed facing: identity for field_11043, the opposite for field_11035, method_10160 for
     * field_11039 and method_10170 for field_11034.
     */
    protected static class_2350 rotateDirection(class_2350 original, class_2350 placedFacing) {
        if (original.method_10166() == class_2350.class_2351.field_11052) return original;
        return switch (placedFacing) {
            case field_11043 -> original;
            case field_11035 -> original.method_10153();
            case field_11039 -> original.method_10160();
            case field_11034 -> original.method_10170();
            default -> original;
        };
    }

    /**
     * Builds an A-frame cross section for each z in 1, 0, -1: x = ±2 at y -3 and -2, x = ±1 at y
     * -1, and the ridge x = 0 at y 0. That gives 3 × 6 + 2 = 20 offsets.
     */
    protected List<class_2338> templateRoofOffsets() {
        List<class_2338> list = new ArrayList<>();

        for(int z = 1; z >= -1; --z) {
            list.add(new class_2338(-2, -3, z));
            list.add(new class_2338(-2, -2, z));
            list.add(new class_2338(2, -3, z));
            list.add(new class_2338(2, -2, z));
            list.add(new class_2338(-1, -1, z));
            list.add(new class_2338(1, -1, z));
            // The ridge at z 0 is skipped because offset (0,0,0) is the core itself.
            if (z != 0) {
                list.add(new class_2338(0, 0, z));
            }
        }

        return list;
    }

    /**
     * A 3×3×3 cube directly under the core (x and z from -1 to 1, y from -3 to -1), 27 offsets in
     * all. Its y -1 layer shares the positions (±1,-1,z) with the roof template.
     */
    protected List<class_2338> templateInteriorOffsets() {
        List<class_2338> list = new ArrayList<>();

        for(int x = -1; x <= 1; ++x) {
            for(int y = -3; y <= -1; ++y) {
                for(int z = 1; z >= -1; --z) {
                    list.add(new class_2338(x, y, z));
                }
            }
        }

        return list;
    }

    /**
     * Limits offsets read from item data to the wall scan box (|x|,|z| ≤ 2 and y from -3 to 0) or
     * the interior template, so packed data cannot place blocks elsewhere. Example: (2,0,-2)
     * passes, (3,-1,0) fails. With the default bounds the interior lies inside the box, so the
     * second test only matters when a subclass widens the interior.
     */
    private boolean isStoredOffset(class_2338 offset) {
        int cwBound = getCanvasWallScanBound();
        int yDepth = getCoreHeightOffset();
        if (Math.abs(offset.method_10263()) <= cwBound && Math.abs(offset.method_10260()) <= cwBound
                && offset.method_10264() >= -yDepth && offset.method_10264() <= 0) {
            return true;
        }
        return templateInteriorOffsets().contains(offset);
    }

    /**
     * The argument is treated as the core position: isTentSpaceClear passes the lifted core, and
     * cleanupTent passes the core's own position.
     */
    public List<class_2338> computeRoofPositions(class_2338 clickedPos, class_2350 facing) {
        List<class_2338> rotatedPositions = new ArrayList<>();

        for(class_2338 offset : this.templateRoofOffsets()) {
            rotatedPositions.add(rotate(clickedPos, offset, facing));
        }

        return rotatedPositions;
    }

    protected class_2350 getPlacementFacing(class_1309 placer) {
        // The tent's facing is the opposite of placer.method_5735(). With no placer it is
        // field_11043.
        return placer != null ? placer.method_5735().method_10153() : class_2350.field_11043;
    }

    protected class_2680 getDummyRoofState() {
        return ModBlocks.TENT_ROOF_BLOCK.method_9564();
    }

    /**
     * Ridge offsets (y 0) get FLAT set when the state has that property. Wall detection then
     * requires both IS_WALL and FACING, and returns the state unchanged otherwise.
     */
    protected class_2680 refineDummyState(class_2680 baseState, class_2338 offset, class_2350 facing) {
        class_2680 state = baseState;

        if (offset.method_10264() == 0 && state.method_28498(TentRoofBlock.FLAT)) {
            state = state.method_11657(TentRoofBlock.FLAT, true);
        }

        if (state.method_28498(TentRoofBlock.IS_WALL) && state.method_28498(TentRoofBlock.FACING)) {
            boolean isWall = false;
            class_2350 wallFacing = class_2350.field_11043;

            // minZ and maxZ start at 0 and widen over the roof template; for the default template
            // they end at -1 and 1.
            int minZ = 0;
            int maxZ = 0;
            for (class_2338 p : templateRoofOffsets()) {
                if (p.method_10260() < minZ) minZ = p.method_10260();
                if (p.method_10260() > maxZ) maxZ = p.method_10260();
            }

            int sideWallBound = getCanvasWallScanBound();

            // The x tests come first, so corner offsets take a side facing. Example: (-1,-1,1)
            // fails both x tests and z ≤ -1, then meets z ≥ 1, so it becomes a wall facing
            // field_11035 before rotateDirection turns it for the placement facing.
            if (offset.method_10263() <= -sideWallBound) {
                isWall = true;
                wallFacing = class_2350.field_11039;
            } else if (offset.method_10263() >= sideWallBound) {
                isWall = true;
                wallFacing = class_2350.field_11034;
            } else if (offset.method_10260() <= minZ) {
                isWall = true;
                wallFacing = class_2350.field_11043;
            } else if (offset.method_10260() >= maxZ) {
                isWall = true;
                wallFacing = class_2350.field_11035;
            }

            // Offsets matching no edge, such as (-1,-1,0), keep the base state's IS_WALL and
            // FACING values.
            if (isWall) {
                class_2350 worldFacing = rotateDirection(wallFacing, facing);
                state = state.method_11657(TentRoofBlock.IS_WALL, true).method_11657(TentRoofBlock.FACING, worldFacing);
            }
        }

        return state;
    }

    /**
     * Rebuilds the tent only when field_9236 is false. It moves the block from clickedPos up to
     * the core, lays the 20 roof blocks, records the owner, then unpacks the item's custom data:
     * styling first, then interior blocks and walls, a notify pass, and entities, with the custom
     * name applied last.
     */
    @Override
    public void method_9567(class_1937 level, class_2338 clickedPos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        if (!level.field_9236) {
            class_2350 desired = this.getPlacementFacing(placer);
            // The incoming state's FACING is replaced, so the placer's orientation decides every
            // rotation below.
            state = state.method_11657(FACING, desired);

            class_2338 actualCorePos = clickedPos.method_10086(getCoreHeightOffset());
            // The block placed at clickedPos is cleared and the core is set three blocks up, so
            // the core never stays at the clicked spot.
            level.method_8650(clickedPos, false);
            level.method_8652(actualCorePos, state, 2);

            class_2680 defaultDummyState = this.getDummyRoofState();

            // This loop does not test the target positions itself and overwrites whatever is at
            // each roof position.
            for (class_2338 offset : this.templateRoofOffsets()) {
                class_2338 worldPos = rotate(actualCorePos, offset, desired);
                class_2680 stateToPlace = refineDummyState(defaultDummyState, offset, desired);
                level.method_8501(worldPos, stateToPlace);
            }

            class_2586 coreBE = level.method_8321(actualCorePos);
            // The owner is set only for placers of type class_1657. Other placers leave the owner
            // unset, and ownerless tents pass the pickup restriction.
            if (coreBE instanceof TentBlockEntity tentBE && placer instanceof class_1657 player) {
                tentBE.setOwnerUUID(player.method_5667());
            }

            if (stack.method_57826(class_9334.field_49628)) {
                class_2487 tag = stack.method_57824(class_9334.field_49628).method_57461();

                if (coreBE instanceof TentBlockEntity tentBE) {
                    // Each key is copied only when present, so keys left out at packing (empty
                    // ids, emissive false) leave the block entity's own defaults.
                    if (tag.method_10545("TentColor")) tentBE.setColor(tag.method_10550("TentColor"));
                    if (tag.method_10545("FrameBlockId")) tentBE.setFrameBlockId(class_2960.method_60654(tag.method_10558("FrameBlockId")));
                    if (tag.method_10545("PatternId")) tentBE.setPatternId(tag.method_10558("PatternId"));
                    if (tag.method_10545("StyleId")) tentBE.setStyleId(tag.method_10558("StyleId"));
                    if (tag.method_10545("TrimId")) tentBE.setTrimId(tag.method_10558("TrimId"));
                    if (tag.method_10545("TrimMaterialId")) tentBE.setTrimMaterialId(tag.method_10558("TrimMaterialId"));
                    if (tag.method_10545("TrimEmissive")) tentBE.setTrimEmissive(tag.method_10577("TrimEmissive"));
                }

                if (tag.method_10545("InteriorData")) {
                    // The stored facing name is read back with method_10168. A missing or unknown
                    // name gives null and falls back to desired, which makes rot field_11467.
                    class_2350 originalFacing = class_2350.method_10168(tag.method_10558("OriginalFacing"));
                    if (originalFacing == null) originalFacing = desired;

                    // Positions come from template offsets rotated by desired, but stored states
                    // and entity offsets were captured in world orientation, so they are turned by
                    // rot from the packing facing to the new one.
                    class_2470 rot = calculateRotation(originalFacing, desired);

                    class_2499 interiorList = tag.method_10554("InteriorData", 10);
                    List<class_2338> placedInteriors = new ArrayList<>();

                    for (int i = 0; i < interiorList.size(); i++) {
                        class_2487 blockTag = interiorList.method_10602(i);
                        int[] off = blockTag.method_10561("Offset");
                        if (off.length == 3) {
                            class_2338 relOffset = new class_2338(off[0], off[1], off[2]);
                            if (!isStoredOffset(relOffset)) continue;
                            class_2338 worldPos = rotate(actualCorePos, relOffset, desired);

                            // The state is decoded against the block registry of this level.
                            class_2680 intState = class_2512.method_10681(level.method_45448(class_7924.field_41254), blockTag.method_10562("State"));

                            intState = intState.method_26186(rot);

                            // Mirrors the pickup filter, which stored only states whose
                            // method_26214 value is at least 0.
                            if (intState.method_26214(level, worldPos) < 0) continue;

                            // Flag 18: no neighbour updates until every interior block is back
                            level.method_8652(worldPos, intState, 18);

                            // Collected so neighbours are notified only after the whole batch is
                            // in place.
                            placedInteriors.add(worldPos);

                            // Restore the dummy blocks above canvas walls
                            if (intState.method_26204() instanceof CanvasWallBlock) {
                                // Both upper positions get the same dummy state, taking the wall's
                                // FACING after rot has turned it.
                                class_2680 dummyState = ModBlocks.CANVAS_WALL_DUMMY_BLOCK.method_9564().method_11657(CanvasWallDummyBlock.FACING, intState.method_11654(CanvasWallBlock.FACING));
                                level.method_8652(worldPos.method_10084(), dummyState, 3);
                                level.method_8652(worldPos.method_10086(2), dummyState, 3);
                            } else if (intState.method_26204() instanceof ZipCanvasWallBlock) {
                                class_2350 zipFacing = intState.method_11654(ZipCanvasWallBlock.FACING);
                                boolean zipOpen = intState.method_11654(ZipCanvasWallBlock.OPEN);

                                // The middle and top zip dummies differ only in TOP, and both copy
                                // the wall's OPEN value so the opening stays consistent across all
                                // three heights.
                                class_2680 midDummy = ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK.method_9564()
                                        .method_11657(ZipCanvasWallDummyBlock.FACING, zipFacing)
                                        .method_11657(ZipCanvasWallDummyBlock.TOP, false)
                                        .method_11657(ZipCanvasWallDummyBlock.OPEN, zipOpen);

                                class_2680 topDummy = ModBlocks.ZIP_CANVAS_WALL_DUMMY_BLOCK.method_9564()
                                        .method_11657(ZipCanvasWallDummyBlock.FACING, zipFacing)
                                        .method_11657(ZipCanvasWallDummyBlock.TOP, true)
                                        .method_11657(ZipCanvasWallDummyBlock.OPEN, zipOpen);

                                level.method_8652(worldPos.method_10084(), midDummy, 3);
                                level.method_8652(worldPos.method_10086(2), topDummy, 3);
                            }

                            // Block entity data is loaded after the block is set, so the block
                            // entity created by method_8652 exists to receive it. A state whose
                            // block has none is skipped.
                            if (blockTag.method_10545("NBT")) {
                                class_2586 intBE = level.method_8321(worldPos);
                                if (intBE != null) {
                                    intBE.method_58690(blockTag.method_10562("NBT"), level.method_30349());
                                }
                            }
                        }
                    }

                    // Notify neighbours once all interior blocks have been placed
                    for (class_2338 p : placedInteriors) {
                        // A single method_8452 call per restored position, using whatever block is
                        // there now.
                        level.method_8452(p, level.method_8320(p).method_26204());
                    }

                    if (tag.method_10545("EntityData")) {
                        class_2499 entityList = tag.method_10554("EntityData", 10);
                        for (int i = 0; i < entityList.size(); i++) {
                            class_2487 storedEntity = entityList.method_10602(i);
                            class_2487 entityData = storedEntity.method_10562("EntityTag");

                            // relX and relZ were measured from the core's horizontal centre, and
                            // relY from the core's bottom face.
                            double dx = storedEntity.method_10574("relX");
                            double dy = storedEntity.method_10574("relY");
                            double dz = storedEntity.method_10574("relZ");

                            double rx = dx, rz = dz;
                            float yawOffset = 0;

                            // Turns the horizontal offset with the same rotation used for block
                            // states, and adds a yaw change. Example: rel (1.5, 0, 0.5) with
                            // field_11463 becomes (-0.5, 0, 1.5) with yaw +90. For a stored facing
                            // of field_11043 this agrees with rotate's mapping for each target
                            // facing.
                            switch (rot) {
                                case field_11463: rx = -dz; rz = dx; yawOffset = 90; break;
                                case field_11464: rx = -dx; rz = -dz; yawOffset = 180; break;
                                case field_11465: rx = dz; rz = -dx; yawOffset = -90; break;
                                default: break;
                            }

                            // Adding 0.5 re-centres x and z on the new core column; y is added to
                            // the core's bottom.
                            double newX = actualCorePos.method_10263() + 0.5 + rx;
                            double newY = actualCorePos.method_10264() + dy;
                            double newZ = actualCorePos.method_10260() + 0.5 + rz;

                            // Entities carrying a Facing byte get it turned by rot, and their
                            // TileX/Y/Z are rewritten to the floored new position, so the tile
                            // fields match the spawn position. Example: newX -3.5 floors to -4.
                            if (entityData.method_10545("Facing")) {
                                class_2350 oldFacing = class_2350.method_10143(entityData.method_10571("Facing"));
                                class_2350 newFacing = rot.method_10503(oldFacing);
                                entityData.method_10567("Facing", (byte)newFacing.method_10146());
                                entityData.method_10569("TileX", class_3532.method_15357(newX));
                                entityData.method_10569("TileY", class_3532.method_15357(newY));
                                entityData.method_10569("TileZ", class_3532.method_15357(newZ));
                            }

                            float finalYawOffset = yawOffset;
                            // method_17842 builds the entity from the tag and applies the lambda:
                            // new position, yaw plus offset, and for class_1309 instances a
                            // matching head and body yaw.
                            class_1297 spawnedEntity = class_1299.method_17842(entityData, level, e -> {
                                e.method_5808(newX, newY, newZ, e.method_36454() + finalYawOffset, e.method_36455());
                                if (e instanceof class_1309) {
                                    e.method_5847(e.method_5791() + finalYawOffset);
                                    e.method_5636(e.method_36454());
                                }
                                return e;
                            });

                            // Only the two entity types collected at pickup are added with
                            // method_8649, and a null result fails both tests, so failed or other
                            // entities are not added.
                            if (spawnedEntity instanceof class_1531 || spawnedEntity instanceof class_1530) {
                                level.method_8649(spawnedEntity);
                            }
                        }
                    }
                }
            }

            // Read outside the custom-data branch, so a named item without packed data still names
            // the tent.
            class_2561 customName = stack.method_57824(class_9334.field_49631);
            if (customName != null && level.method_8321(actualCorePos) instanceof TentBlockEntity tentBE) {
                tentBE.setCustomName(customName);
            }
        }
    }

    /**
     * Removes only roof and wall blocks at the roof positions around pos, so any other block at
     * those spots is left in place. Each block is removed with method_8650 and false.
     */
    private void cleanupTent(class_1937 level, class_2338 clickedPos, class_2350 facing) {
        class_2248 roof = ModBlocks.TENT_ROOF_BLOCK;
        class_2248 wall = ModBlocks.CANVAS_WALL_BLOCK;
        class_2248 zipWall = ModBlocks.ZIP_CANVAS_WALL_BLOCK;

        for (class_2338 pos : computeRoofPositions(clickedPos, facing)) {
            class_2248 stateBlock = level.method_8320(pos).method_26204();
            if (stateBlock == roof || stateBlock == wall || stateBlock == zipWall) {
                level.method_8650(pos, false);
            }
        }
    }

    /**
     * Runs cleanup only when field_9236 is false, the block actually changes (a state-only change
     * such as FACING keeps the tent), and this instance is neither wall class. The super call
     * comes after cleanup in every case.
     */
    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        if (!level.field_9236 && state.method_26204() != newState.method_26204()
                && !(this instanceof CanvasWallBlock) && !(this instanceof ZipCanvasWallBlock)) {
            class_2350 facing = state.method_11654(FACING);

            // Removes the roof and wall blocks belonging to this tent
            this.cleanupTent(level, pos, facing);
        }
        super.method_9536(state, level, pos, newState, moved);
    }

    /**
     * Branches are tested in order: sneak with an empty stack packs the tent; a block item with
     * either frame tag sets the frame; a dye blends colour; field_28410 enables emissive trim;
     * field_8794 disables it; anything else returns field_47731.
     */
    public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (player.method_18276() && stack.method_7960()) {
            class_2586 anchorBE = level.method_8321(pos);
            TentBlockEntity tentBE = null;
            if (anchorBE instanceof TentBlockEntity be) tentBE = be;

            // The config is fetched on every interaction, so changes take effect without
            // rebuilding the block.
            SimplyTentsConfig config = AutoConfig.getConfigHolder(SimplyTentsConfig.class).getConfig();

            // Refused only when the restriction is on and a recorded owner differs from this
            // player. Ownerless tents can be packed by anyone, and the message is sent only where
            // field_9236 is false.
            if (config.RESTRICT_PICKUP && tentBE != null && tentBE.getOwnerUUID() != null && !tentBE.getOwnerUUID().equals(player.method_5667())) {
                if (!level.field_9236) {
                    player.method_7353(class_2561.method_43470("This tent belongs to someone else!").method_27692(class_124.field_1061), true);
                }
                return class_9062.field_47733;
            }

            if (!level.field_9236) {
                class_1799 tentItem = new class_1799(this.method_8389());
                class_2487 tag = new class_2487();
                // pos is the core here, so the templates rotate from the same origin that
                // placement used.
                class_2350 facing = state.method_11654(FACING);

                if (tentBE != null) {
                    // TentColor and FrameBlockId are always written. String ids are written only
                    // when non-empty and TrimEmissive only when true, matching what placement
                    // reads back.
                    tag.method_10569("TentColor", tentBE.getColor());
                    tag.method_10582("FrameBlockId", tentBE.getFrameBlockId().toString());
                    if (!tentBE.getPatternId().isEmpty()) tag.method_10582("PatternId", tentBE.getPatternId());
                    if (!tentBE.getStyleId().isEmpty()) tag.method_10582("StyleId", tentBE.getStyleId());
                    if (!tentBE.getTrimId().isEmpty()) tag.method_10582("TrimId", tentBE.getTrimId());
                    if (!tentBE.getTrimMaterialId().isEmpty()) tag.method_10582("TrimMaterialId", tentBE.getTrimMaterialId());
                    if (tentBE.isTrimEmissive()) tag.method_10556("TrimEmissive", true);

                    if (tentBE.getOwnerUUID() != null) tag.method_25927("OwnerUUID", tentBE.getOwnerUUID());
                    if (tentBE.getCustomName() != null) tentItem.method_57379(class_9334.field_49631, tentBE.getCustomName());
                }

                if (config.ENABLE_INTERIOR_PICKUP) {
                    class_2499 entityList = new class_2499();
                    class_238 interiorBox = getPickupInteriorBox(pos);

                    // Only entities of the two tested types inside the interior box are collected.
                    List<class_1297> entitiesToSave = level.method_8390(class_1297.class, interiorBox, e -> e instanceof class_1531 || e instanceof class_1530);

                    for (class_1297 ent : entitiesToSave) {
                        class_2487 entTag = new class_2487();
                        // An entity is stored and removed only when method_5786 reports it saved.
                        // Example: an entity at x 10.8 with the core at x 10 stores relX 0.3.
                        if (ent.method_5786(entTag)) {
                            class_2487 storedEntity = new class_2487();
                            storedEntity.method_10566("EntityTag", entTag);
                            storedEntity.method_10549("relX", ent.method_23317() - (pos.method_10263() + 0.5));
                            storedEntity.method_10549("relY", ent.method_23318() - pos.method_10264());
                            storedEntity.method_10549("relZ", ent.method_23321() - (pos.method_10260() + 0.5));
                            entityList.add(storedEntity);
                            ent.method_31472();
                        }
                    }

                    class_2499 interiorList = new class_2499();
                    List<class_2338> blocksToRemove = new ArrayList<>();
                    // Air and states with a negative method_26214 value are skipped. The template
                    // offset is stored rather than the world position, so placement can re-rotate
                    // it for a new facing, while the state stays in world orientation.
                    for (class_2338 offset : templateInteriorOffsets()) {
                        class_2338 worldPos = rotate(pos, offset, facing);
                        class_2680 intState = level.method_8320(worldPos);
                        if (!intState.method_26215() && intState.method_26214(level, worldPos) >= 0) {
                            class_2487 blockTag = new class_2487();
                            blockTag.method_10539("Offset", new int[]{offset.method_10263(), offset.method_10264(), offset.method_10260()});
                            blockTag.method_10566("State", class_2512.method_10686(intState));

                            class_2586 intBE = level.method_8321(worldPos);
                            if (intBE != null) {
                                blockTag.method_10566("NBT", intBE.method_38242(level.method_30349()));
                                // The block entity's data is copied into the tag before
                                // method_8544 removes it, ahead of the clearing pass below.
                                level.method_8544(worldPos);
                            }
                            interiorList.add(blockTag);
                            blocksToRemove.add(worldPos);
                        }
                    }

                    // Scans the 5×5×4 box (x and z from -2 to 2, y from -3 to 0) minus the 27
                    // interior positions, 73 in all, and keeps only canvas and zip walls. Example:
                    // (2,-1,0) is scanned, (1,-2,1) is not. Dummies above walls are not saved
                    // because placement rebuilds them.
                    int cwBound = getCanvasWallScanBound();
                    int intBound = getInteriorBound();
                    int yDepth = getCoreHeightOffset();

                    for (int x = -cwBound; x <= cwBound; ++x) {
                        for (int y = -yDepth; y <= 0; ++y) {
                            for (int z = -cwBound; z <= cwBound; ++z) {
                                if (x < -intBound || x > intBound || y > -1 || z < -intBound || z > intBound) {
                                    class_2338 offset = new class_2338(x, y, z);
                                    class_2338 worldPos = rotate(pos, offset, facing);
                                    class_2680 wallState = level.method_8320(worldPos);
                                    if (wallState.method_26204() instanceof CanvasWallBlock || wallState.method_26204() instanceof ZipCanvasWallBlock) {
                                        class_2487 blockTag = new class_2487();
                                        blockTag.method_10539("Offset", new int[]{offset.method_10263(), offset.method_10264(), offset.method_10260()});
                                        blockTag.method_10566("State", class_2512.method_10686(wallState));

                                        class_2586 wallBE = level.method_8321(worldPos);
                                        if (wallBE != null) {
                                            blockTag.method_10566("NBT", wallBE.method_38242(level.method_30349()));
                                            level.method_8544(worldPos);
                                        }
                                        // Walls share the interior list with interior blocks, and
                                        // placement handles both through the same loop.
                                        interiorList.add(blockTag);
                                        blocksToRemove.add(worldPos);
                                    }
                                }
                            }
                        }
                    }

                    // Clear the saved blocks without neighbour updates
                    for (class_2338 p : blocksToRemove) {
                        level.method_8652(p, class_2246.field_10124.method_9564(), 18);
                    }

                    // OriginalFacing is written only when something was stored, and it is the name
                    // that method_10168 reads back at placement.
                    if (!interiorList.isEmpty() || !entityList.isEmpty()) {
                        if (!interiorList.isEmpty()) tag.method_10566("InteriorData", interiorList);
                        if (!entityList.isEmpty()) tag.method_10566("EntityData", entityList);
                        tag.method_10582("OriginalFacing", facing.method_10151());
                    }

                    String spawnMode = config.SPAWN_LOGIC;
                    // The loop needs the server from method_8503. Modes other than "CAMP" and
                    // "HOME" leave spawns untouched.
                    if (!spawnMode.equals("VANILLA") && level.method_8503() != null) {
                        TentSpawnData spawnData = TentSpawnData.getServerState(level.method_8503());
                        for (class_3222 sPlayer : level.method_8503().method_3760().method_14571()) {
                            class_2338 respawnPos = sPlayer.method_26280();
                            // Respawn points match when they are in this dimension and inside the
                            // interior box. For a core at (10,64,10), integer points x and z in
                            // 9..11 and y in 61..63 fall inside.
                            if (respawnPos != null && sPlayer.method_26281() == level.method_27983() && interiorBox.method_1008(respawnPos.method_10263(), respawnPos.method_10264(), respawnPos.method_10260())) {

                                if (spawnMode.equals("CAMP")) {
                                    // CAMP points the respawn at the core position with the
                                    // player's current angle, passing true as the fourth argument.
                                    sPlayer.method_26284(level.method_27983(), pos, sPlayer.method_30631(), true, false);
                                    sPlayer.method_43496(class_2561.method_43470("Tent packed! Your spawn point has been locked to this campsite.").method_27692(class_124.field_1054));
                                } else if (spawnMode.equals("HOME")) {
                                    // HOME restores the saved spawn when TentSpawnData has one for
                                    // this player, otherwise it falls back to the same call as
                                    // CAMP.
                                    if (spawnData.previousSpawns.containsKey(sPlayer.method_5667())) {
                                        TentSpawnData.OldSpawn oldSpawn = spawnData.previousSpawns.get(sPlayer.method_5667());
                                        sPlayer.method_26284(oldSpawn.dimension, oldSpawn.pos, oldSpawn.angle, false, false);
                                        sPlayer.method_43496(class_2561.method_43470("Tent packed! Your spawn point has been restored to your home.").method_27692(class_124.field_1060));
                                    } else {
                                        sPlayer.method_26284(level.method_27983(), pos, sPlayer.method_30631(), true, false);
                                        sPlayer.method_43496(class_2561.method_43470("No previous home found! Spawn point locked to this campsite.").method_27692(class_124.field_1054));
                                    }
                                }
                            }
                        }
                    }
                }

                // Custom data is attached even when only colour and frame were saved.
                tentItem.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

                // The item goes to the hand if that hand is empty, otherwise into the inventory,
                // and is dropped at pos with method_9577 when the inventory refuses it.
                if (player.method_5998(hand).method_7960()) {
                    player.method_6122(hand, tentItem);
                } else if (!player.method_31548().method_7394(tentItem)) {
                    class_2248.method_9577(level, pos, tentItem);
                }

                level.method_8396(null, pos, class_3417.field_14581.comp_349(), class_3419.field_15245, 1.0F, 1.0F);
                // Facing was read from the state before this removal, so cleanupTent does not
                // depend on the core still being present.
                level.method_8650(pos, false);

                // Remove the remaining roof and wall blocks
                this.cleanupTent(level, pos, facing);
            }
            // field_47729 is returned on both sides; the packing work happens only where
            // field_9236 is false.
            return class_9062.field_47729;
        }

        // The frame id is the registry id of the block the item places. The item is consumed
        // unless method_7337 is true, even when no tent block entity was found.
        if (stack.method_7909() instanceof class_1747 blockItem && (stack.method_31573(class_3489.field_15537) || stack.method_31573(class_3489.field_15539))) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof TentBlockEntity tent) {
                    class_2960 blockId = class_7923.field_41175.method_10221(blockItem.method_7711());
                    tent.setFrameBlockId(blockId);
                    level.method_8396(null, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 0.8F);
                }
                if (!player.method_7337()) stack.method_7934(1);
            }
            return class_9062.field_47729;
        }

        if (stack.method_7909() instanceof class_1769 dyeItem) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof TentBlockEntity tent) {
                    // Each dye application averages once more toward the dye's colour. Example:
                    // 0x7F007F dyed with 0x0000FF gives 0x3F00BF.
                    tent.setColor(blendTentColors(tent.getColor(), dyeItem.method_7802().method_7790()));
                    level.method_8396(null, pos, class_3417.field_28391, class_3419.field_15245, 1.0F, 1.0F);
                }
                if (!player.method_7337()) stack.method_7934(1);
            }
            return class_9062.field_47729;
        }

        if (stack.method_31574(class_1802.field_28410)) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof TentBlockEntity tent) {
                    // Emissive is enabled and the item consumed only when a trim id is set;
                    // otherwise nothing changes but field_47729 is still returned.
                    if (!tent.getTrimId().isEmpty()) {
                        tent.setTrimEmissive(true);
                        level.method_8396(null, pos, class_3417.field_28392, class_3419.field_15245, 1.0F, 1.0F);
                        if (!player.method_7337()) stack.method_7934(1);
                    }
                }
            }
            return class_9062.field_47729;
        }

        if (stack.method_31574(class_1802.field_8794)) {
            if (!level.field_9236) {
                class_2586 be = level.method_8321(pos);
                if (be instanceof TentBlockEntity tent) {
                    // Consumed only when emissive was on, so applying this item to a tent without
                    // emissive trim costs nothing.
                    if (tent.isTrimEmissive()) {
                        tent.setTrimEmissive(false);
                        level.method_8396(null, pos, class_3417.field_28397, class_3419.field_15245, 1.0F, 1.0F);
                        if (!player.method_7337()) stack.method_7934(1);
                    }
                }
            }
            return class_9062.field_47729;
        }

        return class_9062.field_47731;
    }

    /**
     * Builds one tent item from the block entity supplied under field_1228, with the same styling,
     * owner and name keys as packing but no interior, entity or facing data. Without that block
     * entity the item is plain.
     */
    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_2586 be = builder.method_51876(class_181.field_1228);
        class_1799 tentItem = new class_1799(this.method_8389());

        if (be instanceof TentBlockEntity tentBE) {
            class_2487 tag = new class_2487();
            tag.method_10569("TentColor", tentBE.getColor());
            tag.method_10582("FrameBlockId", tentBE.getFrameBlockId().toString());
            if (!tentBE.getPatternId().isEmpty()) tag.method_10582("PatternId", tentBE.getPatternId());
            if (!tentBE.getStyleId().isEmpty()) tag.method_10582("StyleId", tentBE.getStyleId());
            if (!tentBE.getTrimId().isEmpty()) tag.method_10582("TrimId", tentBE.getTrimId());
            if (!tentBE.getTrimMaterialId().isEmpty()) tag.method_10582("TrimMaterialId", tentBE.getTrimMaterialId());
            if (tentBE.isTrimEmissive()) tag.method_10556("TrimEmissive", true);

            if (tentBE.getOwnerUUID() != null) tag.method_25927("OwnerUUID", tentBE.getOwnerUUID());
            if (tentBE.getCustomName() != null) tentItem.method_57379(class_9334.field_49631, tentBE.getCustomName());
            tentItem.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        }
        return List.of(tentItem);
    }
}
