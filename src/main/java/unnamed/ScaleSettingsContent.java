/*
 * Composable body whose role is chosen by the constructor. The eight-state constructor sets mode
 * 0, which lays out an optional banner or native ad, a card holding a scale slider with a
 * percentage label and a reset button, and a keyboard preview, all placed through one constraint
 * controller. The other constructor sets mode 1, which only passes its stored arguments on to
 * androidx.compose.animation.a.b. The two modes share the same fields, so the field names fit mode
 * 0 only.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

// Mode 0 draws the keyboard scale settings screen; mode 1 forwards to an animated content composable.
public final class ScaleSettingsContent extends kotlin.jvm.internal.Lambda implements Function2 {
   public final byte mode;
   public final Object valueState;
   public final Object adState;
   public final Object prefs;
   public final Object scaleFlow;
   public final Object settings;
   public final Object scaleState;
   public final Object adFlow;

   /**
    * In mode 1 the fields hold the animation arguments: valueState holds the visibility state,
    * adState the action, scaleState the modifier, scaleFlow and adFlow the enter and exit specs,
    * prefs the label and settings the content.
    */
   public ScaleSettingsContent(Transition visibilityState, Function1 action, Modifier modifier, EnterTransition enter, ExitTransition exit, Function2 label, Function3 content, int flags) {
      super(2);
      this.mode = 1;
      this.valueState = visibilityState;
      this.adState = action;
      this.scaleState = modifier;
      this.scaleFlow = enter;
      this.adFlow = exit;
      this.prefs = label;
      this.settings = content;
   }

   /**
    * Mode 0 needs settings to be an AdSuccess whose value is a SettingsValues, scale to be a State
    * of a Number and preview a State of an AdResult, because invoke casts to these types; provider
    * is not stored.
    */
   public ScaleSettingsContent(MutableState valueState, ConstraintLayoutScope adController, Function0 provider, State adUiState, Prefs prefs, LoadedUiState settings, State scale, State preview) {
      super(2);
      this.mode = 0;
      this.valueState = valueState;
      this.adState = adController;
      this.scaleState = adUiState;
      this.prefs = prefs;
      this.settings = settings;
      this.scaleFlow = scale;
      this.adFlow = preview;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            Object settingsValue = ((LoadedUiState) this.settings).getData();
            Prefs prefs = (Prefs) this.prefs;
            State adUiState = (State) this.scaleState;
            ConstraintLayoutScope adController = (ConstraintLayoutScope) this.adState;
            // Low bits equal to 2 mean the caller reports no changed input; if the composer can
            // also skip, the whole body is skipped and the previous output is kept.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((MutableState) this.valueState).setValue(UnitValue.INSTANCE);
               adController.getClass();
               // Resetting the scope before the three createRef calls makes every pass start its
               // ref creation from index 0.
               adController.reset();
               composer.startReplaceGroup(676960239);
               // The refs provider is created once, cached on the scope and reused on later passes.
               ConstraintLayoutScope.ConstrainedLayoutReferences refsProvider = adController.createRefs();
               ConstrainedLayoutReference adRef = refsProvider.component1();
               ConstrainedLayoutReference controlsRef = refsProvider.component2();
               ConstrainedLayoutReference previewRef = refsProvider.component3();
               // Each ad case sits in a replace group with its own key, so remembered values from
               // the banner and native branches never mix.
               boolean showBanner = ((AdUiState) adUiState.getValue()).showBanner();
               Modifier baseModifier = EmptyModifier.INSTANCE;
               Object empty = Composer.Companion.getEmpty();
               if (showBanner) {
                  composer.startReplaceGroup(1130216862);
                  Object bannerBlock = composer.rememberedValue();
                  // Comparing with the EMPTY marker detects the first pass; the constant
                  // constraint block is stored then and read back on later passes.
                  if (bannerBlock == empty) {
                     bannerBlock = ConstraintBlocks.BANNER;
                     composer.updateRememberedValue(bannerBlock);
                  }
                  BannerAds.banner(adController.constrainAs(baseModifier, adRef, (Function1) bannerBlock), "ca-app-pub-0000000000000000/0000000000", null, false, false, composer, 48, 28);
                  composer.endReplaceGroup();
               } else if (((AdUiState) adUiState.getValue()).showNative() && !(((AdUiState) adUiState.getValue()).nativeAd instanceof EmptyInitial)) {
                  composer.startReplaceGroup(1130230822);
                  ResultBase nativeAd = ((AdUiState) adUiState.getValue()).nativeAd;
                  Object nativeBlock = composer.rememberedValue();
                  if (nativeBlock == empty) {
                     nativeBlock = ConstraintBlocks.NATIVE_AD;
                     composer.updateRememberedValue(nativeBlock);
                  }
                  NativeAds.nativeAd(nativeAd, adController.constrainAs(baseModifier, adRef, (Function1) nativeBlock), null, composer, 0, 12);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(677757310);
                  composer.endReplaceGroup();
               }
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               Modifier padded = androidx.compose.foundation.layout.a.l(baseModifier, 12.0F, 0.0F, 2);
               Shape shape = ScaleSettingsNames.CARD;
               // The card gets a surface-coloured background at 0.6 alpha clipped to the card
               // shape, with one padding call applied before the background and another inside the
               // clip.
               Modifier controlsModifier = androidx.compose.foundation.layout.a.m(ClipKt.clip(androidx.compose.foundation.a.b(padded,
                       ScaleSettingsNames.surfaceWithAlpha(0.6F, composer), shape), shape), 16.0F, 12.0F, 16.0F, 12.0F);
               boolean adRefChanged = composer.changed(adRef);
               Object controlsBlock = composer.rememberedValue();
               // The controls' constraint block is rebuilt whenever adRef changes, because the
               // block is built from adRef.
               if (adRefChanged || controlsBlock == empty) {
                  controlsBlock = new RelativeConstraintBlock(adRef, (byte) 0);
                  composer.updateRememberedValue(controlsBlock);
               }
               Modifier constrainedControls = adController.constrainAs(controlsModifier, controlsRef, (Function1) controlsBlock);
               MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
               int columnHash = CompositionSupport.compositeKeyHash(composer);
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ModifierSupport.materializeModifier(composer, constrainedControls);
               Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
               // A new node is created while inserting and the existing one is reused otherwise.
               // The measure policy, locals and modifier are set on every pass, but the composite
               // hash only when inserting or when it differs from the remembered one.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocals = NodeSetters.SET_LOCAL_MAP;
               NodeUpdater.set(composer, setLocals, columnLocals);
               Function2 setCompositeHash = NodeSetters.SET_KEY_HASH;
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                  KeyHashSupport.applyKeyHash(columnHash, composer, columnHash, setCompositeHash);
               }
               Function2 setModifier = NodeSetters.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, columnModifier);
               Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
               MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
               int rowHash = CompositionSupport.compositeKeyHash(composer);
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ModifierSupport.materializeModifier(composer, baseModifier);
               // The row node nests inside the column and repeats the same emission steps with the
               // row policy and the row hash.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocals);
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                  KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, setCompositeHash);
               }
               NodeUpdater.set(composer, setModifier, rowModifier);
               // The slider value comes from scaleFlow and spans 50 to 150, and the weight element
               // lets the slider fill the row space the label leaves.
               float scale = ((Number) ((State) this.scaleFlow).getValue()).floatValue();
               ClosedFloatingPointRange range = RangesKt.rangeTo(50.0F, 150.0F);
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               boolean prefsChanged = composer.changedInstance(prefs);
               Object onScaleChange = composer.rememberedValue();
               // The scale callback is rebuilt only when the prefs instance changes, so it always
               // writes to the current prefs.
               if (prefsChanged || onScaleChange == empty) {
                  onScaleChange = new PrefsValueCallback(prefs, (byte) 2);
                  composer.updateRememberedValue(onScaleChange);
               }
               ScaleSettingsNames.slider(scale, (Function1) onScaleChange, weight, false, range, null, null, null, composer, 0, 488);
               // The label multiplies the settings scale by 100 and truncates to int, so a scale
               // of 1.255 shows 125.
               TextViews.text(ScaleSettingsNames.formatted(R.string.fst_format_scale_percent,
                       new Object[]{(int) (((SettingsValues) settingsValue).keyboardHeightScale * 100.0F)}, composer), null, 0L, 0L, null, 0L,
                       null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               // This true end closes the row node; the next one, after the button, closes the
               // column node.
               composer.endNode();
               Modifier resetModifier = androidx.compose.foundation.layout.a.n(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               boolean prefsChangedAgain = composer.changedInstance(prefs);
               Object onReset = composer.rememberedValue();
               if (prefsChangedAgain || onReset == empty) {
                  onReset = new PrefsCallback(prefs, (byte) 1);
                  composer.updateRememberedValue(onReset);
               }
               ScaleSettingsNames.button((Function0) onReset, resetModifier, false, null, null, null, null, null, ScaleSettingsNames.RESET_CONTENT, composer, 805306416, 508);
               composer.endNode();
               ResultBase previewResult = (ResultBase) ((State) this.adFlow).getValue();
               // The preview is drawn only when adFlow holds an AdSuccess with a non-null value;
               // loading, failure or null all give an empty group.
               LoadedUiState success = previewResult instanceof LoadedUiState ? (LoadedUiState) previewResult : null;
               PreviewData previewData = success != null ? (PreviewData) success.getData() : null;
               if (previewData == null) {
                  composer.startReplaceGroup(680107512);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(680107513);
                  Object previewBlock = composer.rememberedValue();
                  if (previewBlock == empty) {
                     previewBlock = ConstraintBlocks.PREVIEW;
                     composer.updateRememberedValue(previewBlock);
                  }
                  ScaleSettingsNames.preview(adController.constrainAs(baseModifier, previewRef, (Function1) previewBlock), previewData, (SettingsValues) settingsValue, composer, 0);
                  composer.endReplaceGroup();
               }
               // Closes the replace group opened before the refs were created.
               composer.endReplaceGroup();
            }
            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // Mode 1 forwards the stored fields cast back to their parameter types to animation's
            // AnimatedVisibility of a transition (its dispose block, the label field, has no
            // public parameter there); the caller's flags are read and dropped.
            AnimatedVisibilityKt.AnimatedVisibility((Transition) this.valueState, (Function1) this.adState, (Modifier) this.scaleState,
                    (EnterTransition) this.scaleFlow, (ExitTransition) this.adFlow, (Function3) this.settings, composer, 0, 0);
            return UnitValue.INSTANCE;
         }
      }
   }
}
