/*
 * Holds one shared TextStyle, copied from TextStyles.DEFAULT with a TextDecoration built from 0
 * and the other copy arguments as passed.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

public abstract class DefaultConfig {
   public static final TextStyle DEFAULT;

   static {
      TextDecoration decoration = new TextDecoration(0);
      DEFAULT = TextStyles.copy(TextStyles.DEFAULT, 0L, 0L, null, null, null, 0L, 0L, decoration, 15204351);
   }
}
