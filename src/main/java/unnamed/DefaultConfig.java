package unnamed;

public abstract class DefaultConfig {
   public static final TextStyle DEFAULT;

   static {
      TextDecoration decoration = new TextDecoration(0, TextUnitType.DEFAULT);
      // Built once when the class loads and then shared by every user.
      DEFAULT = TextStyle.copy(TextStyle.DEFAULT, 0L, 0L, null, null, null, 0L, 0L, decoration, 15204351);
   }
}
