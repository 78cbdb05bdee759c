/*
 * Places tents and walls in the server world from item stacks, copies the area into a client world
 * with RenderHost.clientCopy, and draws the block entity into RecordingVertexConsumers to check
 * which texture layers appear and with what vertex colour and light. tent builds the packed data a
 * crafted tent carries, place puts it down and finds the core, and colours, lights and drawsBone
 * reduce the recorded vertices to what each test compares. The client copy is a snapshot: a change
 * made in the server world afterwards reaches it only through RenderHost.update, a fresh client
 * copy, or a block set on the copy directly.
 */
package net.caltaro.simplytents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.caltaro.simplytents.tent.block.MyGeoBlock;
import net.caltaro.simplytents.tent.block.ZipCanvasWallBlockEntity;
import net.fabricmc.fabric.impl.client.rendering.RecordingVertexConsumers;
import net.fabricmc.fabric.impl.client.rendering.RecordingVertexConsumers.Vertex;
import net.fabricmc.fabric.impl.client.rendering.RenderHost;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.GeoCube;

/** Tents, walls and tent items drawn through their GeckoLib renderers, as the client draws them. */
class RenderingTest {
	/**
	 * The light passed to every render: 5 << 20 is 5242880 and 8 << 4 is 128, giving 5243008; a
	 * trim drawn at normal brightness must carry this exact value.
	 */
	private static final int LIGHT = 5 << 20 | 8 << 4;
	/**
	 * Layers are matched by equality with ones built here, so each constant must name the exact
	 * texture and the same layer factory the renderer uses: method_23578 for fabric and frame,
	 * method_23580 for trims and decals.
	 */
	private static final class_1921 FABRIC = class_1921.method_23578(id("simplytents:textures/block/tent/tunnel_tent.png"));
	private static final class_1921 SPRUCE = class_1921.method_23578(id("minecraft:textures/block/spruce_log.png"));
	private static final class_1921 COAST = class_1921.method_23580(id("simplytents:textures/block/tent/trims/coast.png"));

	private static class_2960 id(String id) {
		return class_2960.method_60654(id);
	}

	/** A packed tent's data, as crafting and smithing leave it. */
	private static class_1799 tent(String item, String trim, boolean glowing) {
		class_2487 tag = new class_2487();
		// Stored without alpha; the drawn vertices add a full alpha byte, giving 0xFF3366CC.
		tag.method_10569("TentColor", 0x3366CC);
		tag.method_10582("FrameBlockId", "minecraft:spruce_log");
		// With no trim, none of the three trim keys is written, which
		// withoutATrimTheTrimBoneDrawsNothing depends on.
		if (trim != null) {
			tag.method_10582("TrimId", trim);
			tag.method_10582("TrimMaterialId", "gold_ingot");
			tag.method_10556("TrimEmissive", glowing);
		}
		class_1799 stack = new class_1799(Play.item(item));
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
		return stack;
	}

	/** The player places the stack on a fresh floor; returns the tent's core. */
	private static class_2338 place(class_3222 player, class_1799 stack) {
		// A fresh floor each call, so tents from different tests never share blocks.
		class_2338 origin = Play.ground();
		Play.hold(player, stack);
		Play.use(player, origin.method_10074(), class_2350.field_11036);
		// Empties the hand so later uses in a test act on blocks rather than with the tent item.
		Play.hold(player, class_1799.field_8037);
		// The core is looked for three and then four blocks above the floor, and the first holding
		// a MyGeoBlock is returned; if neither does, placement failed and the test stops with an
		// AssertionError.
		for (int dy = 3; dy <= 4; dy++) {
			if (Play.world().method_8320(origin.method_10086(dy)).method_26204() instanceof MyGeoBlock) return origin.method_10086(dy);
		}
		throw new AssertionError("no tent core above " + origin);
	}

	/** What the client holds of the spot around a block: the blocks and their block entities' synced data. */
	private static class_1937 client(class_2338 pos) {
		// The copy spans 8 blocks each way on x and z, 6 below and 2 above the given block, so the
		// tent beneath the core and the space just above it fit.
		return RenderHost.clientCopy(Play.world(), pos.method_10069(-8, -6, -8), pos.method_10069(8, 2, 8));
	}

