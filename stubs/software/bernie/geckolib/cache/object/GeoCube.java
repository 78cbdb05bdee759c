// Small replacement for GeckoLib 4's GeoCube: a box, its corner and size in model pixels (16 to a block).
package software.bernie.geckolib.cache.object;

public record GeoCube(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
}
