/*
 * Holds a composition local defaulting to DefaultTextStyle kind 5. Structural equality makes
 * readers recompose only when a provided value is unequal to the last one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultConfigs {
   public static final CompositionLocal DEFAULT_STYLE;

   static {
      DefaultTextStyle defaultStyle = new DefaultTextStyle((byte) 5);
      DEFAULT_STYLE = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultStyle);
   }
}
