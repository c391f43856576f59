package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.jvm.functions.Function1;

/**
 * Argument builder blocks of the main screen's routes; the kind picks the body. Kind 8 is the
 * boolean showDIYEdit flag (true unless given, as the editor reads it); the others are string arguments, which may be
 * absent.
 */
public final class CachedLambdaA implements Function1 {
    public final byte kind;

    public CachedLambdaA(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder builder = (NavArgumentBuilder) obj;
        builder.getClass();
        switch (kind) {
            case 8:
                builder.setType(NavType.BoolType);
                builder.setDefaultValue(Boolean.TRUE);
                break;
            case 11:
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                break;
            case 12:
                // The category id, which DetailViewModel reads as an Int.
                builder.setType(NavType.IntType);
                break;
            default:
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
