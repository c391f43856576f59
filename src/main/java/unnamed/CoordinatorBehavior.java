package unnamed;

public final class CoordinatorBehavior extends ComposableLabel {
   /**
    * One shared instance, created at class initialization.
    */
   public static final CoordinatorBehavior instance = new CoordinatorBehavior();
}
