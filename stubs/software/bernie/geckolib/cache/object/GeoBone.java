// Small replacement for GeckoLib 4's GeoBone: a named part of a model with its cubes and child bones.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
	private final String name;
	private final List<GeoCube> cubes = new ArrayList<>();
	private final List<GeoBone> children = new ArrayList<>();
	private boolean hidden;

	public GeoBone(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<GeoCube> getCubes() {
		return cubes;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		// Child bones keep their own flags, unlike GeckoLib, which hides them with this bone.
		this.hidden = hidden;
	}
}
