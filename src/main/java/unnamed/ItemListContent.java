/*
 * Lazy-grid item content that renders the string at one index of a captured list, with kind
 * choosing between two layouts. invoke receives the scope, index, Composer and incoming change
 * bits. It fills in any change bits the caller left unset, then either emits a keyed group for the
 * item or skips it.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class ItemListContent extends LambdaBase implements Callback4 {
  public final byte kind;
  /**
   * Elements are cast to String, and the index passed to invoke must lie within the list.
   */
  public final List items;

  public ItemListContent(List list, byte b) {
    super(4);
    this.kind = b;
    this.items = list;
  }

  @Override
  public final Object invoke(Object object, Object obj, Object obj2, Object obj3) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    Modifier modifier = EmptyModifier.INSTANCE;
    List items = this.items;
    int i = 16;
    int i2 = 2;
    switch (b) {
      case 0: {
        LazyGridItemScope scope = (LazyGridItemScope) object;
        int index = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Mask 6 covers the values 2 and 4. When both are clear, the scope's state is filled in: 4
        // if the composer reports it changed, else 2.
        if ((intValue & 6) == 0) {
          intValue |= composer.changed(scope) ? 4 : i2;
        }
        // The index gets the same treatment under mask 48: 32 if changed, 16 if not.
        if ((intValue & 48) == 0) {
          intValue |= composer.changedInt(index) ? 32 : i;
        }
        // Mask 147 covers 1, 2, 16 and 128. The test is false only for exactly 146, for example
        // scope and index unchanged (2 and 16) with 128 set and bit 0 clear.
        if (composer.shouldRun(intValue & 1, (intValue & 147) != 146)) {
          String str = (String) items.get(index);
          composer.startGroup(-1068721675);
          // Kind 0 wraps the string in TextContent through rememberLambda and hands it to
          // Delay.show. Any other kind passes it straight to ColorArrayResources.text.
          Delay.show(androidx.compose.foundation.layout.a.c(modifier, 1.0f), null, null, null, ColorPreviewRow.rememberLambda(-1769339896, new TextContent(str, (byte) 0), composer), composer, 196614, 30);
          composer.endGroup(false);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      default: {
        LazyGridItemScope scope2 = (LazyGridItemScope) object;
        int index = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        if ((intValue2 & 6) == 0) {
          intValue2 |= composer.changed(scope2) ? 4 : i2;
        }
        if ((intValue2 & 48) == 0) {
          intValue2 |= composer.changedInt(index) ? 32 : i;
        }
        if (composer.shouldRun(intValue2 & 1, (intValue2 & 147) != 146)) {
          String str2 = (String) items.get(index);
          composer.startGroup(286065564);
          ColorArrayResources.text(str2, null, androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.c(modifier, 1.0f), 1.0f), null, null, composer, 432, 2040);
          composer.endGroup(false);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
    }
  }
}
