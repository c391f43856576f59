package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.io.File;

/**
 * Small view helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** A click hands on to the listener; a second tap within 500 ms of the last one is dropped. */
    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        extensions.ViewExtensionsKt.setOnSingleClickListener(view, v -> {
            listener.onClick(v);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** DataStore's file of the given name: filesDir/datastore/<name>. */
    public static File file(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }

    /**
     * A click on the view hands the view to the action.
     */
    public static void setClickAction(View view, BooleanCallback action) {
        view.setOnClickListener(action::invoke);
    }

    /** The listener gets the view's window insets from now on. */
    public static void observe(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** A loaded native ad (EmojiScreenKt's name; see NativeAds). */
    public static void m(ResultBase result, androidx.compose.ui.Modifier modifier, Object options, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        NativeAds.nativeAd(result, modifier, options, composer, changed, defaults);
    }

    /** The runtime's CompositionLocalProvider of one value around a composable lambda. */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    /**
     * The annotation among these whose class has the qualified name, or null (kotlin-reflect's
     * findAnnotation of a reflected Java element).
     */
    public static JavaAnnotation findAnnotation(java.lang.annotation.Annotation[] annotations, QualifiedName fqName) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (annotation.annotationType().getName().replace('$', '.').equals(fqName.name)) {
                return new JavaAnnotation(annotation);
            }
        }
        return null;
    }

    /** Each of these annotations as a reflected one (kotlin-reflect's getAnnotations). */
    public static java.util.List<JavaAnnotation> getAnnotations(java.lang.annotation.Annotation[] annotations) {
        java.util.ArrayList<JavaAnnotation> list = new java.util.ArrayList<>(annotations.length);
        for (java.lang.annotation.Annotation annotation : annotations) {
            list.add(new JavaAnnotation(annotation));
        }
        return list;
    }
}
