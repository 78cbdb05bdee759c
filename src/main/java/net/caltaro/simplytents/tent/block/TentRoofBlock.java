package net.caltaro.simplytents.tent.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * The invisible shell block that a tent places around its core. The core's renderer draws the whole tent;
 * this block only gives the tent its shape: a wall on its FACING side, a flat slab on the top row,
 * nothing where the doorway is open, else a full cube.
 */
public class TentRoofBlock extends class_2248 {
    public static final class_2746 FLAT = class_2746.method_11825("flat");
    public static final class_2746 IS_WALL = class_2746.method_11825("is_wall");
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 OPEN = class_2741.field_12537;

    private static final class_265 FULL = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    private static final class_265 SLAB = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
    private static final class_265 NORTH_WALL = class_2248.method_9541(0.0, 0.0, 8.0, 16.0, 16.0, 16.0);
    private static final class_265 SOUTH_WALL = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 8.0);
    private static final class_265 WEST_WALL  = class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    private static final class_265 EAST_WALL  = class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 16.0, 16.0);

    public TentRoofBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FLAT, false).method_11657(IS_WALL, false)
                .method_11657(FACING, class_2350.field_11043).method_11657(OPEN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FLAT, IS_WALL, FACING, OPEN);
    }

    /** Re-placing a packed tent in another facing rotates the stored shell blocks inside it. */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        if (state.method_11654(OPEN)) return class_259.method_1073();
        if (state.method_11654(IS_WALL)) {
            return switch (state.method_11654(FACING)) {
                case field_11035 -> SOUTH_WALL;
                case field_11039 -> WEST_WALL;
                case field_11034 -> EAST_WALL;
                default -> NORTH_WALL;
            };
        }
        return state.method_11654(FLAT) ? SLAB : FULL;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }
}
