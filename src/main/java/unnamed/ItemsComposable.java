/*
 * Item lambda for a composed list. For each index it renders either a content row or a section
 * header, chosen by the runtime type of the entry's value. The three captured actions and three
 * flags go unchanged to every content row. Change bits let the composer skip an item whose scope
 * and index are unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class ItemsComposable extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {

  public final List items;

  public final Action leadingContent;

  public final Action trailingContent;

  public final boolean isSelected;

  public final boolean isDismissible;

  public final boolean isFocusable;

  public final Action placeholder;

  public ItemsComposable(
      final List list,
      final Action action,
      final Action action2,
      final boolean z,
      final boolean z2,
      final boolean z3,
      final Action action3) {
    super(
        4);
    this.items = list;
    this.leadingContent = action;
    this.trailingContent = action2;
    this.isSelected = z;
    this.isDismissible = z2;
    this.isFocusable = z3;
    this.placeholder = action3;
  }

  @Override
  public final Object invoke(final Object scopeArg, final Object indexArg, final Object composerArg,
      final Object flagsArg) {
    int i;
    final LazyItemScope scope = (LazyItemScope) scopeArg;
    final int intValue = ((Number) indexArg).intValue();
    final UiComposer composer = (UiComposer) composerArg;
    final int intValue2 = ((Number) flagsArg).intValue();
    // If bits 6 are clear, the scope is checked and recorded as 4 (changed) or 2 (unchanged); bits
    // 48 do the same for the index, using 32 or 16.
    if ((intValue2 & 6) == 0) {
      i = (composer.changed(scope) ? 4 : 2) | intValue2;
    } else {
      i = intValue2;
    }
    if ((intValue2 & 48) == 0) {
      i |= composer.changedInt(intValue) ? 32 : 16;
    }
    // The second argument is false only when i & 147 equals 146, meaning bits 2, 16 and 128 are
    // set and bit 1 is clear. For example, an unchanged scope and an unchanged index, plus 128
    // from the caller, give 146.
    if (composer.shouldExecute(i & 1, (i & 147) != 146)) {

      // The index must be within items, or get throws.
      ListEntry listEntry = (ListEntry) this.items.get(intValue);
      composer.startGroup(1806328627);
      Object value = listEntry.value;
      if (value instanceof ContentItem) {
        composer.startGroup(1806392734);
        // A content item is wrapped in a fresh ListEntry before it is rendered.
        ListEntry entry = new ListEntry((ContentItem) value);

        EntryRows.EntryRow(entry, this.leadingContent, this.trailingContent, this.isSelected,
            this.isDismissible, this.isFocusable, this.placeholder, composer, 0);
        composer.endGroup(false);
      } else if (value instanceof HeaderItem) {
        composer.startGroup(1807014098);
        SectionHeaders.SectionHeader(null, ((HeaderItem) value).title, composer, 0, 1);
        composer.endGroup(false);
      } else {
        // Any other value type opens and closes an empty group before failing.
        composer.startGroup(-1327204656);
        composer.endGroup(false);
        Failures.unexpectedBranch();
        return null;
      }
      composer.endGroup(false);
    } else {
      composer.skipToGroupEnd();
    }
    return (UnitValue.INSTANCE);
  }
}
