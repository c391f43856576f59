package unnamed;

/**
 * Keeps the update service's one component (instance), made on first use under this class's lock.
 */
public final class IconCache {
    public static UpdateServiceComponent instance;

    /** PreviewComposables' outlined exit icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector exitToApp;

    private IconCache() {
    }

    /** activity-compose's BackHandler (EmojiScreenKt's name; see BackHandlers). */
    public static void e(int changed, androidx.compose.runtime.Composer composer, ActionCallback onBack, boolean enabled) {
        BackHandlers.backHandler(changed, composer, onBack, enabled);
    }

    /** A Lottie animation of the composition (EmojiScreenKt's name; see LottieViews). */
    public static void k(com.airbnb.lottie.LottieComposition composition, androidx.compose.ui.Modifier modifier, int iterations, Object options,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        LottieViews.animation(composition, modifier, iterations, options, composer, changed, changed1, defaults);
    }

    /** ComposeLambdaWrapper kind 0's composable; its body is not in the tree: it lays out its modifier alone. */
    public static void render(IconContent content, ActionCallback handler, androidx.compose.ui.Modifier modifier, MutatorBlock scope, UiComposer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, 0);
    }

    /** The same animation under ThemePageContent's name. */
    public static void playAnimation(com.airbnb.lottie.LottieComposition composition, androidx.compose.ui.Modifier modifier, int iterations, Object options,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        LottieViews.animation(composition, modifier, iterations, options, composer, changed, changed1, defaults);
    }
}
