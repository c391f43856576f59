/*
 * Three transition states whose ordinals follow PreEnter, Visible, PostExit.
 */
package unnamed;

public enum TransitionState {
   PreEnter,
   Visible,
   PostExit;

   TransitionState() {
   }
}
