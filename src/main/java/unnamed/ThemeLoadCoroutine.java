/*
 * Suspend lambda whose stage byte picks one of five bodies; all of them share three untyped slots
 * and a payload whose meaning depends on the stage. Callers go through invoke, which copies the
 * instance via create with the scope or event as payload and then runs invokeSuspend on that copy
 * at once, so invoke never runs its receiver directly. Stages 0 and 2 launch child coroutines, and
 * stage 1 loads and styles the fonts of a Lottie composition from assets. Stages 3 and 4 branch on
 * the event type to build a route, open a store page, run a callback or show a toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.navigation.NavOptionsBuilderKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.utils.Logger;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body used by the theme store UI.
 * <ul>
 *   <li>mode 0 — launches two undispatched child coroutines.</li>
 *   <li>mode 1 — loads the font pack's typefaces from the package assets,
 *                applying bold / italic from the style name.</li>
 *   <li>mode 2 — launches the two color palette loaders.</li>
 *   <li>mode 3 — handles theme navigation and store events.</li>
 *   <li>mode 4 — handles theme test / delete results.</li>
 * </ul>
 * The {@code stage} byte picks which body runs.
 */
public final class ThemeLoadCoroutine extends SuspendLambdaBase
        implements SuspendFunction2 {
    public final byte stage;
    /**
     * Not final, because create sets it on the new copy after construction; it holds the scope or
     * event passed to invoke, except in stage 1, where it holds the font composition from the
     * start.
     */
    public Object payload;
    /**
     * The slot types depend on the stage: 0 pointer scope, listener, status callback; 1 context,
     * asset directory, file extension; 2 palette state, context, view model; 3 route callback,
     * context, mutable state; 4 two-argument function, callback, context.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Used by create for every stage except 1; payload stays null until create fills it in.
     */
    public ThemeLoadCoroutine(Object first, Object second, Object third,
                                Continuation cont, byte stage) {
        super(2, cont);
        this.stage = stage;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Stage 1 constructor: the composition goes into payload rather than into a slot, so create
     * can copy it without using the state argument.
     */
    public ThemeLoadCoroutine(LottieComposition fontPack, Context context, String directory,
                                String extension, Continuation cont) {
        super(2, cont);
        this.stage = 1;
        this.payload = fontPack;
        this.primary = context;
        this.secondary = directory;
        this.tertiary = extension;
    }

    /**
     * Builds a new instance with the same stage and slots, bound to continuation c. Any stage
     * outside 0 to 3 yields a stage 4 copy, because the default branch hardcodes 4.
     */
    @Override
    public Continuation create(Continuation c, Object state) {
        switch (stage) {
            case 0: {
                ThemeLoadCoroutine cont =
                        new ThemeLoadCoroutine((PointerInputScope) primary,
                                (AnimationListener) secondary,
                                (StatusCallback) tertiary, c, (byte) 0);
                // The argument given to invoke becomes this copy's payload and is read back in
                // invokeSuspend.
                cont.payload = state;
                return cont;
            }
            case 2: {
                ThemeLoadCoroutine cont =
                        new ThemeLoadCoroutine((ColorPaletteState) primary,
                                (Context) secondary,
                                (SettingsViewModel2) tertiary, c, (byte) 2);
                cont.payload = state;
                return cont;
            }
            case 3: {
                ThemeLoadCoroutine cont =
                        new ThemeLoadCoroutine((BooleanCallback) primary,
                                (Context) secondary,
                                (MutableState) tertiary, c, (byte) 3);
                cont.payload = state;
                return cont;
            }
            default: {
                ThemeLoadCoroutine cont =
                        new ThemeLoadCoroutine((SuspendFunction2) primary,
                                (ActionCallback) secondary,
                                (Context) tertiary, c, (byte) 4);
                cont.payload = state;
                return cont;
            }
            // Stage 1 ignores state: the copy keeps the original composition, so the scope passed
            // to invoke is dropped.
            case 1:
                return new ThemeLoadCoroutine((LottieComposition) payload,
                        (Context) primary,
                        (String) secondary,
                        (String) tertiary, c);
        }
    }

    /**
     * Runs the body on a fresh copy rather than on this instance, and returns Unit whatever
     * invokeSuspend returns.
     */
    @Override
    public Object invoke(Object scope, Object cont) {
        // Stage 3 expects a ThemeLoadRequest, stages 0 to 2 a CoroutineScope, and any other stage
        // a SettingsObserver. A different scope type throws ClassCastException.
        switch (stage) {
            case 3: {
                ThemeLoadRequest s = (ThemeLoadRequest) scope;
                ((ThemeLoadCoroutine) create((Continuation) cont, s))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SettingsObserver s = (SettingsObserver) scope;
                ((ThemeLoadCoroutine) create((Continuation) cont, s))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0:
            case 1:
            case 2: {
                CoroutineScope s = (CoroutineScope) scope;
                ((ThemeLoadCoroutine) create((Continuation) cont, s))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object intentUri;
        switch (stage) {
            case 0: {
                // Both children use the scope held in payload and the same pointer scope; the save
                // action is launched before the handler.
                ResultKt.checkResult(result);
                CoroutineScope scope = (CoroutineScope) payload;
                CoroutineRunner.launch(scope, null, CoroutineStartMode.UNDISPATCHED,
                        new ThemeSaveAction((PointerInputScope) primary,
                                (AnimationListener) secondary, null, (byte) 0), 1);
                CoroutineRunner.launch(scope, null, CoroutineStartMode.UNDISPATCHED,
                        new ThemeSaveHandler((PointerInputScope) primary,
                                (StatusCallback) tertiary, null, (byte) 19), 1);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) payload;
                ResultKt.checkResult(result);
                ColorPaletteState state = (ColorPaletteState) primary;
                // Both loaders get the same palette state, one paired with the context and one
                // with the view model, and both are launched with a null start mode, unlike stage
                // 0.
                CoroutineRunner.launch(scope, null, null,
                        new ColorPaletteLoaderCoroutine(state, (Context) secondary,
                                null, (byte) 0), 3);
                CoroutineRunner.launch(scope, null, null,
                        new ColorPaletteLoaderCoroutine(
                                (SettingsViewModel2) tertiary, state, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ThemeLoadRequest event = (ThemeLoadRequest) payload;
                ResultKt.checkResult(result);
                // An event of any type other than the three checked here falls through, and the
                // body returns Unit with no effect.
                if (event instanceof ThemeLoadStarted) {
                    ((MutableState) tertiary).setValue(Boolean.TRUE);
                } else if (event instanceof ThemeLoadTarget) {
                    // intentUri is reused across stages: here it holds the target setting, and in
                    // stage 1 it holds the font's style string.
                    intentUri = ((ThemeLoadTarget) event).target;
                    // A target of none of the four types leaves url empty, and the callback is
                    // still invoked with the empty string.
                    String url = "";
                    if (intentUri instanceof ThemeTypeInfoA) {
                        url = StringFormatKt.format("theme?themeId=",
                                ((ThemeTypeInfoA) intentUri).getId(), "&typeId=-1");
                    } else if (intentUri instanceof ThemeTypeInfoB) {
                        ThemeTypeInfoB b = (ThemeTypeInfoB) intentUri;
                        // Types B to D share one route shape; for example, type 2 with id 15 gives
                        // theme?typeId=2&themeId=15. Type A goes through StringFormatKt.format,
                        // with typeId fixed at -1.
                        url = "theme?typeId=" + b.getType()
                                + "&themeId=" + b.getId();
                    } else if (intentUri instanceof ThemeTypeInfoC) {
                        ThemeTypeInfoC c = (ThemeTypeInfoC) intentUri;
                        url = "theme?typeId=" + c.getType()
                                + "&themeId=" + c.getId();
                    } else if (intentUri instanceof ThemeTypeInfoD) {
                        ThemeTypeInfoD d = (ThemeTypeInfoD) intentUri;
                        url = "theme?typeId=" + d.getType()
                                + "&themeId=" + d.getId();
                    }
                    ((BooleanCallback) primary).invoke(url);
                } else if (event instanceof OpenApkThemeOnGooglePlay) {
                    Context ctx = (Context) secondary;
                    String packageName =
                            ((OpenApkThemeOnGooglePlay) event).theme.packageId;
                    // These getClass calls throw NullPointerException if the context or the
                    // package name is null, before any intent is built.
                    ctx.getClass();
                    packageName.getClass();
                    String uri = "market://details?id=" + packageName;
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(uri));
                    intent.addFlags(1208483840);
                    // The market URI is tried first; if no activity handles it, a web URL for the
                    // same package opens instead, without the extra flags. A failure of that
                    // second start is not caught and propagates.
                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        ctx.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + packageName)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Context ctx = (Context) tertiary;
                SettingsObserver event = (SettingsObserver) payload;
                ResultKt.checkResult(result);
                if (event instanceof LightThemeMapper) {
                    // Reads the theme that is current when the body runs, from the source's state
                    // store, rather than a value carried by the event.
                    ColorSetting setting =
                            ((LightThemeMapper) event).source
                                    .getStateStore().getCurrentTheme();
                    boolean typeA = setting instanceof ThemeTypeInfoA;
                    // Type A settings report typeId -1; the others their type, as the theme route
                    // names it. For example, a type A setting with themeId 7 gives
                    // "testTheme?typeId=-1&themeId=7".
                    long typeId = -1L;
                    Number themeId;
                    if (typeA) {
                        themeId = Long.valueOf(
                                ((ThemeTypeInfoA) setting).getId());
                    } else if (setting instanceof ThemeTypeInfoB) {
                        typeId = ((ThemeTypeInfoB) setting).getType();
                        themeId = Long.valueOf(setting.getId());
                    } else if (setting instanceof ThemeTypeInfoC) {
                        typeId = ((ThemeTypeInfoC) setting).getType();
                        themeId = Long.valueOf(setting.getId());
                    } else if (setting instanceof ThemeTypeInfoD) {
                        typeId = ((ThemeTypeInfoD) setting).getType();
                        themeId = Long.valueOf(setting.getId());
                    } else {
                        // A setting of none of the four types gives -1 for both ids, producing
                        // testTheme?typeId=-1&themeId=-1; an Integer prints the same as a Long
                        // would here.
                        themeId = new Integer(-1);
                    }
                    // The route and the options built by navOptions around a StateSerializer are
                    // passed to the primary function as its two arguments.
                    String url = "testTheme?typeId=" + typeId
                            + "&themeId=" + themeId;
                    ((SuspendFunction2) primary).invoke(url,
                            NavOptionsBuilderKt.navOptions(new StateSerializer((byte) 5)));
                } else if (event instanceof SystemThemeMapper) {
                    ((ActionCallback) secondary).invoke();
                } else if (event instanceof DarkThemeMapper) {
                    // A delete failure shows a fixed string resource, while the custom branch
                    // below shows the event's own message.
                    Toast.makeText(ctx, R.string.delete_theme_failed,
                            Toast.LENGTH_SHORT).show();
                } else if (event instanceof CustomThemeMapper) {
                    Toast.makeText(ctx,
                            ((CustomThemeMapper) event).message,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Any other event type goes to the helper, and the body returns null instead
                    // of Unit; invoke discards that value anyway.
                    ThrowHelper.throwNoWhenBranch();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.checkResult(result);
                // Goes through every font in the composition; a font whose asset cannot be loaded
                // or styled is logged and skipped without setTypeface being called, and the loop
                // moves on to the next font.
                for (Font face : (Collection<Font>) ((LottieComposition) this.payload)
                        .getFonts().values()) {
                    Context ctx = (Context) this.primary;
                    face.getClass();
                    String family = face.getFamily();
                    String dir = (String) this.secondary;
                    String ext = (String) this.tertiary;
                    intentUri = face.getStyle();
                    // The asset path is plain concatenation: directory fonts/, family Roboto and
                    // extension .ttf give fonts/Roboto.ttf, so the directory must end with its
                    // separator.
                    String path = dir + family + ext;
                    Typeface tf;
                    try {
                        tf = Typeface.createFromAsset(
                                ctx.getAssets(), path);
                    } catch (Exception e) {
                        Logger.warning("Unable to load font " + path + ".", e);
                        continue;
                    }
                    try {
                        tf.getClass();
                        ((String) intentUri).getClass();
                        // The style comes from substrings of the style name: Bold Italic gives 3,
                        // Italic gives 2, Bold gives 1 and anything else gives 0. These match
                        // Typeface's BOLD_ITALIC, ITALIC, BOLD and NORMAL.
                        boolean italic = StringSplitter.containsText(
                                (String) intentUri, "Italic", false);
                        boolean bold = StringSplitter.containsText(
                                (String) intentUri, "Bold", false);
                        int style;
                        if (italic && bold) {
                            style = 3;
                        } else if (italic) {
                            style = 2;
                        } else if (bold) {
                            style = 1;
                        } else {
                            style = 0;
                        }
                        // A styled typeface is derived only when the loaded asset's own style
                        // differs, so an asset that is already bold is used as it is.
                        if (tf.getStyle() != style) {
                            Typeface styled =
                                    Typeface.create(tf, style);
                            tf = styled;
                        }
                        // Set last in the try, so a styling failure leaves the font's typeface
                        // unchanged.
                        face.setTypeface(tf);
                    } catch (Exception e) {
                        Logger.warning("Unable to style font " + family + ".", e);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
