/*
 * Keeps an AnimatedOwner's flags in step with an animation. The animating flag is set when the
 * animation starts and cleared when it ends or is cancelled. On end or cancel, kind 0 marks the
 * owner as not shown and any other kind marks it as shown, then onAnimationFinished is called.
 * Cancel is handled exactly like end, so an interrupted animation still leaves the owner in its
 * final state.
 */
package unnamed;

import android.animation.Animator;

public final class OwnerAnimatorListener implements Animator.AnimatorListener {
   /**
    * Selects the outcome: 0 means hidden after the animation, and any other value means shown.
    */
   public final byte kind;
   public final AnimatedOwner owner;

   public OwnerAnimatorListener(AnimatedOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      switch(kind) {
      case 0:
         // getClass null-checks the animator and throws if it is null.
         animation.getClass();
         owner.animating = false;
         owner.shown = false;
         owner.onAnimationFinished();
         return;
      default:
         animation.getClass();
         owner.animating = false;
         owner.shown = true;
         owner.onAnimationFinished();
      }
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch(kind) {
      case 0:
         animation.getClass();
         owner.animating = false;
         owner.shown = false;
         owner.onAnimationFinished();
         return;
      default:
         animation.getClass();
         owner.animating = false;
         owner.shown = true;
         owner.onAnimationFinished();
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      animation.getClass();
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      switch(kind) {
      case 0:
         animation.getClass();
         owner.animating = true;
         return;
      default:
         animation.getClass();
         owner.animating = true;
      }
   }
}
