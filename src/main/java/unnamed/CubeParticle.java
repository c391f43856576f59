package unnamed;

/**
 * One square of the cube touch effect: its offset from the touch point as a fraction of the
 * spread, its half-width and its start angle in degrees.
 */
public final class CubeParticle {
    public final float x;
    public final float y;
    public final float size;
    public final int rotation;

    public CubeParticle(float x, float y, float size, int rotation) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.rotation = rotation;
    }
}
