// Small replacement for GeckoLib 4's PlayState.
package software.bernie.geckolib.animation;

public enum PlayState {
	CONTINUE,
	STOP
}
