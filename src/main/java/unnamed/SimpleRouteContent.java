package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function4;

/**
 * Content of the splash route and of the settings graph's routes; the kind picks the body. It is
 * called with the animation scope, the back-stack entry, the composer and the changed flags.
 * Kind 4 (splash) opens the home route at once; the splash image itself is the activity's splash
 * screen. Kinds 0 to 3 show the custom input styles, languages, add-language and keyboard-height
 * screens, each going back one route when left (kind 0: CustomInputStyleKt.CustomInputStyleScreen, kind 1:
 * ComposeHelpers.LanguageScreen, kind 3: ScaleSettingsNames.AdjustKeyboardHeightScreen).
 */
public final class SimpleRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final Object first;
    public final Navigator navController;
    public final byte kind;

    public SimpleRouteContent(Object first, Navigator navController, byte kind) {
        this.first = first;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
            case 4: {
                Object effect = composer.rememberedValue();
                if (effect == empty) {
                    effect = new SplashNavigation(navController);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) effect, composer, 6);
                break;
            }
            case 0:
                // custom_input: a saved style goes back, as leaving does.
                CustomInputStyleKt.CustomInputStyleScreen(0, composer, new BackAction(navController, (byte) 0), new BackAction(navController, (byte) 0), null);
                break;
            case 1:
                // language: ComposeHelpers.LanguageScreen; "Add language" goes on to add_language.
                LanguageRoute.show(new BackAction(navController, (byte) 0), new RouteNavigation(navController, "add_language"), composer);
                break;
            case 2:
                KeyboardUiUtils.AddLanguageScreen(null, new BackAction(navController, (byte) 0), ComposerAdapter.of(composer), 0);
                break;
            case 3:
                // adjust_height: ScaleSettingsContent mode 0 in its screen (ScaleSettingsNames).
                ScaleSettingsNames.AdjustKeyboardHeightScreen(new BackAction(navController, (byte) 0), composer, 0);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
