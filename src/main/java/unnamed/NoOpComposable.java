/*
 * Stateless composable lambda that draws nothing. It casts its arguments, which throws on a wrong
 * type, reads the flags and returns the unit value. Because it holds no state, the single shared
 * INSTANCE is enough.
 */
package unnamed;

public final class NoOpComposable implements QuadCallback {

  public static final NoOpComposable INSTANCE = new NoOpComposable();

  @Override
  public final Object invoke(final Object scopeArg, final Object paddingArg, final Object composerArg, final Object flagsArg) {
    final ContentScope scope = (ContentScope)scopeArg;
    final PaddingInfo padding = (PaddingInfo)paddingArg;
    final UiComposer composer = (UiComposer)composerArg;
    ((Number)flagsArg).intValue();
    return UnitValue.INSTANCE;
  }
}
