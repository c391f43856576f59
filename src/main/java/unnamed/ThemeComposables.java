/*
 * Implements a three-argument lambda whose byte kind picks one of nine behaviours, using firstArg
 * and secondArg captured at construction and reading the arguments of invoke differently for each
 * kind. Kinds 0, 2, 3, 4, 7 and the default case are composable bodies that take a scope, a
 * composer and change flags, and either emit their UI or skip to the group end. Kind 1 returns a
 * Modifier, kind 5 performs a measure pass and kind 6 attaches a typeface span. The composable
 * kinds share one remember idiom: a callback object is rebuilt only when its input changed or the
 * slot is still empty, and is otherwise reused on later recompositions.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceResult;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import com.airbnb.lottie.LottieComposition;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance serves one kind; the constructor takes the two captured values before the kind
 * code, and nothing reassigns them afterwards.
 */
public final class ThemeComposables implements ComposableLambda2 {
  public final byte kind;
  public final Object firstArg;
  public final Object secondArg;

  public ThemeComposables(Object firstArg, Object secondArg, byte kind) { this.kind = kind; this.firstArg = firstArg; this.secondArg = secondArg; }

  /**
   * Returns Unit for every kind except 1, which returns the combined Modifier, and 5, which
   * returns the result of the layout call. Any kind value outside 0 to 7 runs the default case.
   */
  @Override public final Object invoke(Object first, Object second, Object third) {
    byte kind = this.kind;
    // Shared by several cases: the top arrangement for columns, the sentinel compared against
    // rememberedValue to detect an empty slot, and the base modifier that each modifier chain
    // starts from.
    Arrangement.Vertical arrangement = Arrangements.TOP;
    Object sentinel = ComposeDefaults.EMPTY;
    Modifier modifier = EmptyModifier.INSTANCE;
    Unit unit = Unit.INSTANCE;
    Object secondArg = this.secondArg;
    Object firstArg = this.firstArg;
    switch (kind) {
    case 0: {
      // Kind 0: a column holding a banner and a language list, placed within the given
      // PaddingValues; host feeds the list's callback and valueHolder supplies the options.
      SpoofMatcher host = (SpoofMatcher) firstArg;
      State valueHolder = (State) secondArg;
      PaddingValues scope = (PaddingValues) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      // When the caller left the bits worth 2 and 4 clear, they are filled from
      // composer.changed(scope): 4 if the scope changed, 2 if not. For example, incoming flags 0
      // with an unchanged scope become 2.
      if ((intValue & 6) == 0) {
        intValue |= composer.changed(scope) ? 4 : 2;
      }
      // The body runs only if shouldExecute returns true. Its second argument is false exactly
      // when the flags masked by 19 equal 18, that is, bits 16 and 2 set and bit 1 clear, as with
      // incoming flags 18.
      if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
        Modifier padded = androidx.compose.foundation.layout.a.i(modifier, scope);
        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, Alignments.START, composer, 0);
        // The key hash, the current locals and the materialized modifier are all taken before the
        // node starts, then applied to it through the setters below.
        int n = CompositionSupport.compositeKeyHash(composer);
        CompositionLocalMap state = composer.currentLocalMap();
        Modifier materialized = ModifierSupport.materializeModifier(composer, padded);
        ComposeUiNodeDefaults.COMPANION.getClass();
        Function0 setter = ComposeNodeKeys.factory;
        // Starts a reusable node: a new one is built with the factory while the composer is
        // inserting, otherwise the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(composer, ComposeNodeKeys.measurePolicySetter, columnPolicy);
        NodeUpdater.set(composer, ComposeNodeKeys.localsSetter, state);
        Function2 updateOp = ComposeNodeKeys.keySetter;
        // The key hash is pushed only on insertion or when the remembered value differs from it,
        // so a node whose hash is unchanged skips that update.
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), n)) {
          KeyHashSupport.applyKeyHash(n, composer, n, updateOp);
        }
        NodeUpdater.set(composer, ComposeNodeKeys.modifierSetter, materialized);
        BannerAds.banner(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 0.0F, 8.0F, 1), "ca-app-pub-0000000000000000/0000000000", null, false, false, composer, 3126, 20);
        // Reading the State during composition subscribes this group to it, so a new FilterResult
        // recomposes the list with its options.
        DiyOption option = ((FilterResult) valueHolder.getValue()).options;
        boolean changed = composer.changedInstance(host);
        Object value = composer.rememberedValue();
        // A new DispatchFunction is built only when host is a different instance or the slot still
        // holds the sentinel; otherwise the stored one is passed again, and the list sees the same
        // callback object.
        if (changed || value == sentinel) {
          value = new DispatchFunction(host, (byte) 2);
          composer.updateRememberedValue(value);
        }
        KeyboardUiUtils.LanguageSelectionList(null, option, (BooleanCallback) value, ComposerAdapter.of(composer), 0);
        // Ends the column node started above, after its children, the banner and the list, have
        // been emitted into it.
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 1: {
      // Kind 1: chains onto the incoming Modifier one produced from a remembered TaggedLambda over
      // the captured shape and brush. The third argument is only null-checked.
      Shape transform = (Shape) firstArg;
      Brush solidColor = (Brush) secondArg;
      Modifier incoming = (Modifier) first;
      Composer composer = (Composer) second;
      ((Integer) third).getClass();
      incoming.getClass();
      // A replace group with a fixed key brackets the remember call, and end(false) closes it once
      // the result is built.
      composer.startReplaceGroup(-2066004753);
      // The non-short-circuit | makes every changed check run, instead of stopping at the first
      // true one as || would.
      boolean changed = composer.changed(transform) | composer.changedFloat(2.0F) | composer.changedFloat(5.0F) | composer.changedFloat(5.0F) | composer.changed(solidColor);
      Object value = composer.rememberedValue();
      if (changed || value == sentinel) {
        value = new TaggedLambda(transform, solidColor, (byte) 10);
        composer.updateRememberedValue(value);
      }
      Modifier result = incoming.then(androidx.compose.ui.draw.a.b(modifier, (BooleanCallback) value));
      composer.end(false);
      return result;
      }
    case 2: {
      // Kind 2: a keyboard-not-activated alert with a position-tracking modifier and an action
      // bound to the captured Activity.
      PositionTracker tracker = (PositionTracker) firstArg;
      Activity activity = (Activity) secondArg;
      LazyItemScope scope = (LazyItemScope) first;
      ComposerOps composer = (ComposerOps) second;
      int intValue = (Integer) third;
      scope.getClass();
      // This case and kinds 3, 4, 7 and the default mask with 17 rather than 19. The body may be
      // skipped only when the masked flags equal 16, which holds for incoming 16 and also for 18,
      // since 18 & 17 is 16.
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        Modifier padded = androidx.compose.foundation.layout.a.n(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
        boolean changed = composer.changedInstance(tracker);
        Object value = composer.rememberedValue();
        // The PositionCallback is keyed on the tracker instance; kinds 2, 3 and 4 each build it
        // with a different byte code: 3, 8 and 2.
        if (changed || value == sentinel) {
          value = new PositionCallback(tracker, (byte) 3);
          composer.updateRememberedValue(value);
        }
        Modifier tracked = androidx.compose.ui.layout.a.d(padded, (BooleanCallback) value);
        boolean activityChanged = composer.changedInstance(activity);
        Object action = composer.rememberedValue();
        // A separate remembered slot, keyed on the activity instance, holds the TaskRunner passed
        // as the alert's action.
        if (activityChanged || action == sentinel) {
          action = new TaskRunner(activity, (byte) 0);
          composer.updateRememberedValue(action);
        }
        SettingsDialog.KeyboardNotActivatedAlert(tracked, (Function0) action, composer, 0, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 3: {
      PositionTracker tracker = (PositionTracker) firstArg;
      State valueHolder = (State) secondArg;
      LazyItemScope scope = (LazyItemScope) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        // Kind 3: shows the native ad held in the current AdState, with a position-tracking
        // modifier like kind 2.
        ResultBase result = ((AdState) valueHolder.getValue()).nativeAd;
        boolean changed = composer.changedInstance(tracker);
        Object value = composer.rememberedValue();
        if (changed || value == sentinel) {
          value = new PositionCallback(tracker, (byte) 8);
          composer.updateRememberedValue(value);
        }
        NativeAds.nativeAd(result, androidx.compose.foundation.layout.a.j(androidx.compose.ui.layout.a.d(modifier, (BooleanCallback) value), 12.0F), null, composer, 0, 12);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 4: {
      PositionTracker tracker = (PositionTracker) firstArg;
      Function2Adapter onClick = (Function2Adapter) secondArg;
      LazyItemScope scope = (LazyItemScope) first;
      ComposerOps composer = (ComposerOps) second;
      int intValue = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        Modifier padded = androidx.compose.foundation.layout.a.l(modifier, 6.0F, 0.0F, 2);
        boolean changed = composer.changedInstance(tracker);
        Object value = composer.rememberedValue();
        if (changed || value == sentinel) {
          value = new PositionCallback(tracker, (byte) 2);
          composer.updateRememberedValue(value);
        }
        Modifier tracked = androidx.compose.ui.layout.a.d(padded, (BooleanCallback) value);
        Shape border = ShapeDefaults.cardShape;
        // The background colour is the colour scheme's background at 60% alpha, paired with the
        // shared card shape.
        Modifier background = androidx.compose.foundation.a.b(tracked, ColorAlpha.withAlpha(0.6F, ContentColorValue.background((ColorScheme) composer.consume(LocalContentColor.LOCAL))), border);
        String emoji = ComposeUiHelpers.stringResource(R.string.emoji, composer);
        String description = ComposeUiHelpers.stringResource(R.string.home_sticker_description, composer);
        boolean clickChanged = composer.changed(onClick);
        Object action = composer.rememberedValue();
        // Unlike the instance checks above, the click wrapper is keyed with changed(onClick), so a
        // new ClickAction is made only when onClick changes.
        if (clickChanged || action == sentinel) {
          action = new ClickAction(onClick, (byte) 0);
          composer.updateRememberedValue(action);
        }
        SettingsDialog.SettingsItem(background, R.drawable.ic_home_emoji, emoji, description, false, false, false, null, (Function0) action, composer, 24576, 224);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 5: {
      // Kind 5: measures the child with third as its constraints, stores an offset in the captured
      // MutableIntState, and publishes that offset as an alignment line.
      OrientationHolder modelHolder = (OrientationHolder) firstArg;
      MutableIntState measure = (MutableIntState) secondArg;
      MeasureScope density = (MeasureScope) first;
      Placeable placeable = MeasureCalls.measure((Measurable) second, third);
      // If MeasureCalls.sameDp reports its arguments equal, the offset is half the placeable's width when
      // vertical, else half its height. For example, a vertical child 120 wide gives 60.
      measure.setIntValue(MeasureCalls.sameDp(Float.NaN, Float.NaN) ? modelHolder.orientation == Orientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2 : MeasureCalls.roundToPx(density, Float.NaN));
      int width = placeable.getWidth();
      int height = placeable.getHeight();
      // The offset is read back from the state for the alignment-line map; the layout takes the
      // placeable's own width and height, so this node is exactly the size of its child.
      Map map = Collections.singletonMap(AlignmentLines.offset, measure.getIntValue());
      map.getClass();
      // The measured placeable is handed to PlaceAction for the placement step.
      return density.layout(width, height, map, (Function1) new PlaceAction(placeable, (byte) 0));
      }
    case 6: {
      // Kind 6: resolves a typeface from the SpanStyle's font family, weight, style and synthesis,
      // and sets it on the spannable from start to end.
      Spannable spannable = (Spannable) firstArg;
      FontResolverState resolver = (FontResolverState) secondArg;
      SpanStyle styleInfo = (SpanStyle) first;
      int start = (Integer) second;
      int end = (Integer) third;
      FontFamily family = styleInfo.getFontFamily();
      FontWeight weight = styleInfo.getFontWeight();
      // A missing weight falls back to FontWeight.Normal.
      FontWeight resolvedWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
      FontStyle style = (FontStyle) ParagraphFonts.fontStyle(styleInfo);
      int styleValue = style != null ? style.getValue() : 0;
      FontSynthesis synthesis = (FontSynthesis) ParagraphFonts.fontSynthesis(styleInfo);
      // A null synthesis is replaced by the fallback value shown before the resolver call, as a
      // null style is replaced by 0 just above.
      int synthesisValue = synthesis != null ? ParagraphFonts.value(synthesis) : 65535;
      State result = ParagraphFonts.resolve(resolver.loader, family, resolvedWeight, styleValue, synthesisValue);
      Typeface typeface;
      if (!(result instanceof TypefaceResult.Immutable)) {
        Object previous = resolver.lastResult;
        // A non-immutable result is pushed onto resolver.lastResult, linking the previous holder.
        // The typeface is read from the new holder.
        Object resolved = ParagraphFonts.typeface(resolver.lastResult = ParagraphFonts.track(result, previous));
        // getClass() throws NullPointerException if no typeface came back, before the cast is
        // attempted.
        resolved.getClass();
        typeface = (Typeface) resolved;
      } else {
        // An immutable result is read directly and leaves resolver.lastResult untouched.
        Object resolved = ((TypefaceResult.Immutable) result).getValue();
        resolved.getClass();
        typeface = (Typeface) resolved;
      }
      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of the
      // range is not covered by the span.
      spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
      return unit;
      }
    case 7: {
      // Kind 7: a box aligned to the centre of the captured BoxScope, showing download progress
      // from the StickerDownloadProgress state.
      BoxScope boxScope = (BoxScope) firstArg;
      State valueHolder = (State) secondArg;
      LazyItemScope scope = (LazyItemScope) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        Modifier sized = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.j(modifier, 12.0F), 1.0F), 200.0F);
        Alignment alignment = Alignments.CENTER;
        Modifier aligned = boxScope.align(sized, alignment);
        // The node sequence that follows matches kind 0, but with a box measure policy aligned to
        // the top start.
        MeasurePolicy boxPolicy = BoxSupport.measurePolicy(Alignments.TOP_START, false);
        int n = CompositionSupport.compositeKeyHash(composer);
        CompositionLocalMap state = composer.currentLocalMap();
        Modifier materialized = ModifierSupport.materializeModifier(composer, aligned);
        ComposeUiNodeDefaults.COMPANION.getClass();
        Function0 setter = ComposeNodeKeys.factory;
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(composer, ComposeNodeKeys.measurePolicySetter, boxPolicy);
        NodeUpdater.set(composer, ComposeNodeKeys.localsSetter, state);
        Function2 updateOp = ComposeNodeKeys.keySetter;
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), n)) {
          KeyHashSupport.applyKeyHash(n, composer, n, updateOp);
        }
        NodeUpdater.set(composer, ComposeNodeKeys.modifierSetter, materialized);
        Modifier barModifier = androidx.compose.foundation.layout.b.a.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), alignment);
        StickerDownloadProgress value = (StickerDownloadProgress) valueHolder.getValue();
        long totalSize = value.totalBytes;
        // A total of zero yields progress 0 instead of dividing by zero. For example, 512 of 2048
        // bytes gives 0.25.
        float progress = totalSize == 0L ? 0.0F : value.bytesDownloaded * 1.0F / totalSize;
        StickerDownloadProgress current = (StickerDownloadProgress) valueHolder.getValue();
        long downloaded = current.bytesDownloaded;
        long total = current.totalBytes;
        String label;
        // Label trace: 512 of 2048 bytes formats as 0.5 KB/2.0kB (25%), with the decimal separator
        // taken from the default locale. A zero total shows 0%.
        if (total == 0L) {
          label = "0%";
        } else {
          Object[] downloadedArgs = new Object[1];
          float downloadedFloat = downloaded;
          downloadedArgs[0] = downloadedFloat / 1024.0F;
          String downloadedText = String.format("%.1f", Arrays.copyOf(downloadedArgs, 1));
          Object[] totalArgs = new Object[1];
          float totalFloat = total;
          totalArgs[0] = totalFloat / 1024.0F;
          String totalText = String.format("%.1f", Arrays.copyOf(totalArgs, 1));
          // The ratio is scaled to 100 and rounded, so 1 of 3 bytes gives 33.
          int percent = Math.round(downloadedFloat * 1.0F / totalFloat * 100.0F);
          label = new StringBuilder(downloadedText).append(" KB/").append(totalText).append("kB (").append(percent).append("%)").toString();
        }
        // The progress value and the label go to the bar together, with the modifier built from
        // the same centre alignment.
        DownloadProgress.show(barModifier, progress, label, composer, 0);
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    default: {
      // Default case: a box holding the image loaded from text with a Lottie animation drawn after
      // it, followed by a column with a saved message and an apply button that calls onClick.
      String text = (String) firstArg;
      ActionCallback onClick = (ActionCallback) secondArg;
      ColumnScope contentScope = (ColumnScope) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      contentScope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        // The flag check is the same as in kind 2; a skipped call emits neither the box nor the
        // column.
        Modifier boxModifier = androidx.compose.foundation.layout.d.n(modifier, 300.0F);
        MeasurePolicy boxPolicy = BoxSupport.measurePolicy(Alignments.TOP_START, false);
        int n = CompositionSupport.compositeKeyHash(composer);
        CompositionLocalMap boxLocals = composer.currentLocalMap();
        Modifier boxMaterialized = ModifierSupport.materializeModifier(composer, boxModifier);
        ComposeUiNodeDefaults.COMPANION.getClass();
        Function0 setter = ComposeNodeKeys.factory;
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        // The setters are fetched once here and reused for the column node below.
        Function2 policySetter = ComposeNodeKeys.measurePolicySetter;
        NodeUpdater.set(composer, policySetter, boxPolicy);
        Function2 localsSetter = ComposeNodeKeys.localsSetter;
        NodeUpdater.set(composer, localsSetter, boxLocals);
        Function2 updateOp = ComposeNodeKeys.keySetter;
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), n)) {
          KeyHashSupport.applyKeyHash(n, composer, n, updateOp);
        }
        Function2 modifierSetter = ComposeNodeKeys.modifierSetter;
        NodeUpdater.set(composer, modifierSetter, boxMaterialized);
        AsyncImages.asyncImage(text, null, UiUtils.clip(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.j(modifier, 12.0F), 1.0F), 1.754386F), RoundedShapes.rounded(12.0F)), ContentScales.CROP, null, composer, 24624, 2024);
        // The composition is taken from the remembered state on each pass, and both the image and
        // the animation use the same modifier values.
        LottieViews.animation((LottieComposition) LottieViews.rememberComposition(R.raw.anim_app_congratulation, composer).getValue(), androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 1.754386F), 0, null, composer, 48, 0, 4194300);
        // The box node is closed before the column starts, so the column is emitted as a sibling
        // of the box, not as its child.
        composer.end(true);
        Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.n(modifier, 300.0F), 12.0F, 12.0F);
        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, Alignments.START, composer, 0);
        int columnKey = CompositionSupport.compositeKeyHash(composer);
        CompositionLocalMap columnLocals = composer.currentLocalMap();
        Modifier columnMaterialized = ModifierSupport.materializeModifier(composer, columnModifier);
        // Same node sequence as the box, reusing the factory and setters but computing the
        // column's own key hash.
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(composer, policySetter, columnPolicy);
        NodeUpdater.set(composer, localsSetter, columnLocals);
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), columnKey)) {
          KeyHashSupport.applyKeyHash(columnKey, composer, columnKey, updateOp);
        }
        NodeUpdater.set(composer, modifierSetter, columnMaterialized);
        String saved = ComposeUiHelpers.stringResource(R.string.your_theme_saved_successfully, composer);
        Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
        // A fresh HorizontalAlignElement is made for the text and another for the button, both
        // using the same horizontal-centre alignment.
        HorizontalAlignElement element = new HorizontalAlignElement(alignment);
        ProvidableCompositionLocal typography = TypeLocals.TYPOGRAPHY;
        // Typography is read from the composition local, once here for the body style and again
        // for the button label.
        TextStyle style = ((Typography) composer.consume(typography)).getBodyMedium();
        TextViews.text(saved, element, ContentColorValue.dividerBaseColor((ColorScheme) composer.consume(LocalContentColor.LOCAL)), 0L, null, 0L, null, TextStyles.align(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016);
        SpacerKt.Spacer(androidx.compose.foundation.layout.d.d(modifier, 16.0F), composer, 6);
        Modifier buttonModifier = androidx.compose.foundation.layout.d.o(new HorizontalAlignElement(alignment), 150.0F, 0.0F, 2);
        String applyText = ComposeUiHelpers.stringResource(R.string.apply_theme, composer);
        // Two colour stops, at 0 and 1, form the button's gradient list in that order.
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Float stop0 = 0.0F;
        long color0 = ColorMath.color(4283577080L);
        ColorValue alpha0 = new ColorValue(color0);
        pairs[0] = new kotlin.Pair(stop0, alpha0);
        Float stop1 = 1.0F;
        long color1 = ColorMath.color(4280335871L);
        ColorValue alpha1 = new ColorValue(color1);
        pairs[1] = new kotlin.Pair(stop1, alpha1);
        // The label style is the typography's labelLarge copied with a bold weight; the captured
        // ActionCallback is passed straight through as the click handler.
        GradientButtons.gradientButton(buttonModifier, applyText, CollectionsKt.listOf(pairs), false, null, null, TextStyles.copy(((Typography) composer.consume(typography)).getLabelLarge(), 0L, 0L, FontWeights.BOLD, null, null, 0L, 0L, null, 16777211), null, onClick, composer, 384, 184);
        SpacerKt.Spacer(androidx.compose.foundation.layout.d.d(modifier, 12.0F), composer, 6);
        // Closes the column node, which ends the content of the default case.
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    }
  }
}