	private static RecordingVertexConsumers render(class_1937 client, class_2338 pos) {
		RecordingVertexConsumers out = new RecordingVertexConsumers();
		// renderBlockEntity must report that it drew, or the test fails here rather than on an
		// empty layer map.
		assertTrue(RenderHost.renderBlockEntity(client.method_8321(pos), out, LIGHT));
		return out;
	}

	/** Each colour drawn with the number of vertices (24 to a cube). */
	private static Map<Integer, Long> colours(List<Vertex> vertices) {
		// Groups vertices by packed ARGB colour; a result of {colour: 24} means one cube, 6 faces
		// of 4 vertices, drawn in one colour.
		return vertices.stream().collect(Collectors.groupingBy(v -> v.colour, Collectors.counting()));
	}

	private static Set<Integer> lights(List<Vertex> vertices) {
		return vertices.stream().map(v -> v.light).collect(Collectors.toSet());
	}

	/** Whether the given bone's cube of the model is among the vertices (the block renderer centres x on the block). */
	private static boolean drawsBone(List<Vertex> vertices, String model, String bone) {
		// Takes the bone's first cube and matches on x only, turning its pixel x into blocks plus
		// 0.5; this tells bones apart only when their cubes start at different x.
		GeoCube cube = GeckoLibCache.getBakedModel(id(model)).getBone(bone).orElseThrow().getCubes().get(0);
		return vertices.stream().anyMatch(v -> Math.abs(v.x - (cube.x() / 16f + 0.5f)) < 1e-4);
	}

	@Test
	void aPlacedTentTintsItsFabricTexturesItsFrameByItsWoodAndTintsItsTrimByTheMaterial() {
		class_2338 core = place(Play.player(0), tent("simplytents:tent", "coast", false));
		RecordingVertexConsumers out = render(client(core), core);
		assertEquals(Set.of(FABRIC, SPRUCE, COAST), out.layers().keySet());
		assertEquals(Map.of(0xFF3366CC, 24L), colours(out.vertices(FABRIC)));
		// The frame is left white, so its look comes from the spruce texture alone.
		assertEquals(Map.of(0xFFFFFFFF, 24L), colours(out.vertices(SPRUCE)));
		assertEquals(Map.of(0xFFDEB12D, 24L), colours(out.vertices(COAST)));
		// A trim that does not glow keeps the light passed in.
		assertEquals(Set.of(LIGHT), lights(out.vertices(COAST)));
	}

	@Test
	void aGlowingTrimUsesItsEmissiveTextureAtFullLightUntilAnInkSacPutsItOut() {
		class_3222 player = Play.player(0);
		class_2338 core = place(player, tent("simplytents:tent", "coast", true));
		class_1937 client = client(core);
		RecordingVertexConsumers out = render(client, core);
		class_1921 glowing = class_1921.method_23580(id("simplytents:textures/block/tent/trims/coast_e.png"));
		assertEquals(Set.of(FABRIC, SPRUCE, glowing), out.layers().keySet());
		assertEquals(Map.of(0xFFDEB12D, 24L), colours(out.vertices(glowing)));
		// 15728880 is 15 << 20 | 15 << 4, the top value in both light fields, used instead of the
		// LIGHT passed in.
		assertEquals(Set.of(15728880), lights(out.vertices(glowing)));

		Play.hold(player, new class_1799(Play.item("minecraft:ink_sac")));
		Play.use(player, core, class_2350.field_11036);
		// The ink sac changed the server block entity, so the copy is refreshed before drawing
		// again.
		RenderHost.update(Play.world(), client, core);
		assertEquals(Set.of(FABRIC, SPRUCE, COAST), render(client, core).layers().keySet());
	}

	@Test
	void withoutATrimTheTrimBoneDrawsNothing() {
		class_2338 core = place(Play.player(0), tent("simplytents:tent", null, false));
		// Only fabric and frame layers: no trim layer is drawn at all.
		assertEquals(Set.of(FABRIC, SPRUCE), render(client(core), core).layers().keySet());
	}

