/*
 * Packs up to four captured values and a kind byte into one two-argument Compose content function,
 * so a single class can stand in for several composable lambdas. Each constructor stores its
 * arguments in the shared fields input, extra, scope and callback, and invoke casts them back
 * according to kind. The first invoke argument is the Composer and the second is an Integer of
 * changed bits. Depending on kind, a branch either skips the group or draws a Surface, Card,
 * header, tile section or toolbar from the captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeSuspendFunction implements Function2
{
    /**
     * Values 0 to 5 each pick their own case in invoke. Kind 6 and every other value run the
     * default branch.
     */
    public final byte kind;
    public final Object scope;
    public final Object input;
    public final Object callback;
    public final Object extra;

    /**
     * Always creates kind 3.
     */
    public ComposeSuspendFunction(final ValueProvider scope, final String input, final Action callback, final Action extra) {
        this.kind = 3;
        this.scope = scope;
        this.input = input;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Always creates kind 2. The flags argument is not stored.
     */
    public ComposeSuspendFunction(final TileData tileData, final Palette palette, final Action action, final TileState tileState, final int flags) {
        this.kind = 2;
        this.input = tileData;
        this.extra = palette;
        this.callback = action;
        this.scope = tileState;
    }

    /**
     * Always creates kind 6, which invoke handles in its default branch.
     */
    public ComposeSuspendFunction(final Modifier modifier, final Items items, final ValueProvider valueProvider, final Action action) {
        this.kind = 6;
        this.extra = modifier;
        this.input = items;
        this.scope = valueProvider;
        this.callback = action;
    }

    /**
     * Parameter names do not match the fields they fill: scope goes to input and input goes to
     * extra. For kind 4, invoke reads input as a Palette and extra as a Sheet.
     */
    public ComposeSuspendFunction(final Object scope, final Sheet input, final ValueProvider scope2, final Action callback, final byte kind) {
        this.kind = kind;
        this.input = scope;
        this.extra = input;
        this.scope = scope2;
        this.callback = callback;
    }

    /**
     * Fields are stored under their own names, flags is ignored, and the caller supplies kind.
     */
    public ComposeSuspendFunction(final Object input, final Object extra, final ActionBase scope, final ActionBase callback, final int flags, final byte kind) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Returns UnitValue for every kind. Drawing happens only as a side effect on the Composer.
     */
    @Override
    public final Object invoke(Object first, final Object second) {
        final byte kind = this.kind;
        final Modifier companion = Modifier.Companion;
        final boolean invoke = false;
        final Unit unit = UnitValue.INSTANCE;
        final Object callback = this.callback;
        final Object scope = this.scope;
        final Object input = this.input;
        final Object extra = this.extra;
        switch (kind) {
            default: {
                final Modifier modifier = (Modifier)extra;
                final Items items = (Items)input;
                final ValueProvider valueProvider = (ValueProvider)scope;
                final Action action = (Action)callback;
                final Composer composer = (Composer)first;
                final int intValue = (int)second;
                boolean b = invoke;
                // shouldExecute receives the lowest changed bit and whether the two low bits
                // differ from 2. For example, second = 2 passes (0, false), the only pattern that
                // makes the second argument false, while second = 1 passes (1, true).
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    b = true;
                }
                if (b) {
                    Surface.draw(modifier, null, null, null, ComposeCalls.rememberComposableLambda(316412944, new SurfaceItemsContent(items, valueProvider, action, (byte)8), composer), composer, 196608, 30);
                    return unit;
                }
                // When the branch does not execute, skipCurrentGroup is called in place of
                // drawing.
                composer.skipCurrentGroup();
                return unit;
            }
            case 0: {
                final Items items2 = (Items)input;
                final Items items3 = (Items)extra;
                final ValueProvider valueProvider2 = (ValueProvider)scope;
                final Action action2 = (Action)callback;
                final Composer composer2 = (Composer)first;
                final int intValue2 = (int)second;
                final boolean shouldExecute = composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2);
                if (shouldExecute) {
                    // Text styles come from the composer's locals and from the palette of the
                    // ColorScheme read under ColorKeys.CURRENT, so the surface follows the current
                    // scheme.
                    Surface.draw(null, null, Styles.of(Styles.localsOf(composer2), ((SurfaceColorScheme)composer2.consume(ColorKeys.CURRENT)).palette, 14), null, ComposeCalls.rememberComposableLambda(-2147260842, new ThemeBody(items2, items3, valueProvider2, action2), composer2), composer2, 196608, 27);
                    return unit;
                }
                composer2.skipCurrentGroup();
                return unit;
            }
            case 1: {
                final String s = (String)input;
                final Modifier modifier2 = (Modifier)extra;
                final ValueProvider valueProvider3 = (ValueProvider)scope;
                final ValueProvider valueProvider4 = (ValueProvider)callback;
                final Composer composer3 = (Composer)first;
                ((Integer)second).getClass();
                // Cases 1, 2 and 5 only null-check the incoming Integer. They pass a fixed value
                // from ComposeUtils.changedBits instead of the caller's bits.
                ScreenHeader.draw(s, modifier2, valueProvider3, valueProvider4, composer3, ComposeUtils.changedBits(1));
                return unit;
            }
            case 2: {
                final TileData tileData = (TileData)input;
                final Palette palette = (Palette)extra;
                final Action action3 = (Action)callback;
                final TileState tileState = (TileState)scope;
                final Composer composer4 = (Composer)first;
                ((Integer)second).getClass();
                TileSection.draw(tileData, palette, action3, tileState, composer4, ComposeUtils.changedBits(385));
                return unit;
            }
            case 3: {
                final ValueProvider valueProvider5 = (ValueProvider)scope;
                final String s2 = (String)input;
                final Action action4 = (Action)callback;
                final Action action5 = (Action)extra;
                final Composer composer5 = (Composer)first;
                final int intValue3 = (int)second;
                boolean b2 = invoke;
                if (composer5.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    b2 = true;
                }
                if (b2) {
                    // Builds the modifier in two steps from ModifierCompanion, first with 1.0f and
                    // then with 16.0f, reusing the local first.
                    first = androidx.compose.foundation.layout.d.c(companion, 1.0f);
                    first = androidx.compose.foundation.layout.a.j((Modifier)first, 16.0f);
                    Surface.draw((Modifier)first, null, null, null, ComposeCalls.rememberComposableLambda(-1366004889, new ThemeBody(valueProvider5, s2, action4, action5), composer5), composer5, 196614, 30);
                    return unit;
                }
                composer5.skipCurrentGroup();
                return unit;
            }
            case 4: {
                final PaddingValues palette2 = (PaddingValues)input;
                final Sheet sheet = (Sheet)extra;
                final ValueProvider valueProvider6 = (ValueProvider)scope;
                final Action action6 = (Action)callback;
                final Composer composer6 = (Composer)first;
                final int intValue4 = (int)second;
                boolean b3 = invoke;
                if (composer6.shouldExecute(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    b3 = true;
                }
                if (b3) {
                    final Modifier modifier3 = androidx.compose.foundation.layout.a.i(companion, palette2);
                    final PaddingValues paddingValues = SheetCardParts.paddingValues(12.0f, 12.0f, 12.0f, 12.0f);
                    // The bitwise | makes both changed calls run on every pass, so each comparison
                    // is recorded. With || the second call would be skipped whenever the first
                    // returned true.
                    final boolean changed = composer6.changed(sheet) | composer6.changed(valueProvider6);
                    Object rememberedValue = composer6.rememberedValue();
                    // The ClickAction is rebuilt and stored when sheet or valueProvider6 changed,
                    // or when the slot still holds EmptySlot on first composition. Otherwise the
                    // remembered instance is reused.
                    if (changed || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new SheetClickAction(sheet, action6, valueProvider6, (byte)9);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    Card.show(modifier3, null, paddingValues, null, null, null, false, null, (Action)rememberedValue, composer6, 384, 506);
                    return unit;
                }
                composer6.skipCurrentGroup();
                return unit;
            }
            case 5: {
                final Modifier modifier4 = (Modifier)input;
                final ColorBox colorBox = (ColorBox)extra;
                final ColorBox colorBox2 = (ColorBox)scope;
                final Function2 function = (Function2)callback;
                final Composer composer7 = (Composer)first;
                ((Integer)second).getClass();
                Toolbar.draw(modifier4, colorBox, colorBox2, function, composer7, ComposeUtils.changedBits(433));
                return unit;
            }
        }
    }
}
