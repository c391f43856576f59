/*
 * Collects graphics helpers: trimming a path to a wrapped fraction of its length, closing a
 * resource while ignoring checked failures, reading the system display density and resizing
 * bitmaps. trimPath reuses a PathMeasure and two scratch Paths kept per thread, so concurrent
 * threads do not share them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public static final ThreadLocalHolder measureThreadLocal = new ThreadLocalHolder((byte) 5);
    public static final ThreadLocalHolder path1ThreadLocal = new ThreadLocalHolder((byte) 6);
    public static final ThreadLocalHolder path2ThreadLocal = new ThreadLocalHolder((byte) 7);
    public static final ThreadLocalHolder scratchThreadLocal = new ThreadLocalHolder((byte) 8);
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * Leaves the path untouched if start is 1 and end is 0, if the path is shorter than 1, or if
     * the range spans nearly the whole length. Example: length 100, start 0.2, end 0.8, offset 0.5
     * gives distances 70 and 130. The first segment is then 70 to 130, which is clamped at 100,
     * and a wrap piece from 0 to 30 is added.
     */
    public static void trimPath(Path path, float startPercent, float endPercent, float offsetPercent) {
        PathMeasure pathMeasure = (PathMeasure) measureThreadLocal.get();
        Path segmentPath = (Path) path1ThreadLocal.get();
        Path wrapPath = (Path) path2ThreadLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        if (startPercent == 1.0f && endPercent == 0.0f) {
            return;
        }
        if (length < 1.0f || Math.abs((endPercent - startPercent) - 1.0f) < 0.01d) {
            return;
        }
        float startDistance = startPercent * length;
        float endDistance = endPercent * length;
        float min = Math.min(startDistance, endDistance);
        float max = Math.max(startDistance, endDistance);
        float offset = offsetPercent * length;
        float start = min + offset;
        float end = max + offset;
        // Both ends are wrapped only when both pass the length. If only end passes it, end is kept
        // so the wrap piece below can cover the excess.
        if (start >= length && end >= length) {
            start = MathUtils.floorMod(start, length);
            end = MathUtils.floorMod(end, length);
        }
        if (start < 0.0f) {
            start = MathUtils.floorMod(start, length);
        }
        if (end < 0.0f) {
            end = MathUtils.floorMod(end, length);
        }
        // When the two ends coincide after wrapping, the visible segment is empty, so the path is
        // cleared.
        if (start == end) {
            path.reset();
            return;
        }
        // A start at or after end means the segment crosses distance 0. Shifting start negative
        // lets the first getSegment cover 0 to end, and the second piece then adds start plus
        // length up to the full length.
        if (start >= end) {
            start -= length;
        }
        // The scratch paths are shared per thread and reused across calls, so each one is reset
        // before it is filled.
        segmentPath.reset();
        pathMeasure.getSegment(start, end, segmentPath, true);
        if (end > length) {
            wrapPath.reset();
            pathMeasure.getSegment(0.0f, end % length, wrapPath, true);
            segmentPath.addPath(wrapPath);
        } else if (start < 0.0f) {
            wrapPath.reset();
            pathMeasure.getSegment(start + length, length, wrapPath, true);
            segmentPath.addPath(wrapPath);
        }
        // The result replaces the caller's path in place.
        path.set(segmentPath);
    }

    /**
     * Runtime exceptions from close propagate, while checked exceptions are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * When a resize happens, src is recycled, so the caller must use only the returned bitmap from
     * then on.
     */
    public static Bitmap scaleBitmap(int width, int height, Bitmap src) {
        if (src.getWidth() == width && src.getHeight() == height) {
            return src;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, width, height, true);
        src.recycle();
        return scaledBitmap;
    }
}
