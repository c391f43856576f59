package unnamed;

/**
 * A view owner whose show and hide animations OwnerAnimatorListener follows: whether one is
 * running, whether it ended shown, and what runs when it ends.
 */
public abstract class AnimatedOwner {
    public boolean animating;
    public boolean shown;

    public abstract void onAnimationFinished();
}
