// Stand-in for Minecraft's AbstractBlock, with its Settings and AbstractBlockState.
package net.minecraft;

import java.util.List;
import java.util.Map;

public abstract class class_4970 {
	protected final class_2251 field_23155;

	protected class_4970(class_2251 settings) {
		this.field_23155 = settings;
	}

	public abstract class_1792 method_8389();

	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_2248.method_9541(0, 0, 0, 16, 16, 16);
	}

	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return method_9530(state, world, pos, context);
	}

	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (state.method_31709() && state.method_26204() != newState.method_26204()) {
			world.method_8544(pos);
		}
	}

	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state;
	}

	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return state;
	}

	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_9062.field_47731;
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	/**
	 * The game reads drops from the block's loot table, while this stub gives one of the block's
	 * item unless drops are switched off or the item is air.
	 */
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		class_1792 item = method_8389();
		return field_23155.dropsNothing || item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item));
	}

	public static class class_2251 {
		float hardness;
		boolean dropsNothing;
		boolean replaceable;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		/**
		 * The game sets blast resistance to the same value, while this stub keeps only hardness.
		 */
		public class_2251 method_9632(float strength) {
			this.hardness = strength;
			return this;
		}

		/**
		 * This does nothing here, while in the game it marks the block as not opaque.
		 */
		public class_2251 method_22488() {
			return this;
		}

		public class_2251 method_42327() {
			this.dropsNothing = true;
			return this;
		}

		public class_2251 method_51371() {
			this.replaceable = true;
			return this;
		}
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
			super(block, values);
		}

		public class_2248 method_26204() {
			return field_24739;
		}

		public boolean method_27852(class_2248 block) {
			return field_24739 == block;
		}

		public boolean method_26215() {
			return field_24739 == class_2246.field_10124;
		}

		public boolean method_45474() {
			return method_26215() || field_24739.field_23155.replaceable;
		}

		public float method_26214(class_1922 world, class_2338 pos) {
			return field_24739.field_23155.hardness;
		}

		public boolean method_26164(class_6862<class_2248> tag) {
			return tag.contains(field_24739);
		}

		public boolean method_31709() {
			return field_24739 instanceof class_2343;
		}

		public class_2680 method_26186(class_2470 rotation) {
			return field_24739.method_9598((class_2680) this, rotation);
		}

		public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
			return field_24739.method_9530((class_2680) this, world, pos, context);
		}

		public void method_26197(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
			field_24739.method_9536((class_2680) this, world, pos, newState, moved);
		}

		public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
			return field_24739.method_55765(stack, (class_2680) this, world, hit.method_17777(), player, hand, hit);
		}

		public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
			return field_24739.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
		}

		public List<class_1799> method_26189(class_8567.class_8568 builder) {
			return field_24739.method_9560((class_2680) this, builder);
		}
	}
}
