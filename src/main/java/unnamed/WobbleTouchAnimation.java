package unnamed;

/**
 * A key touch animation that shifts the key by value along {@code angle} (radians); the tree
 * holds neither its effect type nor its scale (KeyTouchAnimation's defaults stand).
 */
public class WobbleTouchAnimation extends KeyTouchAnimation {
    public float angle;
}
