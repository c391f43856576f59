/*
 * Draws a row of up to three buttons inside a column scope: an optional pill-shaped header button,
 * an optional icon action button and an always-present filled body icon button. The two boolean
 * fields pick which optional buttons appear. Each of the three callback fields is wrapped once and
 * remembered in the composer, so the wrapper instance survives recompositions until that callback
 * changes. When the composer reports nothing to redo, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableSectionLambda implements ComposableLambda2 {
   public final boolean showHeader;
   public final ActionCallback headerContent;
   public final boolean showAction;
   public final ActionCallback actionContent;
   public final ActionCallback bodyContent;

   public ComposableSectionLambda(boolean showHeader, ActionCallback headerContent, boolean showAction, ActionCallback actionContent, ActionCallback bodyContent) {
      super();
      this.showHeader = showHeader;
      this.headerContent = headerContent;
      this.showAction = showAction;
      this.actionContent = actionContent;
      this.bodyContent = bodyContent;
   }

   @Override
   public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
      ColumnScope scope = (ColumnScope) scopeValue;
      Composer composer = (Composer) composerValue;
      int changed = (Integer) changedValue;
      // Null check only: getClass throws at once on a null scope, and the scope is not read again.
      scope.getClass();
      // The second argument is false only when bit 0x10 of changed is set and bit 0x1 is clear. So
      // changed 16 may let the composer skip, while 0 or 17 makes the body run.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Modifier modifier = Modifier.Companion;
         boolean showHeader = this.showHeader;
         // Marker the composer returns for a slot never written, so the first pass always builds
         // each wrapper.
         Object sentinel = ComposeDefaults.EMPTY;
         if (showHeader) {
            composer.startReplaceGroup(1690209718);
            RoundedCornerShape shape = CornerSizes.allCornersOf(32.0F);
            PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
            ButtonColors colors = ButtonDefaults.colors((ColorScheme) composer.consume(LocalContentColor.LOCAL));
            ButtonColors headerColors = colors.copy(ThemeColors.HEADER_BUTTON_CONTAINER, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor);
            Insets padding = new Insets(12.0F, 0.0F, 12.0F, 0.0F);
            Modifier headerModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(modifier, 32.0F), 0.0F,
                  0.0F, 12.0F, 0.0F, 11);
            ActionCallback headerContent = this.headerContent;
            // The header wrapper is rebuilt only when the callback differs from the last one seen
            // or no value is stored; otherwise the stored one is reused.
            boolean invalid = composer.changed(headerContent);
            Object callback = composer.rememberedValue();
            if (invalid || callback == sentinel) {
               callback = new CallbackWrapper(headerContent, (byte) 3);
               composer.updateRememberedValue(callback);
            }

            ChannelUtil.button((ActionCallback) callback, headerModifier, false, shape, headerColors, null, null, padding, SectionContents.HEADER_BUTTON_LABEL, composer, 817889328, 356);
            composer.endGroup(false);
         } else {
            // The empty group under its own key keeps the two branches' groups apart, so toggling
            // showHeader does not shift remembered slots.
            composer.startReplaceGroup(1690910721);
            composer.endGroup(false);
         }

         if (this.showAction) {
            composer.startReplaceGroup(2132757200);
            ActionCallback actionContent = this.actionContent;
            boolean invalid = composer.changed(actionContent);
            Object callback = composer.rememberedValue();
            if (invalid || callback == sentinel) {
               callback = new CallbackWrapper(actionContent, (byte) 4);
               composer.updateRememberedValue(callback);
            }

            ChannelUtil.iconButton((ActionCallback) callback, androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 16.0F, 0.0F, 11), false, null,
                  null, null, SectionContents.ACTION_ICON, composer, 805306416, 508);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1691193441);
            composer.endGroup(false);
         }

         // The body button has no flag and is drawn on every pass; its wrapper is remembered like
         // the other two.
         ActionCallback bodyContent = this.bodyContent;
         boolean invalid = composer.changed(bodyContent);
         Object callback = composer.rememberedValue();
         if (invalid || callback == sentinel) {
            callback = new CallbackWrapper(bodyContent, (byte) 5);
            composer.updateRememberedValue(callback);
         }

         ActionCallback onBodyClick = (ActionCallback) callback;
         Modifier bodyModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
         // Unlike the 32 radius header pill, the body uses a 6 radius shape for its background.
         RoundedCornerShape bodyShape = CornerSizes.allCornersOf(6.0F);
         IconButtons.filledIconButton(onBodyClick,
               androidx.compose.foundation.layout.d.j(androidx.compose.foundation.a.b(bodyModifier, ContentColorValue.iconButtonColor((ColorScheme) composer.consume(LocalContentColor.LOCAL)),
               bodyShape), 32.0F), false, null, null, SectionContents.BODY_ICON, composer, 1572864, 60);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
