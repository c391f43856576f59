package unnamed;

import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

/** The empty qualifier set that Moshi adapters are looked up with. */
public final class NoAnnotations {
    public static final Set<Annotation> INSTANCE = Util.NO_ANNOTATIONS;
}
