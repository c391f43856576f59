package unnamed;

/**
 * A key touch animation that shifts the key by value along {@code angle} (radians); the tree
 * holds neither its effect type nor its scale.
 */
public abstract class WobbleTouchAnimation extends KeyTouchAnimation {
    public float angle;
}
