/*
 * A Compose modifier node that receives focus changes and hands each FocusState unchanged to the
 * stored callback, with no filtering of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

public final class ForwardingListener extends Modifier.Node implements FocusEventModifierNode {
   public final BooleanCallback listener;

   public ForwardingListener(BooleanCallback listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void onFocusEvent(FocusState event) {
      this.listener.invoke(event);
   }
}
