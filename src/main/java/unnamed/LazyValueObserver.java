package unnamed;

/**
 * Passes true to the base constructor. On back, it invokes the action currently held by
 * valueHolder.
 */
public final class LazyValueObserver extends BackCallback {
   public final AutoCorrectionHandler valueHolder;

   public LazyValueObserver(AutoCorrectionHandler valueHolder) {
      super(true);
      this.valueHolder = valueHolder;
   }

   @Override
   public final void handleBack() {
      ((ActionCallback)this.valueHolder.getValue()).invoke();
   }
}
