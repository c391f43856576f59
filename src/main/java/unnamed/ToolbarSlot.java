/*
 * Composable body for one toolbar slot. When the composer lets it run, it remembers a state seeded
 * from content.item's value. It then renders a layout whose content is a ToolbarSlotContent
 * carrying every captured field plus that state. Otherwise it skips to the group end.
 */
package unnamed;

public final class ToolbarSlot implements ComposableLambda2 {
   public final SlotContent content;
   public final boolean enabled;
   public final SlotState state;
   public final SlotAction action;
   public final boolean visible;
   public final ActionCallback colors;
   public final BooleanCallback shape;
   public final boolean expanded;

   public ToolbarSlot(SlotContent content, boolean enabled, SlotState state, SlotAction action, boolean visible, ActionCallback colors, BooleanCallback shape, boolean expanded) {
      this.content = content;
      this.enabled = enabled;
      this.state = state;
      this.action = action;
      this.visible = visible;
      this.colors = colors;
      this.shape = shape;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ComposeScope scope = (ComposeScope)scopeArg;
      ComposerHandle composer = (ComposerHandle)composerArg;
      int flags = (Integer)flagsArg;
      // With neither bit of mask 6 set, the scope's change status is unknown, so the composer is
      // asked; 4 marks it changed and 2 unchanged.
      if ((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         SlotContent content = this.content;
         boolean changed = composer.changed(content.item);
         Object remembered = composer.rememberedValue();
         // The state is rebuilt only when the item changed or nothing is remembered yet, so
         // recomposing with the same item keeps the same state; a null item seeds it with null.
         if (changed || remembered == ComposerSentinels.EMPTY) {
            SlotItem item = content.item;
            remembered = StateFactory.createState(item != null ? item.value : null);
            composer.updateRememberedValue(remembered);
         }

         androidx.compose.runtime.MutableState handler = (androidx.compose.runtime.MutableState)remembered;
         ToolbarSlotContent slotContent = new ToolbarSlotContent(scope, this.enabled, this.state, this.action, content, this.visible, this.colors, this.shape, this.expanded, handler);
         Layouts.render(androidx.compose.foundation.layout.d.c, null, ColorPreviewRow.composableLambda(1733416484, slotContent, composer), composer, 3078, 6);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
