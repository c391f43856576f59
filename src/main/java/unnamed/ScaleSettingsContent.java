/*
 * Composable body whose role is chosen by the constructor. The eight-state constructor sets mode
 * 0, which lays out an optional banner or native ad, a card holding a scale slider with a
 * percentage label and a reset button, and a keyboard preview, all placed through one constraint
 * controller. The other constructor sets mode 1, which only passes its stored arguments on to
 * androidx.compose.animation.a.b. The two modes share the same fields, so the field names fit mode
 * 0 only.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

// Mode 0 draws the keyboard scale settings screen; mode 1 forwards to an animated content composable.
public final class ScaleSettingsContent extends ComposableLambdaImpl implements SuspendFunction {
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
   public ScaleSettingsContent(VisibilityState visibilityState, Action action, Modifier modifier, EnterTransitionSpec enter, ExitTransitionSpec exit, SuspendFunction label, ComposableContent content, int flags) {
      this.mode = 1;
      this.valueState = visibilityState;
      this.adState = action;
      this.scaleState = modifier;
      this.scaleFlow = enter;
      this.adFlow = exit;
      this.prefs = label;
      this.settings = content;
      super(2);
   }

   /**
    * Mode 0 needs settings to be an AdSuccess whose value is a SettingsValues, scale to be a State
    * of a Number and preview a State of an AdResult, because invoke casts to these types; provider
    * is not stored.
    */
   public ScaleSettingsContent(MutableState valueState, AdController adController, ValueProvider provider, State adUiState, Prefs prefs, AdSuccess settings, State scale, State preview) {
      this.mode = 0;
      this.valueState = valueState;
      this.adState = adController;
      this.scaleState = adUiState;
      this.prefs = prefs;
      this.settings = settings;
      this.scaleFlow = scale;
      this.adFlow = preview;
      super(2);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            Object settingsValue = ((AdSuccess) this.settings).value;
            Prefs prefs = (Prefs) this.prefs;
            State adUiState = (State) this.scaleState;
            AdController adController = (AdController) this.adState;
            // Low bits equal to 2 mean the caller reports no changed input; if the composer can
            // also skip, the whole body is skipped and the previous output is kept.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((MutableState) this.valueState).setValue(UnitValue.INSTANCE);
               adController.getClass();
               // Clearing the pending work and resetting refIndex to 0 before the three createRef
               // calls makes every pass start its ref creation from index 0.
               adController.layoutState.pending.clear();
               adController.refIndex = 0;
               composer.startReplaceGroup(676960239);
               RefsProvider refsProvider = adController.refsProvider;
               // The refs provider is created once, cached on the controller and reused on later
               // passes.
               if (refsProvider == null) {
                  refsProvider = new RefsProvider(adController);
                  adController.refsProvider = refsProvider;
               }
               AdController scope = (AdController) refsProvider.owner;
               LayoutRef adRef = scope.createRef();
               LayoutRef controlsRef = scope.createRef();
               LayoutRef previewRef = scope.createRef();
               // Each ad case sits in a replace group with its own key, so remembered values from
               // the banner and native branches never mix.
               boolean showBanner = ((AdUiState) adUiState.getValue()).showBanner();
               EmptyModifier baseModifier = EmptyModifier.INSTANCE;
               EmptyMarker empty = CacheConfig.EMPTY;
               if (showBanner) {
                  composer.startReplaceGroup(1130216862);
                  Object bannerBlock = composer.rememberedValue();
                  // Comparing with the EMPTY marker detects the first pass; the constant
                  // constraint block is stored then and read back on later passes.
                  if (bannerBlock == empty) {
                     bannerBlock = ConstraintBlocks.BANNER;
                     composer.updateRememberedValue(bannerBlock);
                  }
                  BannerAds.banner(AdController.constrainAs(baseModifier, adRef, (Action) bannerBlock), "ca-app-pub-0000000000000000/0000000000", null, false, false, composer, 48, 28);
                  composer.endGroup(false);
               } else if (((AdUiState) adUiState.getValue()).showNative() && !(((AdUiState) adUiState.getValue()).nativeAd instanceof AdLoading)) {
                  composer.startReplaceGroup(1130230822);
                  AdResult nativeAd = ((AdUiState) adUiState.getValue()).nativeAd;
                  Object nativeBlock = composer.rememberedValue();
                  if (nativeBlock == empty) {
                     nativeBlock = ConstraintBlocks.NATIVE_AD;
                     composer.updateRememberedValue(nativeBlock);
                  }
                  NativeAds.nativeAd(nativeAd, AdController.constrainAs(baseModifier, adRef, (Action) nativeBlock), null, composer, 0, 12);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(677757310);
                  composer.endGroup(false);
               }
               HorizontalAlignment horizontalAlignment = Alignments.HORIZONTAL_CENTER;
               Modifier padded = androidx.compose.foundation.layout.a.l(baseModifier, 12.0F, 0.0F, 2);
               ShapeSpec shape = Shapes.CARD;
               // The card gets a surface-coloured background at 0.6 alpha clipped to the card
               // shape, with one padding call applied before the background and another inside the
               // clip.
               Modifier controlsModifier = androidx.compose.foundation.layout.a.m(Clipping.clip(androidx.compose.foundation.a.b(padded,
                       Colors.withAlpha(0.6F, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).surfaceColor), shape), shape), 16.0F, 12.0F, 16.0F, 12.0F);
               boolean adRefChanged = composer.changed(adRef);
               Object controlsBlock = composer.rememberedValue();
               // The controls' constraint block is rebuilt whenever adRef changes, because the
               // block is built from adRef.
               if (adRefChanged || controlsBlock == empty) {
                  controlsBlock = new RelativeConstraintBlock(adRef, (byte) 0);
                  composer.updateRememberedValue(controlsBlock);
               }
               Modifier constrainedControls = AdController.constrainAs(controlsModifier, controlsRef, (Action) controlsBlock);
               ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.COLUMN_DEFAULT, horizontalAlignment, composer, 48);
               int columnHash = RoomFlows.currentKeyHash(composer);
               CompositionContext columnLocals = composer.currentLocalMap();
               Modifier columnModifier = Modifiers.materialize(composer, constrainedControls);
               ComposeNodeCompanion.INSTANCE.getClass();
               NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
               // A new node is created while inserting and the existing one is reused otherwise.
               // The measure policy, locals and modifier are set on every pass, but the composite
               // hash only when inserting or when it differs from the remembered one.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
               NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
               ComposeNodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
               NodeUpdates.set(composer, setLocals, columnLocals);
               ComposeNodeSetter setCompositeHash = ComposeNodeKeys.SET_COMPOSITE_HASH;
               if (composer.inserting || !FlowAwait.areEqual(composer.rememberedValue(), columnHash)) {
                  CommonHelpers.applyCompositeHash(columnHash, composer, columnHash, setCompositeHash);
               }
               ComposeNodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
               NodeUpdates.set(composer, setModifier, columnModifier);
               VerticalAlignment verticalAlignment = Alignments.VERTICAL_CENTER;
               RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.ROW_DEFAULT, verticalAlignment, composer, 48);
               int rowHash = RoomFlows.currentKeyHash(composer);
               CompositionContext rowLocals = composer.currentLocalMap();
               Modifier rowModifier = Modifiers.materialize(composer, baseModifier);
               // The row node nests inside the column and repeats the same emission steps with the
               // row policy and the row hash.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
               NodeUpdates.set(composer, setLocals, rowLocals);
               if (composer.inserting || !FlowAwait.areEqual(composer.rememberedValue(), rowHash)) {
                  CommonHelpers.applyCompositeHash(rowHash, composer, rowHash, setCompositeHash);
               }
               NodeUpdates.set(composer, setModifier, rowModifier);
               // The slider value comes from scaleFlow and spans 50 to 150, and the weight element
               // lets the slider fill the row space the label leaves.
               float scale = ((Number) ((State) this.scaleFlow).getValue()).floatValue();
               FloatRange range = new FloatRange(50.0F, 150.0F);
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               boolean prefsChanged = composer.changedInstance(prefs);
               Object onScaleChange = composer.rememberedValue();
               // The scale callback is rebuilt only when the prefs instance changes, so it always
               // writes to the current prefs.
               if (prefsChanged || onScaleChange == empty) {
                  onScaleChange = new PrefsValueCallback(prefs, (byte) 2);
                  composer.updateRememberedValue(onScaleChange);
               }
               Sliders.slider(scale, (Action) onScaleChange, weight, false, range, null, null, null, composer, 0, 488);
               // The label multiplies the settings scale by 100 and truncates to int, so a scale
               // of 1.255 shows 125.
               Texts.text(StringResources.formatted(R.string.fst_format_scale_percent,
                       new Object[]{(int) (((SettingsValues) settingsValue).b() * 100.0F)}, composer), null, 0L, 0L, null, 0L,
                       null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               // This true end closes the row node; the next one, after the button, closes the
               // column node.
               composer.endGroup(true);
               Modifier resetModifier = androidx.compose.foundation.layout.a.n(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               boolean prefsChangedAgain = composer.changedInstance(prefs);
               Object onReset = composer.rememberedValue();
               if (prefsChangedAgain || onReset == empty) {
                  onReset = new PrefsCallback(prefs, (byte) 1);
                  composer.updateRememberedValue(onReset);
               }
               Buttons.button((ValueProvider) onReset, resetModifier, false, null, null, null, null, null, ButtonContents.DEFAULT, composer, 805306416, 508);
               composer.endGroup(true);
               AdResult previewResult = (AdResult) ((State) this.adFlow).getValue();
               // The preview is drawn only when adFlow holds an AdSuccess with a non-null value;
               // loading, failure or null all give an empty group.
               AdSuccess success = previewResult instanceof AdSuccess ? (AdSuccess) previewResult : null;
               PreviewData previewData = success != null ? (PreviewData) success.value : null;
               if (previewData == null) {
                  composer.startReplaceGroup(680107512);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(680107513);
                  Object previewBlock = composer.rememberedValue();
                  if (previewBlock == empty) {
                     previewBlock = ConstraintBlocks.PREVIEW;
                     composer.updateRememberedValue(previewBlock);
                  }
                  KeyboardPreviews.preview(AdController.constrainAs(baseModifier, previewRef, (Action) previewBlock), previewData, (SettingsValues) settingsValue, composer, 0);
                  composer.endGroup(false);
               }
               // Closes the replace group opened before the refs were created.
               composer.endGroup(false);
            }
            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // Mode 1 forwards every stored field cast back to its parameter type and passes fixed
            // updated flags; the caller's flags are read and dropped.
            androidx.compose.animation.a.b((VisibilityState) this.valueState, (Action) this.adState, (Modifier) this.scaleState,
                    (EnterTransitionSpec) this.scaleFlow, (ExitTransitionSpec) this.adFlow, (SuspendFunction) this.prefs,
                    (ComposableContent) this.settings, composer, ChangedFlags.update(12582913));
            return UnitValue.INSTANCE;
         }
      }
   }
}
