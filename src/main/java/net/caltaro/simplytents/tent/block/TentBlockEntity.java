package net.caltaro.simplytents.tent.block;

import java.util.UUID;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.caltaro.simplytents.block.ModBlockEntities;
import net.caltaro.simplytents.tent.tent_variants.TentColor;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Tent state stored in the world and mirrored to clients. Every setter marks the block entity
 * dirty and resyncs, and the save and sync tags write the same keys.
 */
public class TentBlockEntity extends class_2586 implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    //  - tent tint color
    private int color;

    // frame block for animated frames
    private class_2960 frameBlockId = class_7923.field_41175.method_10221(class_2246.field_10250);

    // owner UUID, null = no owner
    private UUID ownerUUID = null;

    // variable patterns and styles
    private String patternId = "";
    private String styleId = "";

    // armor trim: trim pattern + trim material namespaced ids
    //  - empty string means no trim overlay rendered
    private String trimId = "";
    private String trimMaterialId = "";

    // per-piece emissive toggle for the trim layer
    private boolean trimEmissive = false;

    // custom name; null = untagged
    private class_2561 customName = null;

    //  - constructor for subclasses with their own block entity type
    protected TentBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); this.color = TentColor.BASE_COLOR; }

    //  - world tent BE constructors, registered type from ModBlockEntities
    public TentBlockEntity(class_2338 pos, class_2680 state) { this(pos, state, TentColor.BASE_COLOR); }
    /**
     * defaultColor is the placing block's base color. Placement from a colored item can override
     * it through setColor.
     */
    public TentBlockEntity(class_2338 pos, class_2680 state, int defaultColor) {
      super(ModBlockEntities.TENT_BLOCK_ENTITY, pos, state);
      this.color = defaultColor;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    // marks the BE dirty and, on the server, sends a block update so clients resync
    private void markAndSync() {
        method_5431();
        // The level is null until the block entity is placed in a world. Clients never send
        // updates. The old and new state are the same, and flag 2 only notifies clients, so no
        // neighbour updates or block changes happen.
        if (field_11863 != null && !field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 2);
        }
    }

    public int      getColor()      { return color; }
    // variable patterns and styles
    public String   getPatternId() { return patternId; }
    public String   getStyleId()   { return styleId; }
    /**
     * A null id is stored as "", so the isEmpty checks in saving and syncing never see null.
     */
    public void setPatternId(String id) { this.patternId = id != null ? id : ""; markAndSync(); }
    public void setStyleId(String id)   { this.styleId = id != null ? id : ""; markAndSync(); }

    public void setColor(int color)             { this.color = color;           markAndSync(); }

    // frame block getter/setter
    public class_2960 getFrameBlockId()                  { return frameBlockId;           }
    /**
     * id must be non-null, because saving and syncing call toString on it.
     */
    public void       setFrameBlockId(class_2960 id) { this.frameBlockId = id; markAndSync(); }

    // owner UUID getter/setter
    public UUID getOwnerUUID()             { return ownerUUID;         }
    public void setOwnerUUID(UUID uuid)    { this.ownerUUID = uuid; markAndSync(); }

    // trim getters/setters; "" means no trim overlay
    public String getTrimId()              { return trimId; }
    public String getTrimMaterialId()      { return trimMaterialId; }
    public boolean isTrimEmissive()        { return trimEmissive; }
    public void setTrimId(String id)               { this.trimId = id != null ? id : "";                 markAndSync(); }
    public void setTrimMaterialId(String id)       { this.trimMaterialId = id != null ? id : "";         markAndSync(); }
    public void setTrimEmissive(boolean emissive)  { this.trimEmissive = emissive;                       markAndSync(); }
    /**
     * Setting a new trim always clears the emissive flag. Both ids change under a single resync.
     */
    public void setTrim(String templateId, String materialId) {
        this.trimId = templateId != null ? templateId : "";
        this.trimMaterialId = materialId != null ? materialId : "";
        this.trimEmissive = false;
        markAndSync();
    }

    // custom name getter/setter; null = untagged
    public class_2561 getCustomName() { return customName; }
    public void setCustomName(class_2561 name) { this.customName = name; markAndSync(); }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11007(tag, provider);
        // Color and frame block are always written. Every other field is written only when set, so
        // loading must supply defaults for missing keys.
        tag.method_10569("TentColor", color);
        tag.method_10582("FrameBlockId", frameBlockId.toString());
        // owner UUID persistence
        if (ownerUUID != null) tag.method_25927("OwnerUUID", ownerUUID);
        // patterns and styles
        if (!patternId.isEmpty()) tag.method_10582("PatternId", patternId);
        if (!styleId.isEmpty())   tag.method_10582("StyleId",   styleId);
        // armor-trim persistence; empty fields are not written
        if (!trimId.isEmpty())         tag.method_10582("TrimId",         trimId);
        if (!trimMaterialId.isEmpty()) tag.method_10582("TrimMaterialId", trimMaterialId);
        if (trimEmissive)              tag.method_10556("TrimEmissive", true);
        // custom name stored as a JSON string
        if (customName != null) tag.method_10582("CustomName", class_2561.class_2562.method_10867(customName, provider));
    }

    @Override
    public void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // A missing TentColor or FrameBlockId leaves the current value, which is the constructor
        // default on a fresh block entity.
        if (tag.method_10545("TentColor"))     color         = tag.method_10550("TentColor");
        if (tag.method_10545("FrameBlockId"))  frameBlockId  = class_2960.method_60654(tag.method_10558("FrameBlockId"));
        // owner UUID load (null when absent)
        ownerUUID = tag.method_25928("OwnerUUID") ? tag.method_25926("OwnerUUID") : null;
        // patterns and styles (empty when absent, as they are not written when empty)
        patternId = tag.method_10545("PatternId") ? tag.method_10558("PatternId") : "";
        styleId   = tag.method_10545("StyleId")   ? tag.method_10558("StyleId")   : "";
        // armor-trim load
        trimId         = tag.method_10545("TrimId")         ? tag.method_10558("TrimId")         : "";
        trimMaterialId = tag.method_10545("TrimMaterialId") ? tag.method_10558("TrimMaterialId") : "";
        // A missing key reads as false, matching saves that only write true.
        trimEmissive   = tag.method_10545("TrimEmissive")   && tag.method_10577("TrimEmissive");
        // custom name load (null on untagged)
        customName = tag.method_10545("CustomName")
                ? class_2561.class_2562.method_10877(tag.method_10558("CustomName"), provider)
                : null;
    }

    // client sync of the same fields that are saved
    @Override
    public class_2487 method_16887(class_7225.class_7874 provider) {
        // This must write the same keys as method_11007. A field missing here is saved but never
        // reaches clients, and one missing there reaches clients but is lost on reload.
        class_2487 tag = super.method_16887(provider);
        tag.method_10569("TentColor",       color);
        tag.method_10582("FrameBlockId", frameBlockId.toString());
        if (ownerUUID != null) tag.method_25927("OwnerUUID", ownerUUID);
        if (!patternId.isEmpty()) tag.method_10582("PatternId", patternId);
        if (!styleId.isEmpty())   tag.method_10582("StyleId",   styleId);
        // armor-trim sync; empty fields are not written
        if (!trimId.isEmpty())         tag.method_10582("TrimId",         trimId);
        if (!trimMaterialId.isEmpty()) tag.method_10582("TrimMaterialId", trimMaterialId);
        if (trimEmissive)              tag.method_10556("TrimEmissive", true);
        // custom name sync
        if (customName != null) tag.method_10582("CustomName", class_2561.class_2562.method_10867(customName, provider));
        return tag;
    }

    public class_2622 getUpdatePacket() {
        // The packet carries the tag built by method_16887, which method_11014 reads on the
        // client.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2596 method_38235() {
        return getUpdatePacket();
    }
}
