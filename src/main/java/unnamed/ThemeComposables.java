package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;

/**
 * Runs one of eight composable bodies chosen by kind. firstArg and secondArg are fixed at
 * construction and invoke's three arguments come per call, so every cast in a case must match how
 * the instance was built for that kind.
 */
public final class ThemeComposables implements ComposableLambda2 {
  public final byte kind;
  public final Object firstArg;
  public final Object secondArg;

  public ThemeComposables(Object firstArg, Object secondArg, byte kind) { this.kind = kind; this.firstArg = firstArg; this.secondArg = secondArg; }

  @Override public final Object invoke(Object first, Object second, Object third) {
    byte kind = this.kind;
    Arrangement arrangement = ArrangementSpacing.columnDefault;
    ComposerSentinel sentinel = ComposeDefaults.empty;
    Modifier2 modifier = Modifier2.INSTANCE;
    Unit unit = Unit.INSTANCE;
    Object secondArg = this.secondArg;
    Object firstArg = this.firstArg;
    switch (kind) {
    case 0: {
      DiyFragment host = (DiyFragment) firstArg;
      ValueHolder valueHolder = (ValueHolder) secondArg;
      ComposeScope scope = (ComposeScope) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      // getClass() here only forces a NullPointerException when scope is null.
      scope.getClass();
      // When the caller left the scope bits (2 and 4) unset, fill them in: 4 if the composer
      // reports scope changed, 2 otherwise.
      if ((intValue & 6) == 0) {
        intValue |= composer.changed(scope) ? 4 : 2;
      }
      // The second argument is false only when the flags, masked by 19, equal 18: bits 16 and 2
      // set, bit 0 clear.
      if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
        ComposeModifier padded = androidx.compose.foundation.layout.a.i(modifier, scope);
        ColumnPolicy columnPolicy = ColorSchemeFactory.measurePolicy(arrangement, ColorSchemeTokens.columnStart, composer, 0);
        int n = ComposeContext.compoundKey(composer);
        ComposeState state = composer.currentLocals();
        ComposeModifier materialized = ComposeLayoutHelper.materialize(composer, padded);
        ComposeNodes.companion.getClass();
        ComposeFunction setter = ComposeNodeKeys.factory;
        // The node is created on first insertion and reused on recomposition. The setters below
        // update it, and composer.end(true) closes it.
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        ComposeNodeSetter.update(composer, ComposeNodeKeys.measurePolicySetter, columnPolicy);
        ComposeNodeSetter.update(composer, ComposeNodeKeys.localsSetter, state);
        ViewSetterOp updateOp = ComposeNodeKeys.keySetter;
        // The compound key is reapplied only on insertion or when the remembered value differs
        // from it, so an unchanged key costs no update.
        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), n)) {
          Bezier.applyKey(n, composer, n, updateOp);
        }
        ComposeNodeSetter.update(composer, ComposeNodeKeys.modifierSetter, materialized);
        ModifierKt.adBanner(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 0.0F, 8.0F, 1), "ca-app-pub-0000000000000000/0000000000", null, false, false, composer, 3126, 20);
        DiyOption option = ((DiyUiState) valueHolder.getValue()).option;
        boolean changed = composer.changedInstance(host);
        Object value = composer.rememberedValue();
        // The callback is rebuilt only when host changes or the slot still holds the empty
        // sentinel, so recompositions reuse the same DispatchFunction.
        if (changed || value == sentinel) {
          value = new DispatchFunction(host, (byte) 2);
          composer.updateRememberedValue(value);
        }
        ListUtils.optionsPanel(null, option, (BooleanCallback) value, composer, 0);
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 1: {
      TransformFunction transform = (TransformFunction) firstArg;
      SolidColor solidColor = (SolidColor) secondArg;
      ComposeModifier incoming = (ComposeModifier) first;
      Composer composer = (Composer) second;
      ((Integer) third).getClass();
      incoming.getClass();
      composer.startReplaceGroup(-2066004753);
      // The float keys are constants, so only transform and solidColor can invalidate the
      // remembered lambda. The non-short-circuit | still runs every changed() call.
      boolean changed = composer.changed(transform) | composer.changedFloat(2.0F) | composer.changedFloat(5.0F) | composer.changedFloat(5.0F) | composer.changed(solidColor);
      Object value = composer.rememberedValue();
      if (changed || value == sentinel) {
        value = new TaggedLambda(transform, solidColor, (byte) 10);
        composer.updateRememberedValue(value);
      }
      ComposeModifier result = incoming.then(androidx.compose.ui.draw.a.b(modifier, (BooleanCallback) value));
      // Must pair with startReplaceGroup above.
      composer.end(false);
      return result;
      }
    case 2: {
      PositionTracker tracker = (PositionTracker) firstArg;
      Activity activity = (Activity) secondArg;
      LayoutScopeHolder scope = (LayoutScopeHolder) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      // The second argument is false only when the flags, masked by 17, equal 16: bit 16 set, bit
      // 0 clear. Kinds 3, 4, 7 and the default use the same rule.
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        ComposeModifier padded = androidx.compose.foundation.layout.a.n(Modifier2.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
        boolean changed = composer.changedInstance(tracker);
        Object value = composer.rememberedValue();
        // There are two independent remembered slots: the tracker callback and the activity action
        // are each rebuilt only when their own instance changes.
        if (changed || value == sentinel) {
          value = new PositionCallback(tracker, (byte) 3);
          composer.updateRememberedValue(value);
        }
        ComposeModifier tracked = androidx.compose.ui.layout.a.d(padded, (BooleanCallback) value);
        boolean activityChanged = composer.changedInstance(activity);
        Object action = composer.rememberedValue();
        if (activityChanged || action == sentinel) {
          action = new ActivityAction(activity, (byte) 2);
          composer.updateRememberedValue(action);
        }
        SettingsDialog.KeyboardNotActivatedAlert(tracked, (ActionCallback) action, composer, 0, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 3: {
      PositionTracker tracker = (PositionTracker) firstArg;
      ValueHolder valueHolder = (ValueHolder) secondArg;
      LayoutScopeHolder scope = (LayoutScopeHolder) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        // The result is read during composition, so each recomposition shows the current AdState.
        ResultBase result = ((AdState) valueHolder.getValue()).result;
        boolean changed = composer.changedInstance(tracker);
        Object value = composer.rememberedValue();
        if (changed || value == sentinel) {
          value = new PositionCallback(tracker, (byte) 8);
          composer.updateRememberedValue(value);
        }
        ViewUtils.resultView(result, androidx.compose.foundation.layout.a.j(androidx.compose.ui.layout.a.d(modifier, (BooleanCallback) value), 12.0F), null, composer, 0, 12);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 4: {
      PositionTracker tracker = (PositionTracker) firstArg;
      SuspendFunction2 onClick = (SuspendFunction2) secondArg;
      LayoutScopeHolder scope = (LayoutScopeHolder) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        ComposeModifier padded = androidx.compose.foundation.layout.a.l(modifier, 6.0F, 0.0F, 2);
        boolean changed = composer.changedInstance(tracker);
        Object value = composer.rememberedValue();
        if (changed || value == sentinel) {
          value = new PositionCallback(tracker, (byte) 2);
          composer.updateRememberedValue(value);
        }
        ComposeModifier tracked = androidx.compose.ui.layout.a.d(padded, (BooleanCallback) value);
        BorderShapeAlt border = ShapeDefaults.cardShape;
        // The background is the theme background colour at 60% alpha, drawn with cardShape.
        ComposeModifier background = androidx.compose.foundation.a.b(tracked, ColorAlpha.withAlpha(0.6F, ((ContentColorValue) composer.consume(LocalContentColor.local)).background), border);
        String emoji = StringResolver.getString(R.string.emoji, composer);
        String description = StringResolver.getString(R.string.home_sticker_description, composer);
        // This uses changed(), not changedInstance() as the other callbacks here do.
        boolean clickChanged = composer.changed(onClick);
        Object action = composer.rememberedValue();
        if (clickChanged || action == sentinel) {
          action = new ClickAction(onClick, (byte) 0);
          composer.updateRememberedValue(action);
        }
        SettingsDialog.SettingsItem(background, R.drawable.ic_home_emoji, emoji, description, false, false, false, null, (ActionCallback) action, composer, 24576, 224);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    case 5: {
      ModelHolder modelHolder = (ModelHolder) firstArg;
      IntStateHolder measure = (IntStateHolder) secondArg;
      LayoutMeasureScope density = (LayoutMeasureScope) first;
      // The child is measured once with the incoming constraints. Width and height pass through
      // unchanged.
      MeasuredPlaceable placeable = ((MeasurableItem) second).measure(((ConstraintsValue) third).value);
      // If DpUtils.same reports its arguments equal, the offset is half the placeable's width when
      // vertical, else half its height. For example, a vertical child 120 wide gives 60.
      measure.set(DpUtils.same(Float.NaN, Float.NaN) ? modelHolder.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : density.roundToPx(Float.NaN));
      int width = placeable.width;
      int height = placeable.height;
      // The alignment line carries the same value just stored in measure.
      Map map = Collections.singletonMap(AlignmentLines.offset, measure.get());
      map.getClass();
      return density.layout(width, height, map, new PlaceAction(placeable, (byte) 0));
      }
    case 6: {
      Spannable spannable = (Spannable) firstArg;
      FontHolder fontHolder = (FontHolder) secondArg;
      SpanStyleInfo styleInfo = (SpanStyleInfo) first;
      int start = (Integer) second;
      int end = (Integer) third;
      FontFamilyRef family = styleInfo.family;
      FontWeightRef weight = styleInfo.weight;
      // A missing weight falls back to FontWeightRef.DEFAULT.
      FontWeightRef resolvedWeight = weight == null ? FontWeightRef.DEFAULT : weight;
      FontStyleRef style = styleInfo.style;
      // A missing style becomes 0 and missing synthesis becomes 65535 before resolving.
      int styleValue = style != null ? style.value : 0;
      FontSynthesisRef synthesis = styleInfo.synthesis;
      int synthesisValue = synthesis != null ? synthesis.value : 65535;
      FontResolverState resolver = (FontResolverState) fontHolder.resolver;
      ResolveResult result = ((FontLoader) resolver.loader).resolve(family, resolvedWeight, styleValue, synthesisValue);
      Typeface typeface;
      if (!(result instanceof ImmutableResult)) {
        ResourceHolder previous = resolver.lastResult;
        // A non-immutable result is pushed onto resolver.lastResult, linking the previous holder.
        // The typeface is read from the new holder's tertiary field.
        Object resolved = (resolver.lastResult = new ResourceHolder(result, previous)).tertiary;
        resolved.getClass();
        typeface = (Typeface) resolved;
      } else {
        Object resolved = ((ImmutableResult) result).value;
        resolved.getClass();
        typeface = (Typeface) resolved;
      }
      // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either boundary does not
      // take the typeface.
      spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
      return unit;
      }
    case 7: {
      androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) firstArg;
      ValueHolder valueHolder = (ValueHolder) secondArg;
      LayoutScopeHolder scope = (LayoutScopeHolder) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      scope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        ComposeModifier sized = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.j(modifier, 12.0F), 1.0F), 200.0F);
        Alignment2D alignment = ColorSchemeTokens.boxAlign;
        ComposeModifier aligned = boxScope.a(sized, alignment);
        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(ColorSchemeTokens.boxDefault, false);
        int n = ComposeContext.compoundKey(composer);
        ComposeState state = composer.currentLocals();
        ComposeModifier materialized = ComposeLayoutHelper.materialize(composer, aligned);
        ComposeNodes.companion.getClass();
        ComposeFunction setter = ComposeNodeKeys.factory;
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        ComposeNodeSetter.update(composer, ComposeNodeKeys.measurePolicySetter, boxPolicy);
        ComposeNodeSetter.update(composer, ComposeNodeKeys.localsSetter, state);
        ViewSetterOp updateOp = ComposeNodeKeys.keySetter;
        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), n)) {
          Bezier.applyKey(n, composer, n, updateOp);
        }
        ComposeNodeSetter.update(composer, ComposeNodeKeys.modifierSetter, materialized);
        ComposeModifier barModifier = androidx.compose.foundation.layout.b.a.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), alignment);
        MainViewState value = (MainViewState) valueHolder.getValue();
        long totalSize = value.total;
        // A zero total yields 0 rather than a NaN or infinite fraction.
        float progress = totalSize == 0L ? 0.0F : value.downloaded * 1.0F / totalSize;
        MainViewState current = (MainViewState) valueHolder.getValue();
        long downloaded = current.downloaded;
        long total = current.total;
        String label;
        // A zero total also skips the division in the label.
        if (total == 0L) {
          label = "0%";
        } else {
          Object[] downloadedArgs = new Object[1];
          float downloadedFloat = downloaded;
          downloadedArgs[0] = downloadedFloat / 1024.0F;
          // String.format uses the default locale, so the decimal separator may differ from '.'.
          String downloadedText = String.format("%.1f", Arrays.copyOf(downloadedArgs, 1));
          Object[] totalArgs = new Object[1];
          float totalFloat = total;
          totalArgs[0] = totalFloat / 1024.0F;
          String totalText = String.format("%.1f", Arrays.copyOf(totalArgs, 1));
          // For example, 1536 of 4096 bytes gives 37.5, which rounds to 38.
          int percent = FlowConverters.round(downloadedFloat * 1.0F / totalFloat * 100.0F);
          // For example, downloaded 2048 and total 4096 give "2.0 KB/4.0kB (50%)".
          label = new StringBuilder(downloadedText).append(" KB/").append(totalText).append("kB (").append(percent).append("%)").toString();
        }
        DownloadProgress.show(barModifier, progress, label, composer, 0);
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    default: {
      String text = (String) firstArg;
      ActionCallback onClick = (ActionCallback) secondArg;
      DialogContentScope contentScope = (DialogContentScope) first;
      Composer composer = (Composer) second;
      int intValue = (Integer) third;
      contentScope.getClass();
      if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
        // The box and the column below both use d.n(modifier, 300.0F), so they share that width.
        ComposeModifier boxModifier = androidx.compose.foundation.layout.d.n(modifier, 300.0F);
        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(ColorSchemeTokens.boxDefault, false);
        int n = ComposeContext.compoundKey(composer);
        ComposeState boxLocals = composer.currentLocals();
        ComposeModifier boxMaterialized = ComposeLayoutHelper.materialize(composer, boxModifier);
        ComposeNodes.companion.getClass();
        ComposeFunction setter = ComposeNodeKeys.factory;
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        ViewSetterOp policySetter = ComposeNodeKeys.measurePolicySetter;
        ComposeNodeSetter.update(composer, policySetter, boxPolicy);
        ViewSetterOp localsSetter = ComposeNodeKeys.localsSetter;
        ComposeNodeSetter.update(composer, localsSetter, boxLocals);
        ViewSetterOp updateOp = ComposeNodeKeys.keySetter;
        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), n)) {
          Bezier.applyKey(n, composer, n, updateOp);
        }
        ViewSetterOp modifierSetter = ComposeNodeKeys.modifierSetter;
        ComposeNodeSetter.update(composer, modifierSetter, boxMaterialized);
        ColorArrayResources.asyncImage(text, null, ResultKt.clip(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.j(modifier, 12.0F), 1.0F), 1.754386F), CornerSizes.allCornersOf(12.0F)), ContentScales.primary, null, composer, 24624, 2024);
        // The animation uses the same aspect factor as the image above, so the two layers in the
        // box match in size.
        IconCache.animation((FontPack) AnimationLoader.rememberComposition(new RawAnimationSpec(R.raw.anim_app_congratulation), composer).getValue(), androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 1.754386F), 0, null, composer, 48, 0, 4194300);
        // This closes the box node; the column that follows is its sibling, not a child.
        composer.end(true);
        ComposeModifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.n(modifier, 300.0F), 12.0F, 12.0F);
        ColumnPolicy columnPolicy = ColorSchemeFactory.measurePolicy(arrangement, ColorSchemeTokens.columnStart, composer, 0);
        int columnKey = ComposeContext.compoundKey(composer);
        ComposeState columnLocals = composer.currentLocals();
        ComposeModifier columnMaterialized = ComposeLayoutHelper.materialize(composer, columnModifier);
        // This reuses the factory and setters fetched for the box.
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(setter);
        } else {
          composer.useNode();
        }
        ComposeNodeSetter.update(composer, policySetter, columnPolicy);
        ComposeNodeSetter.update(composer, localsSetter, columnLocals);
        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), columnKey)) {
          Bezier.applyKey(columnKey, composer, columnKey, updateOp);
        }
        ComposeNodeSetter.update(composer, modifierSetter, columnMaterialized);
        String saved = StringResolver.getString(R.string.your_theme_saved_successfully, composer);
        VerticalAlignment alignment = ColorSchemeTokens.horizontalCenter;
        HorizontalAlignElement element = new HorizontalAlignElement(alignment);
        LocalTypography typography = TypographyLocals.local;
        TextStyle style = ((TypographySet) composer.consume(typography)).body;
        Text.show(saved, element, ((ContentColorValue) composer.consume(LocalContentColor.local)).text, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016);
        ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.d(modifier, 16.0F));
        ComposeModifier buttonModifier = androidx.compose.foundation.layout.d.o(new HorizontalAlignElement(alignment), 150.0F, 0.0F, 2);
        String applyText = StringResolver.getString(R.string.apply_theme, composer);
        // The gradient has two stops: the first colour at 0 and the second at 1.
        KeyValuePair[] pairs = new KeyValuePair[2];
        Float stop0 = 0.0F;
        long color0 = ComposeColors.fromArgb(4283577080L);
        ColorAlpha alpha0 = new ColorAlpha(color0);
        pairs[0] = new KeyValuePair(stop0, alpha0);
        Float stop1 = 1.0F;
        long color1 = ComposeColors.fromArgb(4280335871L);
        ColorAlpha alpha1 = new ColorAlpha(color1);
        pairs[1] = new KeyValuePair(stop1, alpha1);
        ComposeNodeSetter.gradientButton(buttonModifier, applyText, JobKey.listOf(pairs), false, null, null, TextStyle.copyOf(((TypographySet) composer.consume(typography)).label, 0L, 0L, FontWeightRef.BUTTON, null, null, 0L, 0L, null, 16777211), null, onClick, composer, 384, 184);
        ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.d(modifier, 12.0F));
        composer.end(true);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
      }
    }
  }
}
