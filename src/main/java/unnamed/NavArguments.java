package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import kotlin.jvm.functions.Function1;

/**
 * navigation-common's navArgument: a named route argument set up by the builder block.
 */
public final class NavArguments {
    private NavArguments() {
    }

    public static NamedValue argument(String name, Function1 builder) {
        NamedNavArgument argument = NamedNavArgumentKt.navArgument(name, builder);
        return new NamedValue(argument.getName(), argument.getArgument());
    }
}
