/*
 * Moves a depth counter by one on a target chosen by kind. Kind 0 casts the target to
 * NestingComposer and changes nestingDepth; any other kind casts it to NestedCounter and changes
 * depth, so a mismatched kind throws ClassCastException.
 */
package unnamed;

public final class CounterAdjuster {
   public final byte kind;
   public final Object target;

   public CounterAdjuster(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void decrementCounter() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((NestingComposer)target).nestingDepth += -1;
         return;
      default:
         ((NestedCounter)target).depth += -1;
      }
   }

   public final void incrementCounter() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((NestingComposer)target).nestingDepth += 1;
         return;
      default:
         ((NestedCounter)target).depth += 1;
      }
   }
}
