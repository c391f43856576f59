/*
 * One callback class stands in for four row renderers, chosen by kind. Each constructor captures
 * two objects, a flag, an ActionCallback and change bits. invoke casts the captured objects and
 * its Composer argument to the types that kind expects. It then calls the matching render function
 * with the stored flag, callback and merged bits.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendFunction2 {

  /**
   * A value of 0 draws a palette row, 1 a toggle row and 2 a text row; any other value draws an
   * item layout.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final boolean flag;
  public final ActionCallback content;
  /**
   * Both constructors narrow this to short, so only the low 16 bits of the int survive.
   */
  public final short changed;

  public ComposableLambda(ComposeModifier composeModifier, Object object, boolean z, ActionCallback composer, int i, byte b) {
    this.kind = b;
    this.first = composeModifier;
    this.second = object;
    this.flag = z;
    this.content = composer;
    this.changed = (short) i;
  }

  @Override
  public final Object invoke(Object object, Object obj) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    short s = this.changed;
    Object obj2 = this.second;
    Object obj3 = this.first;
    switch (b) {
      case 0: {
        ComposeModifier composeModifier = (ComposeModifier) obj3;
        PaletteItem paletteItem = (PaletteItem) obj2;
        Composer composer = (Composer) object;
        ((Integer) obj).getClass();
        // Bit 0 is forced on before merging, so a stored 4 reaches mergeFlags as 5.
        int flags = Preconditions.mergeFlags(s | 1);
        ChannelUtil.paletteRow(composeModifier, paletteItem, this.flag, this.content, composer, flags);
        return unit;
      }
      case 1: {
        String str = (String) obj3;
        BooleanCallback booleanCallback = (BooleanCallback) obj2;
        Composer composer2 = (Composer) object;
        ((Integer) obj).getClass();
        int flags2 = Preconditions.mergeFlags(s | 1);
        // toggleRow takes the flag as 1 or 0, and its arguments come in a different order from the
        // other cases.
        AppUtils.toggleRow(flags2, this.flag ? 1 : 0, composer2, this.content, booleanCallback, str);
        return unit;
      }
      case 2: {
        ComposeModifier composeModifier2 = (ComposeModifier) obj3;
        String str2 = (String) obj2;
        Composer composer3 = (Composer) object;
        ((Integer) obj).getClass();
        int flags3 = Preconditions.mergeFlags(s | 1);
        ListUtils.textRow(composeModifier2, str2, this.flag, this.content, composer3, flags3);
        return unit;
      }
      default: {
        ComposeModifier composeModifier3 = (ComposeModifier) obj3;
        LayoutItem layoutItem = (LayoutItem) obj2;
        Composer composer4 = (Composer) object;
        ((Integer) obj).getClass();
        int flags4 = Preconditions.mergeFlags(s | 1);
        ComposeLayoutHelper.itemLayout(composeModifier3, layoutItem, this.content, composer4, flags4, this.flag ? 1 : 0);
        return unit;
      }
    }
  }

  /**
   * Untyped variant of the first constructor; any non-zero i2 sets flag to true.
   */
  public ComposableLambda(Object obj, Object object2, ActionCallback composer, int i, int i2, byte b) {
    this.kind = b;
    this.first = obj;
    this.second = object2;
    this.content = composer;
    this.changed = (short) i;
    this.flag = i2 != 0;
  }
}
