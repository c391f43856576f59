/*
 * Renders one row of a lazy list for one of four screens, chosen by the kind byte: language
 * choices, palette choices, pager category tabs, or key corner radius styles. The list holds the
 * rows, and the two extra arguments are read as different types per kind, so the caller must pair
 * each kind with matching arguments. Every branch follows the same path. It folds scope and index
 * changes into a dirty mask and skips when the composer allows. Otherwise it reads the item at the
 * index, remembers a click wrapper keyed on its inputs and passes it to the row composable.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ItemContentLambda extends LambdaBase implements Callback4 {
   public final byte kind;
   public final List items;
   public final Object firstArg;
   public final Object secondArg;

   public ItemContentLambda(List items, Object firstArg, Object secondArg, byte kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object sentinel = ComposeDefaults.EMPTY;
      Object first = this.firstArg;
      List items = this.items;
      // Local copies of the change bits used below: 4 or 2 record whether the scope changed, 32 or
      // 16 whether the index changed.
      int indexUnchangedFlag = 16;
      // Starts true and is shared: case 1 overwrites it with the selection test, while case 2
      // reads it as a constant true.
      boolean same = true;
      Object second = this.secondArg;
      int scopeChangedFlag = 4;
      int scopeUnchangedFlag = 2;
      switch (kind) {
         case 0: {
            LazyItemScope itemScope = (LazyItemScope) scope;
            int index = ((Number) indexValue).intValue();
            Composer composer = (Composer) composerValue;
            int changed = ((Number) changedValue).intValue();
            Callback1 onItemClick = (Callback1) first;
            DiyOption options = (DiyOption) second;
            int dirty;
            // The scope is checked here only when the caller left bits 0x6 empty; it then adds 4
            // if the composer saw it change and 2 if not.
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : scopeChangedFlag);
            } else {
               dirty = changed;
            }

            // The index is compared the same way under bits 0x30, adding 32 when it changed and 16
            // when not.
            if ((changed & 0x30) == 0) {
               dirty |= composer.changedInt(index) ? 32 : indexUnchangedFlag;
            }

            // Example: changed 0 with scope and index both unchanged gives dirty 2 | 16 = 18.
            // Since 18 & 0x93 is 18, not 146, the row is drawn. The skip test is only reachable
            // when bit 0x80 is also set and bit 1 is clear.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
               LanguageEntry language = (LanguageEntry) items.get(index);
               composer.startReplaceGroup(437452154);
               boolean selected = language.selected;
               composer.startReplaceGroup(1399591897);
               // First and last rows get their own shapes, the rest share the middle one
               Shape shape;
               // The last-row test compares with options.size(), not the item list. With size 3,
               // index 0 is FIRST, 1 is MIDDLE and 2 is LAST, and a single row gets FIRST because
               // index 0 is tested first.
               if (index == 0) {
                  shape = ColorSet2.FIRST;
               } else if (index == options.size() - 1) {
                  shape = ColorSet2.LAST;
               } else {
                  shape = ColorSet2.MIDDLE;
               }

               CompositionLocal colorsLocal = LocalContentColor.LOCAL;
               long background = ColorAlpha.withAlpha(0.6F, ContentColorValue.listItemColor((ColorScheme) composer.consume(colorsLocal)));
               Modifier modifier = Modifier.Companion;
               // The background is drawn in the shape and the content is clipped to it as well, so
               // the row's corners match its fill.
               Modifier itemModifier = ClipKt.clip(androidx.compose.foundation.a.b(modifier, background, shape), shape);
               composer.endGroup(false);
               // Both the click handler and the language entry key the wrapper; a change in either
               // rebuilds it.
               boolean invalid = composer.changed(onItemClick) | composer.changedInstance(language);
               Object callback = composer.rememberedValue();
               if (invalid || callback == sentinel) {
                  callback = new ItemActionLambda(onItemClick, language, (byte) 2);
                  composer.updateRememberedValue(callback);
               }

               ItemContentNamesKt.languageOption(itemModifier, language, selected, (ActionCallback) callback, composer, 0, 0);
               // Every row except the last gets a 0.5 divider at 30% alpha; the empty else group
               // keeps the group layout consistent.
               if (index != options.size() - 1) {
                  composer.startReplaceGroup(438307443);
                  long dividerColor = ColorAlpha.withAlpha(0.3F, ContentColorValue.dividerBaseColor((ColorScheme) composer.consume(colorsLocal)));
                  ComposeNodeSetter.divider(androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 0.5F, dividerColor,
                        composer, 54, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(438556342);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            LazyItemScope selectionScope = (LazyItemScope) scope;
            int index = ((Number) indexValue).intValue();
            Composer composer = (Composer) composerValue;
            int changed = ((Number) changedValue).intValue();
            MutableState selectedState = (MutableState) first;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(selectionScope) ? 2 : scopeChangedFlag);
            } else {
               dirty = changed;
            }

            if ((changed & 0x30) == 0) {
               dirty |= composer.changedInt(index) ? 32 : indexUnchangedFlag;
            }

            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
               PaletteItem item = (PaletteItem) items.get(index);
               composer.startReplaceGroup(-1462286814);
               // Named items match by name, all others by their class
               if ((PaletteItem) selectedState.getValue() instanceof NamedColorItem) {
                  PaletteItem value = (PaletteItem) selectedState.getValue();
                  value.getClass();
                  String selectedName = ((NamedColorItem) value).name;
                  boolean isNamed = item instanceof NamedColorItem;
                  String missingName = null;
                  NamedColorItem namedItem;
                  if (isNamed) {
                     namedItem = (NamedColorItem) item;
                  } else {
                     namedItem = null;
                  }

                  // When the list item is not named, the selected name is compared with null, so
                  // equals returns false and the row is not marked.
                  same = selectedName.equals(namedItem != null ? namedItem.name : missingName);
               } else if (((PaletteItem) selectedState.getValue()).getClass() != item.getClass()) {
                  same = false;
               }

               boolean invalid = composer.changedInstance(item) | composer.changed(selectedState);
               Object callback = composer.rememberedValue();
               if (invalid || callback == sentinel) {
                  callback = new PaletteSelectLambda(item, (MutableState) second, selectedState, (byte) 2);
                  composer.updateRememberedValue(callback);
               }

               ItemContentNamesKt.paletteOption(null, item, same, (ActionCallback) callback, composer, 0);
               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            LazyItemScope itemScope = (LazyItemScope) scope;
            int index = ((Number) indexValue).intValue();
            Composer composer = (Composer) composerValue;
            int changed = ((Number) changedValue).intValue();
            CoroutineScope coroutineScope = (CoroutineScope) second;
            PagerState pagerState = (PagerState) first;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!composer.changed(itemScope) ? 2 : scopeChangedFlag);
            } else {
               dirty = changed;
            }

            if ((changed & 0x30) == 0) {
               dirty |= composer.changedInt(index) ? 32 : indexUnchangedFlag;
            }

            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
               TextArtCategoryItem category = (TextArtCategoryItem) items.get(index);
               composer.startReplaceGroup(444834254);
               // The tab is marked current when the pager's current page equals this row's index.
               boolean isCurrent = pagerState.getCurrentPage() == index;
               // The index term is true when dirty's index bits equal 32, or when (dirty & 0x70) ^
               // 0x30 exceeds 32 and the composer reports the index changed. For example, index
               // bits of 32 always rebuild the wrapper.
               boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState)
                     | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changedInt(index)) && (dirty & 0x30) != 32 ? false : same);
               Object callback = composer.rememberedValue();
               if (invalid || callback == sentinel) {
                  callback = new PageSelectLambda(coroutineScope, pagerState, index);
                  composer.updateRememberedValue(callback);
               }

               EmojiScreenKt.EmojiToggleButton(category, isCurrent, (ActionCallback) callback, composer, 0);
               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            LazyItemScope itemScope = (LazyItemScope) scope;
            int index = ((Number) indexValue).intValue();
            Composer composer = (Composer) composerValue;
            int changed = ((Number) changedValue).intValue();
            StyleAction styleAction = (StyleAction) second;
            int dirty;
            if ((changed & 6) == 0) {
               // This branch writes the same bits as the others, only with the ternary reversed.
               dirty = changed | (composer.changed(itemScope) ? 4 : scopeUnchangedFlag);
            } else {
               dirty = changed;
            }

            if ((changed & 0x30) == 0) {
               dirty |= composer.changedInt(index) ? 32 : indexUnchangedFlag;
            }

            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
               KeyCornerRadiusStyle style = (KeyCornerRadiusStyle) items.get(index);
               composer.startReplaceGroup(1036009122);
               // A style is selected when it equals the corner stored in the first argument, read
               // as Converter2.
               boolean isSelected = Preconditions.areEqual(style, ((Converter2) first).corner);
               // Keyed on both the action and the style, so each row keeps its own wrapper until
               // either changes.
               boolean invalid = composer.changedInstance(styleAction) | composer.changedInstance(style);
               Object callback = composer.rememberedValue();
               if (invalid || callback == sentinel) {
                  callback = new ItemActionLambda(styleAction, style, (byte) 4);
                  composer.updateRememberedValue(callback);
               }

               ItemContentNamesKt.cornerRadiusOption(style, isSelected, (ActionCallback) callback, composer, 0);
               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
