/*
 * Renders one of many small, fixed pieces of Compose UI, chosen by the byte given at construction,
 * whenever the framework invokes it with a Composer and a changed-bits mask. invoke switches on
 * sectionIndex; every branch first asks the composer whether to run, then either emits its widgets
 * (icons, text, buttons, effect previews, theme cards) or calls skipToGroupEnd. Callbacks handed
 * to widgets are cached in the composer's remembered slots and compared against a shared sentinel,
 * so they are built only on the first run. The two vector icons drawn in case 28 and the default
 * branch are built once and kept in static fields of FlowConverters for all later calls.
 */
package unnamed;

import android.icu.util.Calendar;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Date;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.airbnb.lottie.LottieComposition;

/**
 * Holds no state of its own beyond sectionIndex and the static icon caches it fills, so one
 * instance can be invoked any number of times; per-call state lives in the composer.
 */
public final class ComposeSectionRenderer implements SuspendFunction2 {
    
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case; every other byte,
     * including negative ones, falls into default and draws the three-dot icon.
     */
    public final byte sectionIndex;
    
    public ComposeSectionRenderer(byte sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
    
    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        int uiChangesMask = ((Integer)b).intValue();
        Object rememberedLambda;
        Modifier.Companion modifier = Modifier.Companion;
        
        // Compared by identity with what rememberedValue returns; getting this object back means
        // the slot has not been filled yet, which is what triggers creating and storing a callback
        // the first time a branch runs.
        Object sentinel = ComposeDefaults.EMPTY;
        
        Unit unit = Unit.INSTANCE;
        
        switch(this.sectionIndex) {
            case 0:
                // The second argument is false only when the low two bits equal exactly 2. For
                // example mask 2 gives (0, false), mask 3 gives (1, true) and mask 0 gives (0,
                // true). When shouldExecute reports false the body is not run and skipToGroupEnd
                // is called instead; every case below repeats this same test.
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2)) {
                    // Cases 0, 2, 6 and 11 run this same back-arrow painter icon call with a null
                    // description; case 22 differs only by passing an empty string as the
                    // description.
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2))) {
                    ScreenWidgets.title(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2)) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2 ? true : false))) {
                    // Text comes from the delete string resource; cases 5 and 9 use the same call
                    // shape with the sticker and sticker_download strings.
                    TextViews.text(TextSupport.stringResource(R.string.delete, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2 ? true : false))) {
                    // Keyless remember: on the first run the slot holds the sentinel, so a
                    // DefaultValueProvider tagged 7 is created and stored; later runs get that
                    // same instance back, so the button receives a stable callback instead of a
                    // new one on each pass.
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 7);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    // The label is the literal "Button" rather than a string resource.
                    SectionWidgets.button(null, "Button", false, (ActionCallback)rememberedLambda, composer, 3504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    TextViews.text(TextSupport.stringResource(R.string.sticker, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                case 6:
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2)) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                case 7:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2 ? true : false))) {
                    ComposeLayoutHelper.spacer(composer, androidx.compose.foundation.layout.d.c(modifier, 1.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                case 8:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // The derived modifier is computed on every run; only the callback below is
                    // remembered.
                    Modifier modifierMod = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 8);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    // The button shows the fixed text "12MB" and uses the callback tagged 8.
                    SectionWidgets.textButton(438, composer, (ActionCallback)rememberedLambda, modifierMod, "12MB");
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                case 9:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    TextViews.text(TextSupport.stringResource(R.string.sticker_download, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // Draws the vector from ScreenWidgets.sectionIcon with no content description.
                    IconViews.vectorIcon(ScreenWidgets.sectionIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2)) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2 ? true : false))) {
                    // The Lottie composition is held in a State; its value is read here for the
                    // progress call and again below for the button, so each read takes whatever
                    // composition the state holds at that moment.
                    State animationState = LottieCompositions.w(new LottieSpec(R.raw.anim_pro_button), composer);
                    ValueState lottieHandle = SectionWidgets.progress((LottieComposition)animationState.getValue(), Integer.MAX_VALUE, composer, 958);
                    LottieComposition fontPack = (LottieComposition)animationState.getValue();
                    // Unlike the other remembered callbacks, this one is keyed: if the composer
                    // reports lottieHandle as changed, a new FloatValueSupplier is built around
                    // the new handle, so the callback stays bound to the current handle.
                    boolean changed = composer.changed(lottieHandle);
                    rememberedLambda = composer.rememberedValue();
                    if (changed || rememberedLambda == sentinel) {
                        rememberedLambda = new FloatValueSupplier(lottieHandle, (byte)1);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    // The button receives the same composition the progress call got, unless the
                    // state changed between the two reads, together with the handle-bound
                    // callback.
                    SectionWidgets.lottieButton(fontPack, (ActionCallback)rememberedLambda, androidx.compose.foundation.layout.d.c, false, false, false, false, null, false, null, null, false, false, null, null, false, composer, 384, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2)) {
                    // Cases 13 and 23 are identical: a keyboard painter icon tinted with the color
                    // read from LocalContentColor through composer.consume.
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_rounded_keyboard_no_border, composer, 0), null, androidx.compose.foundation.layout.d.j(modifier, 22.0F), ContentColorValue.color(composer.consume(LocalContentColor.local)), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                if (!composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 15:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // Four keyless remember blocks run back to back. No rememberedValue call
                    // carries a key, so which stored object it returns depends on call order; the
                    // blocks must keep this order or a cast would receive the object stored for a
                    // neighbouring slot. The tags 9, 10, 4 and 11 are the only thing telling these
                    // callbacks apart here.
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 9);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ActionCallback actionCallback1 = (ActionCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 10);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ActionCallback actionCallback2 = (ActionCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new MultiCaseFunction((byte) 4);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    BooleanCallback booleanCallback = (BooleanCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 11);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    // The three booleans are passed as true, true, false, followed by the four
                    // remembered callbacks in the order they were read.
                    EffectPreviewPanel.effectPreviewSection(true, true, false, actionCallback1, actionCallback2, booleanCallback, (ActionCallback)rememberedLambda, composer, 1797558);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // Tinted with the primary color of the current color scheme, so the icon
                    // follows the theme instead of the content color used in cases 13 and 23.
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_preset_picker, composer, 0), null, androidx.compose.foundation.layout.d.j(modifier, 32.0F), UiUtils.colorScheme(composer).primary, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 17:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // Same pattern as case 8: the modifier is rebuilt on each run, and two
                    // callbacks tagged 12 and 13 are remembered in a fixed order.
                    Modifier modifierMod = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 12);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ActionCallback actionCallback1 = (ActionCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 13);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    // Draws an animated shape of type Blob with ColorKey.EMPTY as its color key.
                    EffectPreviewPanel.animatedShape(modifierMod, false, false, actionCallback1, AnimationType.Blob, ColorKey.EMPTY, (ActionCallback)rememberedLambda, composer, 1797558, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 18:
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2)) {
                    // Builds the effect catalogue on every run, since nothing here is remembered:
                    // a "Press Effect" header, six touch-effect entries, a "Background Effect"
                    // header and six background-effect entries, 14 items in all, in this order.
                    FeatureList featureList = ListFactory.newBuilder();
                    featureList.add(new SectionHeaderItem("Press Effect"));
                    RaiseTouchAnimation pressEffectAnimation = new RaiseTouchAnimation();
                    featureList.add(new TouchEffectItem(pressEffectAnimation));
                    DepressTouchAnimation depressTouchAnimation = new DepressTouchAnimation();
                    featureList.add(new TouchEffectItem(depressTouchAnimation));
                    WobbleTouchAnimation wobbleTouchAnimation = new WobbleTouchAnimation();
                    featureList.add(new TouchEffectItem(wobbleTouchAnimation));
                    ScaleDownTouchAnimation scaleDownTouchAnimation = new ScaleDownTouchAnimation();
                    featureList.add(new TouchEffectItem(scaleDownTouchAnimation));
                    ScaleUpTouchAnimation scaleUpTouchAnimation = new ScaleUpTouchAnimation();
                    featureList.add(new TouchEffectItem(scaleUpTouchAnimation));
                    TiltSensitivity tiltSensitivity = new TiltSensitivity();
                    featureList.add(new TouchEffectItem(tiltSensitivity));
                    featureList.add(new SectionHeaderItem("Background Effect"));
                    RadialParticleEffect radialParticleEffect = new RadialParticleEffect(1, 0.0f);
                    featureList.add(new BackgroundEffectItem(radialParticleEffect));
                    BubbleEffect bubbleEffect = new BubbleEffect(1, 0.0f);
                    featureList.add(new BackgroundEffectItem(bubbleEffect));
                    // ParticleEffect is added twice in this list, differing only in the trailing
                    // byte, 0 here and 1 for the later entry.
                    ParticleEffect respawningParticleEffect = new ParticleEffect(0.0f, 1, (byte)0);
                    featureList.add(new BackgroundEffectItem(respawningParticleEffect));
                    CubeIndicatorDrawable cubeIndicatorDrawable = new CubeIndicatorDrawable(1, 0.0f);
                    featureList.add(new BackgroundEffectItem(cubeIndicatorDrawable));
                    ParticleEffect alternateParticleEffect = new ParticleEffect(0.0f, 1, (byte)1);
                    featureList.add(new BackgroundEffectItem(alternateParticleEffect));
                    PulseEffect pulseEffect = new PulseEffect(1, 0.0f);
                    featureList.add(new BackgroundEffectItem(pulseEffect));
                    // The builder is converted to a List before being handed to the preview.
                    List list = ListUtils.toList(featureList);
                    // Two keyless MultiCaseFunction callbacks, tagged 5 and 6, are remembered in
                    // this order and cast to BooleanCallback.
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new MultiCaseFunction((byte) 5);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    BooleanCallback booleanCallback = (BooleanCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new MultiCaseFunction((byte) 6);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    BooleanCallback booleanCallback2 = (BooleanCallback)rememberedLambda;
                    // The preview is given EffectType.KeySpringDown and AnimationType.Blob along
                    // with the list built above and the two remembered callbacks.
                    EffectPreviewPanel.effectPreview(Modifier.Companion, list, false, true, EffectType.KeySpringDown, AnimationType.Blob, booleanCallback, booleanCallback2, composer, 14380422);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 19:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // Cases 19 and 24 draw the same edit icon described as "edit", differing only
                    // in the size value, 18.0F here and 26.0F there.
                    IconViews.vectorIcon(SettingsDialog.getEditIcon(), "edit", androidx.compose.foundation.layout.d.j(modifier, 18.0F), ContentColorValue.color(composer.consume(LocalContentColor.local)), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // A fresh ThemeSummary with identifier (1, "Free") and an empty string is
                    // built on every run; only the callback tagged 15 survives between runs.
                    ThemeSummary themeSummary = new ThemeSummary(new ThemeIdentifier(1, "Free"), "", 12);
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 15);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    SectionWidgets.themeSelector(null, themeSummary, (ActionCallback)rememberedLambda, composer, 448, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2 ? true : false))) {
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 14);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    // The add-theme button gets the remembered callback tagged 14.
                    SectionWidgets.addThemeButton(null, (ActionCallback)rememberedLambda, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2))) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_toolbar_back, composer, 0), "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2)) {
                    IconViews.painterIcon(ComposeResources.painterResource(R.drawable.ic_rounded_keyboard_no_border, composer, 0), null, androidx.compose.foundation.layout.d.j(modifier, 22.0F), ContentColorValue.color(composer.consume(LocalContentColor.local)), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 24:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    IconViews.vectorIcon(SettingsDialog.getEditIcon(), "edit", androidx.compose.foundation.layout.d.j(modifier, 26.0F), ContentColorValue.color(composer.consume(LocalContentColor.local)), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 25:
                if (composer.shouldExecute((uiChangesMask & 1), ((uiChangesMask & 3) != 2 ? true : false))) {
                    // Four keyless remembers in fixed order, tagged 19, 20, 16 and 17; they are
                    // passed to detailSection in that same order, so swapping blocks would change
                    // which callback each parameter receives.
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 19);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ActionCallback actionCallback1 = (ActionCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 20);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ActionCallback actionCallback2 = (ActionCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 16);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ActionCallback actionCallback3 = (ActionCallback)rememberedLambda;
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 17);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    SectionWidgets.detailSection("Detail", 1.0f, false, true, actionCallback1, actionCallback2, actionCallback3, (ActionCallback)rememberedLambda, composer, 14380470, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2 ? true : false)) {
                    Modifier modifierMod = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                    // Two separate Calendar.getInstance calls supply the created and published
                    // dates, so the two Date values can differ by the time between the calls; both
                    // are taken afresh on every run.
                    Date createdDate = Calendar.getInstance().getTime();
                    Date publishedDate = Calendar.getInstance().getTime();
                    // The DiyTheme is rebuilt on every run with -1L and -1 as its first two
                    // values, "DIY" twice, ColorKey.EMPTY and ThemeStatus.Complete.
                    DiyTheme diyTheme = new DiyTheme(-1L, -1, "DIY", "DIY", "", ColorKey.EMPTY, 1, 5, createdDate, publishedDate, ThemeStatus.Complete);
                    rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == sentinel) {
                        rememberedLambda = new DefaultValueProvider((byte) 18);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    SectionWidgets.themeCard(modifierMod, diyTheme, "", true, (ActionCallback)rememberedLambda, composer, 28038);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2 ? true : false)) {
                    // Draws the vector held in ComposeSectionRendererNamesKt.PLACEHOLDER_ICON with
                    // no description.
                    IconViews.vectorIcon(ComposeSectionRendererNamesKt.PLACEHOLDER_ICON, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 28:
if (composer.shouldExecute(uiChangesMask & 1, (uiChangesMask & 3) != 2 ? true : false)) {
                    // The icon is built once and cached in a static field.
                    ImageVector arrowBack = FlowConverters.arrowBack;
                    // A null field means no earlier call has built the icon; once stored, later
                    // runs go straight to drawing it.
                    if (arrowBack == null) {
                        // The builder is named "Outlined.ArrowBack" and given 24.0F for its four
                        // size values, matching the 0 to 24 range the path coordinates stay
                        // within.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        long fillColor = ColorValues.BLACK;
                        SolidFill fill = new SolidFill(fillColor);
                        PathBuilder path = new PathBuilder();
                        // Traced point by point: (20,11) to (7.83,11), to (13.42,5.41), to (12,4),
                        // to the tip at (4,12), to (12,20), to (13.41,18.59), to (7.83,13), to
                        // (20,13), then up 2 back to (20,11); close seals the outline of a
                        // left-pointing arrow.
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // The path's nodes are added with a solid black fill; the built
                        // ImageVector is then stored in FlowConverters.arrowBack so the building
                        // above runs only while that field is null.
                        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
                        arrowBack = builder.build();
                        FlowConverters.arrowBack = arrowBack;
                    }
                    // Drawn with an empty-string description, like case 22.
                    IconViews.vectorIcon(arrowBack, "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Reached by every sectionIndex outside 0 to 28, including negative bytes.
            default:
                if (composer.shouldExecute(1 & uiChangesMask, (uiChangesMask & 3) != 2 ? true : false)) {
                    // The icon is built once and cached in a static field.
                    ImageVector moreVert = FlowConverters.moreVert;
                    // Same lazy static cache as case 28, but kept in FlowConverters.moreVert.
                    if (moreVert == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        long fillColor = ColorValues.BLACK;
                        SolidFill fill = new SolidFill(fillColor);
                        PathBuilder path = new PathBuilder();
                        // Each of the three subpaths is one dot of radius 2 made of four relative
                        // curves. The first starts at (12,8) and passes (14,6), (12,4), (10,6)
                        // back to (12,8), circling (12,6); the next two do the same around (12,12)
                        // and (12,18), giving three stacked dots.
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
                        moreVert = builder.build();
                        FlowConverters.moreVert = moreVert;
                    }
                    // Drawn with a null description, unlike the arrow in case 28.
                    IconViews.vectorIcon(moreVert, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
