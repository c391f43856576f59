package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view owner whose show and hide animations OwnerAnimatorListener follows: whether one is
 * running, whether it ended shown, and what runs when it ends.
 */
public abstract class AnimatedOwner extends FrameLayout {
    public boolean animating;
    public boolean shown;

    public AnimatedOwner(Context context) {
        super(context);
    }

    public abstract void onAnimationFinished();
}
