// Stand-in for Minecraft's ServerPlayerInteractionManager: a player's right-click on a block and breaking a block,
// in the game's order (Fabric's UseBlockCallback fires first, as Fabric API does).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
	private final class_3222 player;

	public class_3225(class_3222 player) {
		this.player = player;
	}

	public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
		class_1269 callbackResult = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
		if (callbackResult != class_1269.field_5811) {
			return callbackResult;
		}
		// Minecraft handles spectators before this and skips item use while the item is on
		// cooldown; this stub does neither.
		class_2680 state = world.method_8320(hit.method_17777());
		boolean holding = !player.method_5998(class_1268.field_5808).method_7960() || !player.method_5998(class_1268.field_5810).method_7960();
		if (!(player.method_5715() && holding)) {
			class_9062 itemResult = state.method_55780(player.method_5998(hand), world, player, hand, hit);
			if (itemResult.method_55645().method_23665()) {
				return itemResult.method_55645();
			}
			if (itemResult == class_9062.field_47731 && hand == class_1268.field_5808) {
				class_1269 result = state.method_55781(world, player, hit);
				if (result.method_23665()) {
					return result;
				}
			}
		}
		if (!stack.method_7960()) {
			class_1838 context = new class_1838(world, player, hand, stack, hit);
			if (player.method_7337()) {
				int count = stack.method_7947();
				class_1269 result = stack.method_7909().method_7884(context);
				stack.method_7939(count);
				return result;
			}
			return stack.method_7909().method_7884(context);
		}
		return class_1269.field_5811;
	}

	public boolean method_14266(class_2338 pos) {
		class_1937 world = player.method_37908();
		class_2680 state = world.method_8320(pos);
		if (state.method_26215() || !player.method_7337() && state.method_26214(world, pos) < 0) {
			return false;
		}
		class_2586 blockEntity = world.method_8321(pos);
		class_2248 block = state.method_26204();
		class_2680 broken = block.method_9576(world, pos, state, player);
		boolean removed = world.method_8650(pos, false);
		if (removed && !player.method_7337() && world instanceof class_3218 serverWorld) {
			class_8567.class_8568 loot = new class_8567.class_8568(serverWorld).method_51877(class_181.field_1228, blockEntity);
			for (class_1799 stack : broken.method_26189(loot)) {
				class_2248.method_9577(world, pos, stack);
			}
		}
		return removed;
	}
}
