/*
 * Composable UI for an emoji screen: a scaffold that obtains a StateViewModel, a tab row and pager
 * of emoji cards with an ad slot below them, a clickable title, toggle buttons, a bottom sheet, a
 * floating button, and empty and loading placeholders. Each function opens a group on the composer
 * with a fixed integer key and packs per-argument flags into an int. It then either builds its
 * body or calls composer.Q. On its normal path it ends by giving the scope from composer.r() an
 * object that holds its own arguments. Lambdas and states are cached in the composer and rebuilt
 * only when a flag shows a changed argument or the read value is the ComposeDefaults.EMPTY
 * sentinel.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract with only static members, so it serves as a holder for the composable functions below
 * rather than as an instance type.
 */
public abstract class EmojiScreenKt {
    /**
     * Lays out a padded full-size column: a tab row bound to a pager state, the pager taking the
     * remaining height, and an optional ad area at the bottom; booleanCallback is only handed on
     * to the pager items.
     */
    public static final void EmojiTabContent(DiyOption diyOption, androidx.compose.foundation.layout.PaddingValues composeScope, BooleanCallback booleanCallback, AdState adState, Composer composer, int i) {
        diyOption.getClass();
        booleanCallback.getClass();
        adState.getClass();
        composer.X(706943948);
        // Each tested argument adds one of two bits in its own slot: 2 or 4 for diyOption, 16 or
        // 32 for composeScope, 1024 or 2048 for adState; booleanCallback gets no bit here.
        int i2 = i | (composer.f(diyOption) ? 4 : 2) | (composer.f(composeScope) ? 32 : 16) | (composer.h(adState) ? 2048 : 1024);
        // Worked case: if all three tests add their low bit, i2 holds 2, 16 and 1024; the body is
        // skipped only if i also supplies 128 and leaves bit 1 clear, since (i2 & 1171) then
        // equals 1170.
        if (composer.N(i2 & 1, (i2 & 1171) != 1170)) {
            int i3 = i2 & 14;
            int i4 = i3 == 4 ? 1 : 0;
            Object cached = composer.K();
            Object sentinel = ComposeDefaults.EMPTY;
            // i3 == 4 means the diyOption slot carries the value 4, so the TaskRunner is rebuilt
            // for that case as well as on first use.
            if (i4 != 0 || cached == sentinel) {
                cached = new TaskRunner(diyOption, (byte) 9);
                composer.g0(cached);
            }
            // The pager state is built from 0 and the cached TaskRunner, so its page source
            // follows the current diyOption.
            PagerState tabState = RememberHelpers.b(0, (ActionCallback) cached, composer, 0, 3);
            Object cached2 = composer.K();
            // The coroutine scope is created once, on first use, and reused afterwards, because no
            // argument flag forces a rebuild.
            if (cached2 == sentinel) {
                cached2 = ComposeCoroutines.q(composer);
                composer.g0(cached2);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) cached2;
            // Column count comes from an integer resource, so it can differ by device
            // configuration; it only reaches the pager items through TabItemsLambda.
            int iC = ColorArrayResources.C(R.integer.emoji_tab_column_number, composer);
            Modifier modifier2 = Modifier.Companion;
            // Order matters: padding from composeScope is applied first, then the fill element, so
            // the column fills the space left inside that padding.
            Modifier composedModifierI = androidx.compose.foundation.layout.a.i(modifier2, composeScope).then(androidx.compose.foundation.layout.d.c);
            MeasurePolicy colorSchemeStateA = ColorSchemeFactory.a(DefaultSpacing.c, TextStyle2.O, composer, 0);
            int iN = Preconditions2.n(composer);
            CompositionLocalMap stateL = composer.l();
            Modifier composeModifierD = ComposeLayoutHelper.D(composer, composedModifierI);
            ComposeNodes.c.getClass();
            Function0 factory = ComposeNodeKeys.b;
            composer.Z();
            // A layout node is entered here: the node factory goes to composer.k while inserting,
            // otherwise composer.j0 is called, and the four setters below then attach measure
            // policy, locals, key and modifier.
            if (composer.getInserting()) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.f, colorSchemeStateA);
            ComposeNodeSetter.D(composer, ComposeNodeKeys.e, stateL);
            Function2 viewSetterOp = ComposeNodeKeys.g;
            // The key setter runs only when inserting or when the value read from the composer
            // differs from iN, so an unchanged key is not written again.
            if (composer.getInserting() || !KotlinIntrinsics.e(composer.K(), iN)) {
                Bezier.s(iN, composer, iN, viewSetterOp);
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.d, composeModifierD);
            // Tabs are spaced 6 apart and the row is padded 6 on every side.
            SpacedArrangement shapeConfigG = new SpacedArrangement(6.0f, true, ComposeNodeSetter.SPACING_ALIGNMENT);
            PaddingValues paddingValuesA = Paddings.of(6.0f, 6.0f, 6.0f, 6.0f);
            // The tab-select lambda is rebuilt when diyOption's slot is 4 or when composer.f or
            // composer.h reports true for the pager state or the scope, so it never holds a stale
            // pager or scope.
            boolean zF = i3 == 4 | composer.f(tabState) | composer.h(coroutineScope2);
            Object cached3 = composer.K();
            if (zF || cached3 == sentinel) {
                cached3 = new TabSelectLambda(diyOption, tabState, coroutineScope2, (byte) 6);
                composer.g0(cached3);
            }
            // The tab row receives the cached TabSelectLambda, which holds diyOption, the pager
            // state and the scope.
            ColorArrayResources.e(null, null, paddingValuesA, shapeConfigG, null, null, false, null, (BooleanCallback) cached3, composer, 24960, 491);
            // Weight 1 with fill true lets the pager take all height left after the tab row and
            // the ad area.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            // The pager content is TabItemsLambda with diyOption, composeScope, the column count
            // and booleanCallback, and it is driven by the same tabState as the tab row.
            TransactionUtil.a(0, 16380, null, null, ColorPreviewRow.Q(1464359619, new TabItemsLambda(diyOption, composeScope, iC, booleanCallback), composer), composer, layoutWeightElement, null, null, null, null, tabState, null, false);
            // Shows the loaded ad content, otherwise a banner when one is allowed
            if (adState.b() && !(adState.c instanceof FailureResult)) {
                // Trace: b() true with c a FailureResult falls through to the a() check, so a
                // failed load can still show the banner.
                composer.V(1965658899);
                ViewUtils.m(adState.c, androidx.compose.foundation.layout.a.k(modifier2, 6.0f, 6.0f), AdStyleDefaults.a, composer, 432, 8);
                composer.p(false);
            } else if (adState.a()) {
                composer.V(-490771701);
                AdBanner.b(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), 0.0f, 6.0f, 1), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "bottom", true, false, composer, 3510, 16);
                composer.p(false);
            } else {
                // Neither ad case holds, so an empty group is opened and closed and nothing is
                // drawn.
                composer.V(1966231872);
                composer.p(false);
            }
            // Closes the layout node opened for the column.
            composer.p(true);
        } else {
            composer.Q();
        }
        // The restart object receives the same four arguments and flags, so the function can be
        // run again with them.
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new ComposableCapture(diyOption, composeScope, booleanCallback, adState, i);
        }
    }

    /**
     * Draws a text label inside a clickable box filled with the list-item colour and medium theme
     * shape; clicking calls actionCallback through a cached wrapper.
     */
    public static final void EmojiTitle(String str, ActionCallback actionCallback, Composer composer, int i) {
        actionCallback.getClass();
        composer.X(484494968);
        int i2 = i;
        // A slot is computed only when the caller left its bits at zero, so flags the caller
        // already set are kept.
        if ((i & 6) == 0) {
            i2 |= composer.f(str) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(actionCallback) ? 32 : 16;
        }
        // Worked case: i = 0 with both tests adding their low bit gives 2 + 16 = 18, and (18 & 19)
        // == 18 skips the body.
        if (composer.N(i2 & 1, (i2 & 19) != 18)) {
            Alignment alignment = TextStyle2.G;
            Shape shape = ThemeShapes.medium(composer);
            long j = ContentColorValue.listItemColor((ColorScheme) composer.j(LocalContentColor.LOCAL));
            Modifier modifier2 = Modifier.Companion;
            // Background colour and shape are applied before the click modifier, so the clickable
            // area matches the filled shape.
            Modifier composedModifierB = androidx.compose.foundation.a.b(modifier2, j, shape);
            // True only when the actionCallback slot holds 32, which forces a new CallbackWrapper.
            boolean z = (i2 & 112) == 32;
            Object cached = composer.K();
            Object sentinel = ComposeDefaults.EMPTY;
            if (z || cached == sentinel) {
                cached = new CallbackWrapper(actionCallback, (byte) 12);
                composer.g0(cached);
            }
            Modifier composedModifierE = androidx.compose.foundation.a.e(composedModifierB, null, (ActionCallback) cached, 7);
            MeasurePolicy measurePolicyC = BoxPolicies.c(alignment, false);
            int iN = Preconditions2.n(composer);
            CompositionLocalMap stateL = composer.l();
            Modifier composeModifierD = ComposeLayoutHelper.D(composer, composedModifierE);
            ComposeNodes.c.getClass();
            Function0 factory = ComposeNodeKeys.b;
            composer.Z();
            if (composer.getInserting()) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.f, measurePolicyC);
            ComposeNodeSetter.D(composer, ComposeNodeKeys.e, stateL);
            Function2 viewSetterOp = ComposeNodeKeys.g;
            if (composer.getInserting() || !KotlinIntrinsics.e(composer.K(), iN)) {
                Bezier.s(iN, composer, iN, viewSetterOp);
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.d, composeModifierD);
            TextStyle textStyle = TypographyLocal.bodySmall(composer);
            // The style state is seeded with bodySmall only on first use; later theme changes do
            // not reset it, because only the sentinel triggers a rebuild.
            Object cached2 = composer.K();
            if (cached2 == sentinel) {
                cached2 = KotlinIntrinsics.v(textStyle);
                composer.g0(cached2);
            }
            MutableState autoCorrectionHandler = (MutableState) cached2;
            Object cached3 = composer.K();
            // A boolean state starting at false, shared by ClickToggle and TitleTextLambda.
            if (cached3 == sentinel) {
                cached3 = KotlinIntrinsics.v(Boolean.FALSE);
                composer.g0(cached3);
            }
            MutableState autoCorrectionHandler2 = (MutableState) cached3;
            // The text is drawn with the style held in the state, not directly with bodySmall, so
            // whatever the state holds at each composition decides the style.
            TextStyle textStyle2 = (TextStyle) autoCorrectionHandler.getValue();
            Modifier composedModifierJ = androidx.compose.foundation.layout.a.j(modifier2, 6.0f);
            Object cached4 = composer.K();
            if (cached4 == sentinel) {
                cached4 = new ClickToggle(autoCorrectionHandler2, (byte) 1);
                composer.g0(cached4);
            }
            // ClickToggle holds the boolean state and is applied to the text's 6-padded modifier.
            Modifier composedModifierC = androidx.compose.ui.draw.a.c(composedModifierJ, (BooleanCallback) cached4);
            Object cached5 = composer.K();
            if (cached5 == sentinel) {
                cached5 = new TitleTextLambda(autoCorrectionHandler, autoCorrectionHandler2, (byte) 3);
                composer.g0(cached5);
            }
            // TitleTextLambda gets both states and is passed as the text callback; only str's slot
            // bits are forwarded as flags.
            Text.b(str, composedModifierC, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (BooleanCallback) cached5, textStyle2, composer, i2 & 14, 196992, 28668);
            composer.p(true);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new EmojiTitleUpdater(str, actionCallback, i, (byte) 0);
        }
    }

    /**
     * Draws one card for emojiItem with 6 padding and 8 spacing, coloured by the swatch built from
     * i; its content lambda pairs the item with booleanCallback.
     */
    public static final void EmojiCard(TextArtCategoryItem emojiItem, androidx.compose.foundation.layout.PaddingValues composeScope, int i, BooleanCallback booleanCallback, Composer composer, int i2) {
        booleanCallback.getClass();
        composer.X(1399146730);
        // Slots: 2 or 4 for emojiItem, 128 or 256 for i, 1024 or 2048 for the callback;
        // composeScope gets none and only reaches the restart object.
        int i3 = i2 | (composer.f(emojiItem) ? 4 : 2) | (composer.d(i) ? 256 : 128) | (composer.h(booleanCallback) ? 2048 : 1024);
        // Worked case: i2 = 0 plus all low bits gives 2 + 128 + 1024 = 1154, which matches the
        // mask and skips the body.
        if (composer.N(i3 & 1, (i3 & 1155) != 1154)) {
            ColorSwatch colorSwatch = new ColorSwatch(i);
            PaddingValues paddingValuesA = Paddings.of(6.0f, 6.0f, 6.0f, 6.0f);
            SpacedArrangement shapeConfigG = new SpacedArrangement(8.0f, true, ComposeNodeSetter.SPACING_ALIGNMENT);
            int i4 = i3 & 14;
            // The content lambda is rebuilt when emojiItem's slot is 4 or the callback's slot is
            // 2048.
            boolean z = i4 == 4 | (i3 & 7168) == 2048;
            Object cached = composer.K();
            if (z || cached == ComposeDefaults.EMPTY) {
                cached = new TaggedLambda(emojiItem, booleanCallback, (byte) 11);
                composer.g0(cached);
            }
            ColorSwatchRow.h(colorSwatch, null, null, paddingValuesA, 8.0f, shapeConfigG, null, false, null, (UnaryFunction) cached, composer, 1769472);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new EmojiCardUpdater(emojiItem, composeScope, i, booleanCallback, i2);
        }
    }

    /**
     * Screen scaffold: it resolves the view model, sets up local states, builds the scaffold with
     * a top-bar lambda and a content lambda, then adds IconCache content and a screen event.
     */
    public static final void EmojiScreen(StateViewModel stateViewModel, BooleanCallback booleanCallback, ActionCallback actionCallback, Composer composer, int i) {
        booleanCallback.getClass();
        actionCallback.getClass();
        composer.X(-279138825);
        // The stateViewModel slot is forced to 2 and is never tested, so the check rests on
        // actionCallback: with i = 0 and a low bit, i2 is 130 and the body is skipped; a high bit
        // gives 258, so it runs.
        int i2 = i | 2 | (composer.h(actionCallback) ? 256 : 128);
        if (composer.N(i2 & 1, (i2 & 131) != 130)) {
            composer.S();
            // Masking with -15 clears bits 2, 4 and 8, the stateViewModel slot, and keeps the
            // rest.
            int i3 = i2 & (-15);
            // Falls back to a view model from the current ViewModelStoreOwner
            if ((i & 1) == 0 || composer.x()) {
                composer.W(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerA = ViewModelStoreProvider.a(composer);
                // With no owner the message goes to ContinuationChecks.n and the method returns
                // before its restart object is set.
                if (viewModelStoreOwnerA == null) {
                    ContinuationChecks.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactoryK = NullChecks.k(viewModelStoreOwnerA, composer);
                composer.W(1729797275);
                // Owners that provide default creation extras pass them on; others use
                // CreationExtras.Empty.
                CreationExtras creationExtrasE = viewModelStoreOwnerA instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwnerA).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModelH = AccountIconCache.H(StateViewModel.class, viewModelStoreOwnerA, viewModelFactoryK, creationExtrasE, composer);
                composer.p(false);
                composer.p(false);
                stateViewModel = (StateViewModel) viewModelH;
                i3 = i2 & (-15);
            } else {
                composer.Q();
            }
            composer.q();
            // State derived from messages is read after the view model is settled, so it uses the
            // resolved instance.
            androidx.compose.runtime.State autoCorrectionHandlerO = ColorPreviewRow.o(stateViewModel.messages, composer);
            Object cached = composer.K();
            Object sentinel = ComposeDefaults.EMPTY;
            // Starts false and is created only once; it and the empty-string state below are
            // handed to ThemeScreenLambda, which can change them across recompositions.
            if (cached == sentinel) {
                cached = KotlinIntrinsics.v(Boolean.FALSE);
                composer.g0(cached);
            }
            MutableState autoCorrectionHandler = (MutableState) cached;
            Object cached2 = composer.K();
            if (cached2 == sentinel) {
                cached2 = KotlinIntrinsics.v("");
                composer.g0(cached2);
            }
            MutableState autoCorrectionHandler2 = (MutableState) cached2;
            // The Android Context comes from the local composition values and is passed into
            // ThemeScreenLambda.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.runtime.State autoCorrectionHandlerJ = ListFactory.j(stateViewModel.sharedState, composer);
            // The top-bar lambda wraps actionCallback, and the content lambda combines context,
            // the derived messages state, both local states and the shared-state value.
            FlowConverters.d(null, ColorPreviewRow.Q(927033275, new CallbackHolder(actionCallback, (byte) 8), composer), null, null, null, 0, 0L, 0L, null, ColorPreviewRow.Q(-677169082, new ThemeScreenLambda(context, autoCorrectionHandlerO, autoCorrectionHandler2, autoCorrectionHandler, autoCorrectionHandlerJ), composer), composer, 805306416, 509);
            // Checks whether the actionCallback slot, left untouched by the earlier mask, holds
            // 256 before rebuilding the wrapper.
            boolean z = (i3 & 896) == 256;
            Object cached3 = composer.K();
            if (z || cached3 == sentinel) {
                cached3 = new CallbackWrapper(actionCallback, (byte) 13);
                composer.g0(cached3);
            }
            IconCache.e(0, composer, (ActionCallback) cached3, false);
            // Passes the fixed name "EmojiScreen" on each composition of the body.
            ScreenEvents.b("EmojiScreen", null, composer, 6);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new UiLambda(stateViewModel, booleanCallback, actionCallback, i, (byte) 4);
        }
    }

    /**
     * A 36-size toggle button whose look depends on z: selected uses one colour set and an
     * elevation with no border, and unselected uses the other colour set, a border and 0.7 alpha.
     */
    public static final void EmojiToggleButton(TextArtCategoryItem emojiItem, boolean z, ActionCallback actionCallback, Composer composer, int i) {
        emojiItem.getClass();
        actionCallback.getClass();
        composer.X(-1588130059);
        int i2 = i | (composer.f(emojiItem) ? 4 : 2);
        if ((i & 48) == 0) {
            i2 |= composer.g(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(actionCallback) ? 256 : 128;
        }
        if (composer.N(i2 & 1, (i2 & 147) != 146)) {
            ButtonColors toggleColors;
            // Each branch is bracketed by composer.V with its own key and composer.p(false), so
            // the two paths form separate groups.
            if (z) {
                composer.V(-1479590610);
                PaddingValues paddingValues = ToggleDefaults.DEFAULTS;
                toggleColors = ToggleDefaults.a(composer);
            } else {
                composer.V(-1479589141);
                PaddingValues paddingValues2 = ToggleDefaults.DEFAULTS;
                toggleColors = ToggleDefaults.d(composer);
            }
            composer.p(false);
            ButtonElevation toggleBorderB = null;
            // Elevation is set only when selected; unselected keeps null.
            if (z) {
                composer.V(-1479585935);
                toggleBorderB = ToggleDefaults.b();
                composer.p(false);
            } else {
                composer.V(1377509256);
                composer.p(false);
            }
            BorderStroke borderStroke = null;
            // The border is the reverse of elevation: only the unselected state gets one, with
            // width TransactionUtil.b and a colour taken from ThemeColors.K.
            if (z) {
                composer.V(1377561832);
                composer.p(false);
            } else {
                composer.V(-1479582359);
                float f = TransactionUtil.b;
                long j = LocalContentColor.e(ThemeColors.K, composer);
                borderStroke = Paddings.border(f, j);
                composer.p(false);
            }
            // Worked values: z true gives alpha 1.0, z false gives 0.7.
            Modifier composedModifierA = AlphaModifiers.a(androidx.compose.foundation.layout.d.d(Modifier.Companion, 36.0f), z ? 1.0f : 0.7f);
            PaddingValues paddingValuesA = Paddings.of(8.0f, 8.0f, 8.0f, 8.0f);
            // The click wrapper is rebuilt only when the actionCallback slot holds 256.
            boolean z2 = (i2 & 896) == 256;
            Object cached = composer.K();
            if (z2 || cached == ComposeDefaults.EMPTY) {
                cached = new CallbackWrapper(actionCallback, (byte) 10);
                composer.g0(cached);
            }
            // The button content ThemePageContent gets the same item and z, so the label can match
            // the selected state.
            ToggleButton.a((ActionCallback) cached, composedModifierA, false, null, toggleColors, toggleBorderB, borderStroke, paddingValuesA, ColorPreviewRow.Q(1091032805, new ThemePageContent(emojiItem, z, (byte) 0), composer), composer, 817889280, 268);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new ToggleButtonUpdater(emojiItem, z, actionCallback, i, (byte) 0);
        }
    }

    /**
     * Fills the space and centres a Lottie animation loaded from the lottie_empty raw resource.
     */
    public static final void EmptyEmojiState(int i, Composer composer) {
        composer.X(-1570630411);
        // i carries no argument slots here, so the check depends only on bit 1 of i and on whether
        // i is zero.
        if (composer.N(i & 1, i != 0)) {
            // The animation is requested before the box is built, and its value is read when the
            // animation view is called inside the box.
            androidx.compose.runtime.State lottieResultW = LottieCompositions.w(new LottieSpec(R.raw.lottie_empty), composer);
            Modifier fillElement = androidx.compose.foundation.layout.d.c;
            MeasurePolicy measurePolicyC = BoxPolicies.c(TextStyle2.G, false);
            int iN = Preconditions2.n(composer);
            CompositionLocalMap stateL = composer.l();
            Modifier composeModifierD = ComposeLayoutHelper.D(composer, fillElement);
            ComposeNodes.c.getClass();
            Function0 factory = ComposeNodeKeys.b;
            composer.Z();
            if (composer.getInserting()) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.f, measurePolicyC);
            ComposeNodeSetter.D(composer, ComposeNodeKeys.e, stateL);
            Function2 viewSetterOp = ComposeNodeKeys.g;
            if (composer.getInserting() || !KotlinIntrinsics.e(composer.K(), iN)) {
                Bezier.s(iN, composer, iN, viewSetterOp);
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.d, composeModifierD);
            IconCache.k((com.airbnb.lottie.LottieComposition) lottieResultW.getValue(), null, 0, null, composer, 0, 0, 4194302);
            composer.p(true);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new StateUpdater(i, (byte) 5);
        }
    }

    /**
     * Fills the space and centres a progress indicator drawn with its default arguments.
     */
    public static final void LoadingEmojiState(int i, Composer composer) {
        composer.X(-1295151644);
        if (composer.N(i & 1, i != 0)) {
            Modifier fillElement = androidx.compose.foundation.layout.d.c;
            MeasurePolicy measurePolicyC = BoxPolicies.c(TextStyle2.G, false);
            int iN = Preconditions2.n(composer);
            CompositionLocalMap stateL = composer.l();
            Modifier composeModifierD = ComposeLayoutHelper.D(composer, fillElement);
            ComposeNodes.c.getClass();
            Function0 factory = ComposeNodeKeys.b;
            composer.Z();
            if (composer.getInserting()) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.f, measurePolicyC);
            ComposeNodeSetter.D(composer, ComposeNodeKeys.e, stateL);
            Function2 viewSetterOp = ComposeNodeKeys.g;
            if (composer.getInserting() || !KotlinIntrinsics.e(composer.K(), iN)) {
                Bezier.s(iN, composer, iN, viewSetterOp);
            }
            ComposeNodeSetter.D(composer, ComposeNodeKeys.d, composeModifierD);
            ProgressIndicator.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            composer.p(true);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            // Same restart type as EmptyEmojiState; only the byte tag 6 versus 5 tells the two
            // apart.
            scopeUpdateR.d = new StateUpdater(i, (byte) 6);
        }
    }

    /**
     * Opens a sheet whose dismiss action wraps actionCallback; the sheet content receives str and
     * all three callbacks.
     */
    public static final void EmojiBottomSheet(String str, ActionCallback actionCallback, BooleanCallback booleanCallback, BooleanCallback booleanCallback2, Composer composer, int i) {
        str.getClass();
        actionCallback.getClass();
        booleanCallback.getClass();
        booleanCallback2.getClass();
        composer.X(570181968);
        int i2 = i | (composer.f(str) ? 4 : 2);
        // Only str is always flagged; the two extra callbacks are flagged only when the caller
        // left their slots at zero, and actionCallback gets no slot bits.
        if ((i & 384) == 0) {
            i2 |= composer.h(booleanCallback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(booleanCallback2) ? 2048 : 1024;
        }
        // Same mask as EmojiTabContent: with low bits for str and both callbacks, the body is
        // skipped only if i also supplies 16 with bit 1 clear.
        if (composer.N(i2 & 1, (i2 & 1171) != 1170)) {
            // Because actionCallback has no slot, the wrapper's rebuild rests on a direct
            // composer.h call instead of the packed flags.
            boolean z = composer.h(actionCallback);
            Object cached = composer.K();
            if (z || cached == ComposeDefaults.EMPTY) {
                cached = new CallbackWrapper(actionCallback, (byte) 7);
                composer.g0(cached);
            }
            // The sheet properties are created anew on each run of the body, with 4 and two true
            // flags.
            ComposableLabel.d((ActionCallback) cached, new SheetProperties(4, true, true), ColorPreviewRow.Q(1056671129, new ComposableCapture(actionCallback, str, booleanCallback, booleanCallback2), composer), composer, 432, 0);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.d = new EmojiBottomSheetUpdater(str, actionCallback, booleanCallback, booleanCallback2, i);
        }
    }

    /**
     * A full-width floating button whose content lambda wraps actionCallback.
     */
    public static final void EmojiFloatingButton(ActionCallback actionCallback, Composer composer, int i) {
        actionCallback.getClass();
        composer.X(-1622501131);
        int i2 = i | (composer.h(actionCallback) ? 4 : 2);
        // Worked case: i = 0 and a low bit gives i2 = 2, and (2 & 3) == 2 skips the body.
        if (composer.N(i2 & 1, (i2 & 3) != 2)) {
            Modifier composedModifierC = androidx.compose.foundation.layout.d.c(Modifier.Companion, 1.0f);
            androidx.compose.runtime.internal.ComposableLambda composableLambdaQ = ColorPreviewRow.Q(-938067653, new CallbackHolder(actionCallback, (byte) 9), composer);
            FloatingButtonFactory.b(EmojiScreenLambdas.c, composedModifierC, composableLambdaQ, null, 0.0f, null, null, composer, 438, 248);
        } else {
            composer.Q();
        }
        RestartScope scopeUpdateR = composer.r();
        if (scopeUpdateR != null) {
            // The three-argument CallbackHolder holds the callback and flags; the tag 10 separates
            // it from the content holder tagged 9.
            scopeUpdateR.d = new CallbackHolder(actionCallback, i, (byte) 10);
        }
    }
}
