package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

public final class ThemeScreenLambda implements bk2 {
    public final byte branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ThemeScreenLambda(PositionHolder positionHolder, HomeStyleController controller, sn6 styleState, tz3 scope,
            ak2 onClick) {
        this.branch = 2;
        this.second = positionHolder;
        this.third = controller;
        this.first = styleState;
        this.fourth = scope;
        this.fifth = onClick;
    }

    public ThemeScreenLambda(uo4 loadState, uo4 selectionState, EditorActions actions, sn6 editingState,
            uo4 visibilityState) {
        this.branch = 0;
        this.first = loadState;
        this.second = selectionState;
        this.fifth = actions;
        this.third = editingState;
        this.fourth = visibilityState;
    }

    public ThemeScreenLambda(Context context, uo4 themesState, uo4 dialogState, uo4 nameState, uo4 selectedState) {
        this.branch = (byte) 1;
        this.third = context;
        this.first = themesState;
        this.fourth = dialogState;
        this.fifth = nameState;
        this.second = selectedState;
    }

    public ThemeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object h(Object arg, Object composerArg, Object changedArg) {
        byte branch = this.branch;
        ts topArrangement = xs.c;
        au4 empty = ks0.a;
        ck4 modifier = ck4.g;
        an7 unit = an7.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
        // The constructor that built this instance decides which composable body runs.
        switch (branch) {
            case 0:
                {
                    sn6 loadState = (sn6) first;
                    sn6 selectionState = (sn6) second;
                    EditorActions actions = (EditorActions) fifth;
                    sn6 editingState = (sn6) third;
                    sn6 visibilityState = (sn6) fourth;
                    v25 padding = (v25) arg;
                    ss0 composer = (ss0) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    an7 result;
                    if (composer.N(1 & changed, (changed & 0x13) != 18)) {
                        LoadState value = (LoadState) loadState.getValue();
                        if (value instanceof LoadedState) {
                            composer.V(-1367540542);
                            fk4 layoutModifier = androidx.compose.foundation.layout.a.i(modifier, padding)
                                    .f(androidx.compose.foundation.layout.d.c);
                            composer.V(-1003410150);
                            composer.V(212064437);
                            composer.p(false);
                            jl1 density = (jl1) composer.j(kt0.h);
                            Object measurerValue = composer.K();
                            if (measurerValue == empty) {
                                measurerValue = new vf4(density);
                                composer.g0(measurerValue);
                            }
                            vf4 measurer = (vf4) measurerValue;
                            Object scopeValue = composer.K();
                            if (scopeValue == empty) {
                                scopeValue = new lw0();
                                composer.g0(scopeValue);
                            }
                            lw0 layoutScope = (lw0) scopeValue;
                            Object trackerValue = composer.K();
                            if (trackerValue == empty) {
                                trackerValue = gf4.O(Boolean.FALSE);
                                composer.g0(trackerValue);
                            }
                            uo4 contentTracker = (uo4) trackerValue;
                            Object constraintSetValue = composer.K();
                            if (constraintSetValue == empty) {
                                constraintSetValue = new zw0(layoutScope);
                                composer.g0(constraintSetValue);
                            }
                            zw0 constraintSet = (zw0) constraintSetValue;
                            Object remeasureValue = composer.K();
                            if (remeasureValue == empty) {
                                ib0 policy = ib0.I;
                                y45 remeasureState = new y45(result = unit, policy);
                                composer.g0(remeasureState);
                                remeasureValue = remeasureState;
                            } else {
                                result = unit;
                            }
                            uo4 remeasureRequester = (uo4) remeasureValue;
                            boolean policyChanged = composer.h(measurer) | composer.d(257);
                            Object policyValue = composer.K();
                            if (policyChanged || policyValue == empty) {
                                TrackedMeasurePolicy newPolicy = new TrackedMeasurePolicy(remeasureRequester, measurer,
                                        constraintSet, contentTracker, (byte) 0);
                                composer.g0(newPolicy);
                                policyValue = newPolicy;
                            }
                            nf4 measurePolicy = (nf4) policyValue;
                            Object helpersValue = composer.K();
                            if (helpersValue == empty) {
                                helpersValue = new RemeasureTrigger(contentTracker, constraintSet, (byte) 0);
                                composer.g0(helpersValue);
                            }
                            kj2 onHelpersChanged = (kj2) helpersValue;
                            boolean measurerChanged = composer.h(measurer);
                            Object semanticsValue = composer.K();
                            if (measurerChanged || semanticsValue == empty) {
                                semanticsValue = new LayoutSemantics(measurer, (byte) 0);
                                composer.g0(semanticsValue);
                            }
                            veb.k(m66.a(layoutModifier, false, (mj2) semanticsValue),
                                    zb3.F(1200550679, new ThemePreviewContent(remeasureRequester, layoutScope,
                                            onHelpersChanged, selectionState, actions, (LoadedState) value,
                                            editingState, visibilityState), composer),
                                    measurePolicy, composer, 48);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            result = unit;
                            composer.V(-1363663651);
                            composer.p(false);
                        }
                    } else {
                        result = unit;
                        composer.Q();
                    }
                    return result;
                }
            case 1:
                {
                    Context context = (Context) third;
                    sn6 themesState = (sn6) first;
                    uo4 dialogState = (uo4) fourth;
                    uo4 nameState = (uo4) fifth;
                    sn6 selectedState = (sn6) second;
                    v25 padding = (v25) arg;
                    ss0 composer = (ss0) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.N(changed & 1, (changed & 0x13) != 18 ? true : falseValue)) {
                        tx6.a(null, null, 0L, 0L, 0.0F, zb3.F(-297986549, new ThemeListContent(padding, context,
                                themesState, dialogState, nameState, selectedState), composer),
                                composer, 12582912, 127);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    PositionHolder positionHolder = (PositionHolder) second;
                    HomeStyleController controller = (HomeStyleController) third;
                    sn6 styleState = (sn6) first;
                    tz3 scope = (tz3) fourth;
                    ak2 onClick = (ak2) fifth;
                    iu3 itemScope = (iu3) arg;
                    ss0 composer = (ss0) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        fk4 paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 6.0F, 0.0F, 2);
                        boolean holderChanged = composer.h(positionHolder);
                        Object positionValue = composer.K();
                        if (holderChanged || positionValue == empty) {
                            positionValue = new PositionUpdater(positionHolder, (byte) 6);
                            composer.g0(positionValue);
                        }
                        fk4 positionedModifier = androidx.compose.ui.layout.a.d(paddedModifier, (mj2) positionValue);
                        sx2 shape = m10.b;
                        fk4 backgroundModifier = androidx.compose.foundation.a.b(positionedModifier,
                                dn0.b(0.6F, ((mo0) composer.j(oo0.a)).r), shape);
                        String title = zg1.D(R.string.home_style_keyboard_title, composer);
                        String subtitle = zg1.D(R.string.home_style_keyboard_subtitle, composer);
                        boolean active = ((HomeStyleState) styleState.getValue()).active;
                        boolean enabled = ((HomeStyleState) styleState.getValue()).enabled;
                        boolean toggleChanged = composer.f(styleState) | composer.h(scope) | composer.h(controller);
                        Object toggleValue = composer.K();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new StyleToggleAction(scope, styleState, controller, (byte) 8);
                            composer.g0(toggleValue);
                        }
                        mj2 onToggle = (mj2) toggleValue;
                        boolean clickChanged = composer.f(onClick);
                        Object clickValue = composer.K();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new StyleClickCallback(onClick, (byte) 1);
                            composer.g0(clickValue);
                        }
                        zb3.e(backgroundModifier, R.drawable.ic_home_style_keyboard, title, subtitle, true, enabled,
                                active, onToggle, (kj2) clickValue, composer, 24576, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    we2 focusRequester = (we2) first;
                    uo4 textState = (uo4) second;
                    uo4 errorState = (uo4) third;
                    kj2 onDismiss = (kj2) fourth;
                    mj2 onConfirm = (mj2) fifth;
                    yo0 columnScope = (yo0) arg;
                    ss0 composer = (ss0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        xo0 columnPolicy = vo0.a(topArrangement, zt4.P, composer, 48);
                        int keyHash = hq4.p(composer);
                        u65 localMap = composer.l();
                        ck4 companion = ck4.g;
                        fk4 columnModifier = oc7.w(composer, companion);
                        hs0.c.getClass();
                        jt0 nodeFactory = gs0.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        w setPolicy = gs0.f;
                        hu.N(composer, setPolicy, columnPolicy);
                        w setLocalMap = gs0.e;
                        hu.N(composer, setLocalMap, localMap);
                        w setKeyHash = gs0.g;
                        if (composer.S || !ac3.g(composer.K(), keyHash)) {
                            a11.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        w setModifier = gs0.d;
                        hu.N(composer, setModifier, columnModifier);
                        e77.b(zg1.D(R.string.input_theme_name, composer),
                                androidx.compose.foundation.layout.a.n(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ((vk7) composer.j(xk7.a)).g, composer,
                                48, 0, 65532);
                        s67 value = (s67) textState.getValue();
                        fk4 fieldModifier = androidx.compose.ui.focus.a.a(
                                androidx.compose.foundation.layout.a.j(companion, 12.0F), focusRequester);
                        boolean isError = (Boolean) errorState.getValue();
                        Object valueChangeValue = composer.K();
                        if (valueChangeValue == empty) {
                            valueChangeValue = new TextValueUpdater(textState, (byte) 2);
                            composer.g0(valueChangeValue);
                        }
                        gj2.h(value, (mj2) valueChangeValue, fieldModifier, false, null,
                                zb3.F(-1474920493, new NameErrorContent(errorState, (byte) 2), composer), isError, null,
                                null, null, 0, 0, null, null, composer, 48);
                        vs spacing = new vs(12.0F, true, w.Q);
                        v40 rowAlignment = zt4.Q;
                        fk4 rowModifier = androidx.compose.foundation.layout.a.j(new HorizontalAlignElement(rowAlignment),
                                12.0F);
                        c06 rowPolicy = b06.a(spacing, zt4.L, composer, 6);
                        int rowKeyHash = hq4.p(composer);
                        u65 rowLocalMap = composer.l();
                        fk4 materializedRow = oc7.w(composer, rowModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        hu.N(composer, setPolicy, rowPolicy);
                        hu.N(composer, setLocalMap, rowLocalMap);
                        if (composer.S || !ac3.g(composer.K(), rowKeyHash)) {
                            a11.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        hu.N(composer, setModifier, materializedRow);
                        boolean dismissChanged = composer.f(onDismiss);
                        Object dismissValue = composer.K();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new CallbackInvoker(onDismiss, (byte) 22);
                            composer.g0(dismissValue);
                        }
                        ij2.h((kj2) dismissValue, null, false, null, null, null, NameDialogContents.dismissLabel,
                                composer, 805306368, 510);
                        boolean confirmChanged = composer.f(onConfirm);
                        Object confirmValue = composer.K();
                        if (confirmChanged || confirmValue == empty) {
                            confirmValue = new NameConfirmCallback(onConfirm, textState, errorState);
                            composer.g0(confirmValue);
                        }
                        ij2.h((kj2) confirmValue, null, false, null, null, null, NameDialogContents.confirmLabel,
                                composer, 805306368, 510);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    ThemeSpec spec = (ThemeSpec) first;
                    v25 padding = (v25) second;
                    ItemSelection selection = (ItemSelection) third;
                    ItemActions itemActions = (ItemActions) fourth;
                    PreviewState previewState = (PreviewState) fifth;
                    androidx.compose.foundation.layout.c constraints = (androidx.compose.foundation.layout.c) arg;
                    ss0 composer = (ss0) composerArg;
                    int changed = (Integer) changedArg;
                    constraints.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(constraints) ? 4 : 2;
                    }
                    if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                        if (constraints.c() / constraints.b() >= 1.0F) {
                            composer.V(541883249);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                            c06 rowPolicy = b06.a(xs.a, zt4.L, composer, 0);
                            int keyHash = hq4.p(composer);
                            u65 localMap = composer.l();
                            fk4 rowModifier = oc7.w(composer, fillMaxSize);
                            hs0.c.getClass();
                            jt0 nodeFactory = gs0.b;
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            w setPolicy = gs0.f;
                            hu.N(composer, setPolicy, rowPolicy);
                            w setLocalMap = gs0.e;
                            hu.N(composer, setLocalMap, localMap);
                            w setKeyHash = gs0.g;
                            if (composer.S || !ac3.g(composer.K(), keyHash)) {
                                a11.s(keyHash, composer, keyHash, setKeyHash);
                            }
                            w setModifier = gs0.d;
                            hu.N(composer, setModifier, rowModifier);
                            if (!spec.items.isEmpty()) {
                                composer.V(-1756060659);
                                ThemeEditorPanels.itemPanel(d06.a(fillMaxSize, 1.1F), spec, padding, selection,
                                        itemActions, composer, 0, 0);
                                composer.p(false);
                            } else {
                                composer.V(-1756046395);
                                fk4 boxModifier = d06.a(fillMaxSize, 1.0F);
                                nf4 boxPolicy = l80.c(zt4.r, false);
                                int boxKeyHash = hq4.p(composer);
                                u65 boxLocalMap = composer.l();
                                fk4 materializedBox = oc7.w(composer, boxModifier);
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                hu.N(composer, setPolicy, boxPolicy);
                                hu.N(composer, setLocalMap, boxLocalMap);
                                if (composer.S || !ac3.g(composer.K(), boxKeyHash)) {
                                    a11.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                hu.N(composer, setModifier, materializedBox);
                                fk4 indicatorModifier = androidx.compose.foundation.layout.d.j(modifier, 48.0F);
                                x40 indicatorAlignment = zt4.G;
                                dg5.a(androidx.compose.foundation.layout.b.a.a(indicatorModifier, indicatorAlignment), 0L,
                                        0.0F, 0L, 0, 0.0F, composer, 0, 62);
                                composer.p(true);
                                composer.p(false);
                            }
                            ThemeEditorPanels.keyboardPreview(
                                    androidx.compose.foundation.layout.a.j(d06.a(fillMaxSize, 0.9F), 12.0F), null, spec,
                                    previewState, composer, 48, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(543156729);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                            xo0 columnPolicy = vo0.a(topArrangement, zt4.O, composer, 0);
                            int keyHash = hq4.p(composer);
                            u65 localMap = composer.l();
                            fk4 columnModifier = oc7.w(composer, fillMaxSize);
                            hs0.c.getClass();
                            jt0 nodeFactory = gs0.b;
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            hu.N(composer, gs0.f, columnPolicy);
                            hu.N(composer, gs0.e, localMap);
                            w setKeyHash = gs0.g;
                            if (composer.S || !ac3.g(composer.K(), keyHash)) {
                                a11.s(keyHash, composer, keyHash, setKeyHash);
                            }
                            hu.N(composer, gs0.d, columnModifier);
                            composer.V(141597082);
                            pv1 densityKey = kt0.h;
                            jl1 density = (jl1) composer.j(densityKey);
                            jl1 currentDensity = (jl1) composer.j(densityKey);
                            // Demo keyboard width from resources, converted through the current density.
                            int keyboardWidth = (int) density.b0(((Resources) composer.j(AndroidCompositionLocals_androidKt.c))
                                    .getDimension(R.dimen.demo_keyboard_width) / currentDensity.a());
                            composer.p(false);
                            ThemeEditorPanels.keyboardPreview(null, keyboardWidth, spec, previewState, composer, 0, 1);
                            if (!spec.items.isEmpty()) {
                                composer.V(141608292);
                                ThemeEditorPanels.itemPanel(null, spec, padding, selection, itemActions, composer, 0, 1);
                                composer.p(false);
                            } else {
                                composer.V(95160760);
                                composer.p(false);
                            }
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
