package unnamed;

/**
 * One particle of a touch effect: a bubble (offset from the touch point as a fraction of the
 * spread, and its radius) or a radial particle (its drift direction and its offset in pixels).
 */
public final class Particle {
    public final float x;
    public final float y;
    public final float radius;
    public final float directionX;
    public final float directionY;
    public final float offsetX;
    public final float offsetY;

    public Particle(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.directionX = 0f;
        this.directionY = 0f;
        this.offsetX = 0f;
        this.offsetY = 0f;
    }

    public Particle(float directionX, float directionY, float offsetX, float offsetY) {
        this.x = 0f;
        this.y = 0f;
        this.radius = 0f;
        this.directionX = directionX;
        this.directionY = directionY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
