/*
 * Computes a point for a path keyframe at a progress value. A value callback's result is used when
 * it gives one, and a keyframe without a path yields its start value. Otherwise the point is found
 * along the measured path. The PathMeasure, the position and tangent arrays, and the result point
 * are reused between calls.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;

public final class PathKeyframeAnimation extends KeyframeAnimationBase {
    public final float[] position = new float[2];
    public final PathMeasure pathMeasure;
    public PathKeyframe lastMeasured;
    public final PointF tempPoint = new PointF();
    public final float[] tangent;

    public PathKeyframeAnimation(ArrayList arrayList) {
        super(arrayList);
        this.pathMeasure = new PathMeasure();
        this.tangent = new float[2];
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PointF pointF;
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path2 = pathKeyframe.path;
        KeyframeValueCallback valueCallback = this.valueCallback;
        if (valueCallback == null || keyframe.endFrame == null || (pointF = (PointF) valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, this.getLinearProgress(), f, this.progress)) == null) {
            if (path2 == null) {
                return (PointF) keyframe.startValue;
            }
            PathKeyframe pathKeyframe2 = this.lastMeasured;
            PathMeasure pathMeasure = this.pathMeasure;
            // The path is measured again only when the keyframe changes, compared by identity.
            if (pathKeyframe2 != pathKeyframe) {
                pathMeasure.setPath(path2, false);
                this.lastMeasured = pathKeyframe;
            }
            float length = pathMeasure.getLength() * f;
            float[] position = this.position;
            float[] tangent = this.tangent;
            // getPosTan pins the distance to the path's length, so progress outside 0..1 is
            // extended along the tangent at the nearer end. With length 100 and progress 1.2, the
            // point is the end plus 20 tangent units.
            pathMeasure.getPosTan(length, position, tangent);
            PointF tempPoint = this.tempPoint;
            tempPoint.set(position[0], position[1]);
            if (length < 0.0f) {
                tempPoint.offset(tangent[0] * length, tangent[1] * length);
                return tempPoint;
            }
            if (length > pathMeasure.getLength()) {
                float length2 = length - pathMeasure.getLength();
                tempPoint.offset(tangent[0] * length2, tangent[1] * length2);
                return tempPoint;
            }
            // Callers get the same PointF each time, and its coordinates change on the next call.
            return tempPoint;
        }
        return pointF;
    }
}