	@Test
	void rainDarkensTheFabricUnderOpenSkyButNotUnderARoof() {
		class_2338 core = place(Play.player(0), tent("simplytents:tent", null, false));
		class_1937 client = client(core);
		client.setRainGradient(1f);
		// Each fabric channel is scaled to three quarters and truncated: 0x33 (51) to 0x26 (38),
		// 0x66 (102) to 0x4C (76), 0xCC (204) to 0x99 (153).
		assertEquals(Map.of(0xFF264C99, 24L), colours(render(client, core).vertices(FABRIC)));
		// Stone two above the core, set on the client copy only, puts the tent under a roof and
		// the full colour returns.
		client.method_8501(core.method_10086(2), Play.byId("minecraft:stone").method_9564());
		assertEquals(Map.of(0xFF3366CC, 24L), colours(render(client, core).vertices(FABRIC)));
	}

	@Test
	void aZipTentDrawsTheDoorBoneThatMatchesItsState() {
		class_3222 player = Play.player(0);
		class_2338 core = place(player, new class_1799(Play.item("simplytents:zip_tent")));
		class_1921 zip = class_1921.method_23578(id("simplytents:textures/block/tent/zip_tent.png"));
		// Closed first; before the second pass one use on the core opens it, and each pass takes a
		// fresh client copy so the copy holds the current state.
		for (boolean open : new boolean[] {false, true}) {
			if (open) Play.use(player, core, class_2350.field_11036);
			List<Vertex> drawn = render(client(core), core).vertices(zip);
			// Exactly one of the two door bones is drawn for each state.
			assertEquals(open, drawsBone(drawn, "simplytents:geo/block/ziptent.geo.json", "doorOpen"), "open " + open);
			assertEquals(!open, drawsBone(drawn, "simplytents:geo/block/ziptent.geo.json", "doorClosed"), "open " + open);
		}
	}

	@Test
	void theZipCanvasWallControllerPlaysOpenOrCloseAsTheWallIs() {
		class_3222 player = Play.player(0);
		class_2338 post = Play.ground();
		Play.world().method_8501(post, Play.byId("minecraft:stone").method_9564());
		Play.hold(player, new class_1799(Play.item("simplytents:zip_canvas_wall")));
		// Using the east face of the post puts the wall one block east, at post + (1,0,0).
		Play.use(player, post, class_2350.field_11034);
		class_2338 wall = post.method_10069(1, 0, 0);
		class_1937 client = client(wall);
		// Read from the client copy, since the animation state that rendering drives lives there.
		ZipCanvasWallBlockEntity be = (ZipCanvasWallBlockEntity) client.method_8321(wall);
		// Renders first so the controller has chosen its animation for the wall's current state,
		// then reads the name of the first stage.
		Supplier<String> playing = () -> {
			render(client, wall);
			return be.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("zip_wall_controller")
				.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
		};
		assertEquals("animation.zip_canvas_wall.close", playing.get());
		Play.use(player, wall, class_2350.field_11034);
		client.method_8501(wall, Play.world().method_8320(wall)); // the block update reaching the client
		assertEquals("animation.zip_canvas_wall.open", playing.get());
	}

	@Test
	void aTentItemRendersItsDataWithTheDecalOfItsItem() {
		RecordingVertexConsumers out = new RecordingVertexConsumers();
		assertTrue(RenderHost.renderItem(tent("simplytents:duo_tent", "coast", false), out, LIGHT));
		class_1921 rolled = class_1921.method_23578(id("simplytents:textures/item/rolleduptent.png"));
		class_1921 decal = class_1921.method_23580(id("simplytents:textures/item/tentdecals/duo_tent.png"));
		assertEquals(Set.of(rolled, SPRUCE, COAST, decal), out.layers().keySet());
		// The rolled-up body takes the tent colour unchanged, as the placed fabric does.
		assertEquals(Map.of(0xFF3366CC, 24L), colours(out.vertices(rolled)));
		// Each channel moves a quarter of its distance to 255, truncated: 0x33 + 204/4 = 0x66,
		// 0x66 + 153/4 = 140 = 0x8C, 0xCC + 51/4 = 216 = 0xD8.
		assertEquals(Map.of(0xFF668CD8, 24L), colours(out.vertices(decal))); // a quarter of the way to white
		assertEquals(Map.of(0xFFFFFFFF, 24L), colours(out.vertices(SPRUCE)));
		assertEquals(Map.of(0xFFDEB12D, 24L), colours(out.vertices(COAST)));
	}
}
