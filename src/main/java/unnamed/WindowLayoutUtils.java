/*
 * Converts window-extension layout info into fold features the app uses. getDisplayFeatures picks
 * a metrics calculator and helper by SDK level to get the window bounds. toWindowLayoutInfo keeps
 * only folding features, and toFoldingLayoutInfo converts each one, returning null unless its
 * type, state and bounds are valid for those window bounds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public abstract class WindowLayoutUtils {
    /**
     * Type 1 maps to FOLD and 2 to HINGE, state 1 to FLAT and 2 to HALF_OPENED; any other value
     * returns null.
     */
    public static FoldFeature toFoldingLayoutInfo(WindowMetricsInfo stage, FoldingFeature featureManager) {
        stage.getClass();
        FoldKind type;
        FoldState validated;
        int featureType = featureManager.getType();
        if (featureType != 1) {
            if (featureType != 2) {
                return null;
            }
            type = FoldKind.HINGE;
        } else {
            type = FoldKind.FOLD;
        }
        int state = featureManager.getState();
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            validated = FoldState.HALF_OPENED;
        } else {
            validated = FoldState.FLAT;
        }
        BoundsRect featureBounds = new BoundsRect(Objects.requireNonNull(featureManager.getBounds()));
        Rect maxBounds = stage.bounds.toRect();
        // Bounds must be non-empty, span the full window width or height, and not cover the whole
        // window. In a 1000x2000 window, 1000x0 passes, 500x0 fails, and 1000x2000 fails.
        if ((featureBounds.getHeight() != 0 || featureBounds.getWidth() != 0)
                && (featureBounds.getWidth() == maxBounds.width() || featureBounds.getHeight() == maxBounds.height())
                && (featureBounds.getWidth() >= maxBounds.width() || featureBounds.getHeight() >= maxBounds.height())
                && !(featureBounds.getWidth() == maxBounds.width() && featureBounds.getHeight() == maxBounds.height())) {

            return new FoldFeature(new BoundsRect(Objects.requireNonNull(featureManager.getBounds())), type, validated);
        }
        return null;
    }

    /**
     * Keeps the order of the incoming features. Non-folding and rejected features are dropped, so
     * the result can be an empty snapshot.
     */
    public static WindowLayoutSnapshot toWindowLayoutInfo(WindowMetricsInfo stage, WindowLayoutInfo layoutInfo) {
        stage.getClass();
        Iterable displayFeatures = layoutInfo.getDisplayFeatures();
        displayFeatures.getClass();
        ArrayList features = new ArrayList();
        Iterator iterator = displayFeatures.iterator();
        while (iterator.hasNext()) {
            FoldFeature foldFeature;
            DisplayFeature feature = (DisplayFeature) iterator.next();
            if (feature instanceof FoldingFeature) {
                feature.getClass();
                foldFeature = toFoldingLayoutInfo(stage, (FoldingFeature) feature);
            } else {
                foldFeature = null;
            }
            if (foldFeature != null) {
                features.add(foldFeature);
            }
        }
        return new WindowLayoutSnapshot(features);
    }

    public static WindowLayoutSnapshot getDisplayFeatures(Context context, WindowLayoutInfo layoutInfo) {
        MetricsHelper helper;
        MetricsCalculator calculator = DefaultMetricsCalculator.INSTANCE;
        MetricsCalculator api30Calculator = Api30MetricsCalculator.INSTANCE;
        MetricsCalculator api34Calculator = Api34MetricsSupport.CALCULATOR;

        // SDK 34 and up uses the API 34 calculator, 30 to 33 the API 30 one, and anything older
        // the default one.
        if (Build.VERSION.SDK_INT >= 34) {
            calculator = api34Calculator;
        } else if (Build.VERSION.SDK_INT >= 30) {
            calculator = api30Calculator;
        }

        if (Build.VERSION.SDK_INT >= 34) {
            helper = Api34MetricsSupport.HELPER;
        } else {
            helper = LegacyMetricsHelper.INSTANCE;
        }
        SetBuilders.setOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});

        // From SDK 30 the metrics come from any context.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetricsInfo metrics = calculator.fromContext(context, helper);
            return toWindowLayoutInfo(metrics, layoutInfo);
        }
        // Below 30, only SDK 29 with an Activity gets features; every other case reports a
        // diagnostic and returns null.
        if (Build.VERSION.SDK_INT < 29 || !(context instanceof Activity)) {
            Diagnostics.report("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
            return null;
        }
        WindowMetricsInfo metrics = calculator.fromActivity((Activity) context, helper);
        return toWindowLayoutInfo(metrics, layoutInfo);
    }
}
