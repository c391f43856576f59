package unnamed;

public abstract class DefaultConfigs {
   public static final CompositionLocal DEFAULT_STYLE;

   static {
      DefaultTextStyle defaultStyle = new DefaultTextStyle((byte) 5);
      DEFAULT_STYLE = new CompositionLocal(defaultStyle, (byte) 1);
   }
}
