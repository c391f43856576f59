package unnamed;

/** A kind of key touch animation; the tree holds neither its effect type nor its scale. */
public abstract class ScaleDownTouchAnimation extends KeyTouchAnimation {
}
