package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens to a repeating touch effect. Kind 0 (AnimatedShape): each new round of the effect
 * starts from a fresh reset of the shape (new particles, colour). Kind 1 (the effect previews'
 * listener) redraws its view.
 */
public final class AnimationUpdateListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final byte kind;

    public AnimationUpdateListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (this.kind == 0) {
            ((AnimatedShape) this.owner).onReset();
        } else if (this.kind == 1) {
            ((android.view.View) this.owner).invalidate();
        }
    }
}
