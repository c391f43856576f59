package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.navigation.NavDeepLink;

import java.util.List;

/**
 * Routes of the Compose graph (navigation-compose's NavGraphBuilder.composable, written before
 * that was served) and the view tree's lifecycle owner.
 */
public final class EntryPoints {
    /** The integrity service's component, made once per process (CoreComponents). */
    public static ComponentRegistry registry;

    /** PreviewComposables kind 17's icon: its art is not in the tree (a placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector appIcon() {
        return PlaceholderIcon.VECTOR;
    }

    private EntryPoints() {
    }

    /**
     * Adds the composable destination route with its arguments and deep links (null: none);
     * content is called with the animation scope, the back-stack entry, the composer and the
     * changed flags. The defaults mask of the compiled call is not needed here.
     */
    public static void addDestination(RouteGraphBuilder builder, String route, List arguments, List deepLinks, ComposableLambda content, int defaults) {
        RouteNavigator navigator = builder.provider.getNavigator(RouteNavigator.class);
        RouteNavigator.Destination destination = new RouteNavigator.Destination(navigator, content);
        destination.setRoute(route);
        if (arguments != null) {
            for (Object argument : arguments) {
                NamedValue namedValue = (NamedValue) argument;
                destination.addArgument(namedValue.name, namedValue.value);
            }
        }
        if (deepLinks != null) {
            for (Object deepLink : deepLinks) {
                destination.addDeepLink(new NavDeepLink(((DeepLink) deepLink).uriPattern));
            }
        }
        builder.destinations.add(destination);
    }

    /**
     * Adds a destination without arguments to a nested graph.
     */
    public static void addNestedDestination(RouteGraphBuilder builder, String route, List deepLinks, ComposableLambda content, int defaults) {
        addDestination(builder, route, null, deepLinks, content, defaults);
    }

    public static LifecycleOwner lifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** The component of a holder (an activity, the app), as the entry point type asked for. */
    public static Object get(Class<?> entryPoint, Object holder) {
        return entryPoint.cast(((GeneratedComponentManager) holder).generatedComponent());
    }

    /**
     * The application's component as the entry point type asked for (Hilt's
     * EntryPointAccessors.fromApplication).
     */
    public static Object get(Context context, Class entryPoint) {
        return dagger.hilt.EntryPoints.get(context.getApplicationContext(), entryPoint);
    }

    /**
     * The image type the first parser knows (ResourceHolder's image input), each parser reading
     * the buffer from its start; UNKNOWN when the buffer is null or no parser knows it.
     */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getType(List parsers, java.nio.ByteBuffer buffer) {
        if (buffer == null) {
            return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                com.bumptech.glide.load.ImageHeaderParser.ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }
}
