/*
 * A keyframe that builds a Path for its point to follow. The constructor copies the source
 * keyframe's values, interpolators and frame range, keeps the source for its control points, then
 * builds the path.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * Keyframe whose point moves along a straight line or cubic curve
 * between its start and end values.
 */
public final class PathKeyframe extends Keyframe {
    public final Keyframe keyframe;
    public Path path;

    public PathKeyframe(LottieComposition composition, Keyframe keyframe) {
        super(composition,
                (PointF) keyframe.startValue,
                (PointF) keyframe.endValue,
                keyframe.interpolator,
                keyframe.xInterpolator,
                keyframe.yInterpolator,
                keyframe.startFrame,
                keyframe.endFrame);
        this.keyframe = keyframe;
        buildPath();
    }

    public final void buildPath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;

        // PointF.equals(x, y) compares coordinates, so identical start and end points get no path.
        boolean endIsSame = startValue != null && endValue != null &&
                ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);

        // When either value is null or the points match, path is not reassigned and keeps its
        // earlier value, which is null on first build.
        if (startValue != null && (endValue != null) && !endIsSame) {
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;

            PointF cp1 = this.keyframe.pathCp1;
            PointF cp2 = this.keyframe.pathCp2;
            Matrix matrix = Utils.IDENTITY_MATRIX;

            Path path = new Path();
            path.moveTo(startPoint.x, startPoint.y);

            // Control points are offsets: cp1 from the start and cp2 from the end. With start
            // (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3), the curve bends through (2,3) and
            // (8,3). A null or all-zero pair gives a straight line.
            if (cp1 != null && cp2 != null &&
                    (cp1.length() != 0.0f || cp2.length() != 0.0f)) {
                path.cubicTo(cp1.x + startPoint.x, cp1.y + startPoint.y,
                        cp2.x + endPoint.x, cp2.y + endPoint.y,
                        endPoint.x, endPoint.y);
            } else {
                path.lineTo(endPoint.x, endPoint.y);
            }

            this.path = path;
        }
    }
}
