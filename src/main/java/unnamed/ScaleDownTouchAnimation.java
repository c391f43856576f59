package unnamed;

/** A kind of key touch animation; the tree holds neither its effect type nor its scale (KeyTouchAnimation's defaults stand). */
public class ScaleDownTouchAnimation extends KeyTouchAnimation {
}
