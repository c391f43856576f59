/*
 * Evaluates a keyframed animation of float vectors over a duration in milliseconds. getValue and
 * getVelocity take nanosecond times and clamp them to that duration. They interpolate between the
 * keyframes around the time, using a SplineCache when one is present and otherwise eased linear
 * blending through findIndex and timeAt. Both methods call prepareTables first, which lazily
 * builds the shared key tables and output buffers. The vectors they return can be these internal
 * buffers, which the next call overwrites.
 */
package unnamed;

public final class KeyframeCurve implements Curve {
    /**
     * Sorted key times in milliseconds; popularLastSegment is their count and bounds every search
     * and table.
     */
    public final CurvePoint controlPoints;
    /**
     * Acts as the duration in milliseconds: times are clamped to it, and getDuration reports it.
     */
    public final short lowestPoint;
    /**
     * Keyframes keyed by millisecond time; a missing entry falls back to the start or end vector
     * passed in.
     */
    public final androidx.collection.IntObjectMap keyMap;
    /**
     * Default easing for segments whose starting keyframe has none.
     */
    public final Interpolate interpolate;
    public int[] keyTypesArray;
    public float[] keyTimesArray;
    /**
     * The start and target vectors the spline cache was last built from; when both match,
     * prepareTables skips the rebuild.
     */
    public FloatVector lastStartVector;
    public FloatVector lastEndVector;
    /**
     * Output buffers copied from the caller's vectors on the first prepareTables call. getValue
     * writes into startVectorCache and getVelocity into endVectorCache.
     */
    public FloatVector startVectorCache;
    public FloatVector endVectorCache;
    /**
     * Scratch arrays of the padded value count that spline evaluation fills before copying into
     * the output buffers.
     */
    public float[] startVectorResult;
    public float[] endVectorResult;
    /**
     * The emptySpline sentinel selects eased linear blending; any other value selects spline
     * evaluation.
     */
    public SplineCache splineCache;

    public
    KeyframeCurve(CurvePoint controlPoints, androidx.collection.IntObjectMap keyMap, int lowestPoint, Interpolate interpolate) {
        this.controlPoints = controlPoints;
        this.keyMap = keyMap;
        this.lowestPoint = (short) lowestPoint;
        this.interpolate = interpolate;
        this.keyTypesArray = CurveConstants.emptyInts;
        this.keyTimesArray = CurveConstants.emptyFloats;
        this.startVectorResult = CurveConstants.emptyFloats;
        this.endVectorResult = CurveConstants.emptyFloats;
        this.splineCache = CurveConstants.emptySpline;
    }

    /**
     * Binary search over the key times. An exact match returns its index, and a time before the
     * first key returns -1. For keys [0, 100, 300] and i = 150 the search ends with mid = 2, so
     * index becomes -3 and the result is 1. With no keys it reports through Checks.fail and
     * returns 0.
     */
    public final int findIndex(int i) {
        CurvePoint curveControlPoints = this.controlPoints;
        int popularLastSegment = curveControlPoints.popularLastSegment;
        if (popularLastSegment <= 0) {
            Checks.fail("");
            return 0;
        }
        int mid = 0;
        int index;
        int hi = popularLastSegment - 1;
        while (true) {
            if (mid > hi) {
                index = -(mid + 1);
                break;
            }
            index = (mid + hi) >>> 1;
            int rv = curveControlPoints.values[index];
            if (rv < i) {
                mid = index + 1;
            } else if (rv <= i) {
                break;
            } else {
                hi = index - 1;
            }
        }
        // A miss yields the index of the key just before the requested time
        if (index < -1) {
            return -(index + 2);
        }
        return index;
    }

    /**
     * Maps a time inside segment idx to eased seconds, or with useInterpolation to the eased
     * fraction alone. With keys at 0 and 200, time 50 gives the fraction 0.25; an easing that maps
     * this to 0.1 yields (200 * 0.1 + 0) / 1000 = 0.02 seconds. Times in the last segment or
     * beyond are only divided by 1000.
     */
    public final float timeAt(int idx, int timeMillis, boolean useInterpolation) {
        float f;
        int startTime, endTime, duration;
        CurvePoint curveTimeTable = this.controlPoints;
        if (idx < curveTimeTable.popularLastSegment - 1) {
            startTime = curveTimeTable.get(idx);
            endTime = curveTimeTable.get(idx + 1);
            // A time exactly on the start key bypasses easing and takes the seconds branch,
            // whatever useInterpolation is.
            if (timeMillis == startTime) {
                f = startTime;
            } else {
                duration = (endTime - startTime);
                CurveKeyframe key = (CurveKeyframe) this.keyMap.get(startTime);
                Interpolate interpolate;
                float x;
                // The easing comes from the keyframe that starts the segment, falling back to the
                // curve's default.
                if (key == null || (interpolate = key.interpolate) == null) {
                    interpolate = this.interpolate;
                }
                x = interpolate.transform((float) (timeMillis - startTime) / ((float) duration));
                if (useInterpolation) {
                    return x;
                }
                f = ((((float) duration) * x) + ((float) startTime));
            }
        } else {
            f = timeMillis;
        }
        return f / 1000.0f;
    }

    /**
     * The first call copies the first and third vectors as output buffers and fills key times in
     * seconds plus a type array of zeros; later calls reuse these. The spline table is rebuilt
     * only on the spline path, which requires splineCache to differ from the sentinel on entry.
     */
    public final void prepareTables(FloatVector startVector, FloatVector v2, FloatVector endVector) {
        boolean useSplines = !(this.splineCache == CurveConstants.emptySpline);
        if (this.startVectorCache == null) {
            this.startVectorCache = startVector.copy();
            this.endVectorCache = endVector.copy();
            float[] times = new float[this.controlPoints.popularLastSegment];
            for (int idx = 0; idx < times.length; idx++) {
                times[idx] = this.controlPoints.get(idx) / 1000.0f;
            }
            this.keyTimesArray = times;
            int[] types = new int[this.controlPoints.popularLastSegment];
            for (int idx = 0; idx < types.length; idx++) {
                CurveKeyframe key = (CurveKeyframe) this.keyMap.get(this.controlPoints.get(idx));
                types[idx] = 0;
            }
            this.keyTypesArray = types;
        }
        if (useSplines) {
            // Inputs equal to those of the last build leave the spline cache as it is.
            if (!(this.splineCache == CurveConstants.emptySpline) && RuntimeChecks.areEqual(this.lastStartVector, startVector) && RuntimeChecks.areEqual(this.lastEndVector, v2)) {
                return;
            }
            int valueCount = startVector.size();
            this.lastStartVector = startVector;
            this.lastEndVector = v2;
            // Values are stored in x/y pairs, so an odd count is padded by one
            int valueCount2 = (valueCount % 2) + valueCount;
            this.startVectorResult = new float[valueCount2];
            this.endVectorResult = new float[valueCount2];
            int popularLastSegment = this.controlPoints.popularLastSegment;
            float[][] values = new float[popularLastSegment][];
            for (int i = 0; i < popularLastSegment; i++) {
                int timestamp = this.controlPoints.get(i);
                CurveKeyframe key = (CurveKeyframe) this.keyMap.get(timestamp);
                // Each control point becomes one row. A keyless row at time 0 takes the start
                // vector, and a keyless row at the duration takes the second vector. Any other row
                // must have a keyframe, or the getClass() null check throws.
                if (timestamp == 0 && key == null) {
                    float[] row = new float[valueCount2];
                    for (int j = 0; j < valueCount2; j++) {
                        row[j] = startVector.get(j);
                    }
                    values[i] = row;
                } else if (timestamp == this.lowestPoint && key == null) {
                    float[] row = new float[valueCount2];
                    for (int j = 0; j < valueCount2; j++) {
                        row[j] = v2.get(j);
                    }
                    values[i] = row;
                } else {
                    key.getClass();
                    FloatVector value = key.value;
                    float[] row = new float[valueCount2];
                    for (int j = 0; j < valueCount2; j++) {
                        row[j] = value.get(j);
                    }
                    values[i] = row;
                }
            }
            this.splineCache = new SplineCache(this.keyTypesArray, this.keyTimesArray, values);
        }
    }

    /**
     * Returns the rate of change per second at a nanosecond time, clamped to [0, duration]
     * milliseconds as in getValue.
     */
    @Override
    public final FloatVector getVelocity(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        long timeMillis = j / 1000000L;
        int[] emptyTypes = CurveConstants.emptyInts;
        long clampedTime = this.lowestPoint;
        if (timeMillis < 0L) {
            timeMillis = 0L;
        }
        if (timeMillis <= clampedTime) {
            clampedTime = timeMillis;
        }
        // After the clamp to zero this holds only for a negative duration, which returns the third
        // vector unchanged.
        if (clampedTime < 0L) {
            return floatVector3;
        }
        prepareTables(floatVector, floatVector2, floatVector3);
        // The velocity is written into endVectorCache, which is returned and reused by later
        // calls.
        FloatVector endVector = this.endVectorCache;
        endVector.getClass();
        int i = 0;
        if (this.splineCache != CurveConstants.emptySpline) {
            int time = (int) clampedTime;
            float floatValue = timeAt(findIndex(time), time, false);
            float[] results = this.endVectorResult;
            SplineSegment[][] segments = (SplineSegment[][]) this.splineCache.segments;
            // The spline covers the span from the first row's first segment start to the last
            // row's first segment end.
            float f1 = segments[0][0].startTime;
            float f2 = segments[segments.length - 1][0].endTime;
            if (floatValue < f1) {
                floatValue = f1;
            }
            // f2 becomes the time clamped into the spline's range
            if (!(floatValue > f2)) {
                f2 = floatValue;
            }
            int length = results.length;
            boolean found = false;
            for (int row = 0; row < segments.length; row++) {
                int index = 0;
                int i3 = 0;
                // Walks the values in x/y pairs, one segment per pair; the first row with a
                // segment ending at or after the time supplies the result.
                while (i3 < length - 1) {
                    SplineSegment segment = segments[row][index];
                    if (f2 <= segment.endTime) {
                        // Linear segments keep their constant slope in baseX and baseY, the same
                        // values getValue uses when extrapolating.
                        if (segment.linear) {
                            results[i3] = segment.baseX;
                            results[i3 + 1] = segment.baseY;
                        } else {
                            segment.setTime(f2);
                            results[i3] = segment.slopeX();
                            results[i3 + 1] = segment.slopeY();
                        }
                        found = true;
                    }
                    i3 += 2;
                    index++;
                }
                if (found) {
                    break;
                }
            }
            int length1 = results.length;
            for (; i < length1; i++) {
                endVector.set(i, results[i]);
            }
            return endVector;
        }
        // Without splines the velocity comes from the values one millisecond apart
        FloatVector previous = this.getValue((clampedTime - 1L) * 1000000L, floatVector, floatVector2, floatVector3).copy();
        FloatVector current = this.getValue(clampedTime * 1000000L, floatVector, floatVector2, floatVector3);
        int size = previous.size();
        for (; i < size; i++) {
            endVector.set(i, (current.get(i) - previous.get(i)) * 1000.0f);
        }
        return endVector;
    }

    @Override
    public final int getStart() {
        return 0;
    }

    @Override
    public final int getDuration() {
        // The same bound that getValue and getVelocity clamp to.
        return this.lowestPoint;
    }

    @Override
    public final FloatVector getValue(long j, FloatVector startVector, FloatVector endVector, FloatVector prevVector) {
        FloatVector fromVector = startVector;
        FloatVector toVector = endVector;
        long timeMillis = j / 1000000L;
        int[] emptyTypes = CurveConstants.emptyInts;
        short duration = this.lowestPoint;
        long limit = duration;
        if (timeMillis < 0L) {
            timeMillis = 0L;
        }
        int clampedTime = (int) (timeMillis <= limit ? timeMillis : limit);
        CurveKeyframe key = (CurveKeyframe) this.keyMap.get(clampedTime);
        if (key != null) {
            return key.value;
        }
        if (clampedTime >= duration) {
            return endVector;
        }
        if (clampedTime <= 0) {
            return startVector;
        }
        prepareTables(startVector, endVector, prevVector);
        FloatVector outVector = this.startVectorCache;
        outVector.getClass();
        if (this.splineCache != CurveConstants.emptySpline) {
            // The millisecond time becomes eased seconds, the unit keyTimesArray gives the spline.
            float time = timeAt(findIndex(clampedTime), clampedTime, false);
            float[] results = this.startVectorResult;
            SplineSegment[][] segments = (SplineSegment[][]) this.splineCache.segments;
            int idx = segments.length - 1;
            float startTime = segments[0][0].startTime;
            float endTime = segments[idx][0].endTime;
            int length = results.length;
            if (!(time < startTime) && !(time > endTime)) {
                boolean found = false;
                for (int row = 0; row < segments.length; row++) {
                    int j2 = 0;
                    int index = 0;
                    while (j2 < length - 1) {
                        SplineSegment segment = segments[row][index];
                        if (time <= segment.endTime) {
                            // Linear segments interpolate between their start and end points by
                            // the elapsed fraction (time - startTime) * timeScale.
                            if (segment.linear) {
                                float segmentStart = segment.startTime;
                                float timeScale = segment.timeScale;
                                float startX = segment.startX;
                                results[j2] = FloatMath.interpolate(segment.endX, startX, (time - segmentStart) * timeScale, startX);
                                float startY = segment.startY;
                                results[j2 + 1] = FloatMath.interpolate(segment.endY, startY, (time - segmentStart) * timeScale, startY);
                            } else {
                                // Other segments are first set to the time, then evaluated as
                                // radius * factor + base on each axis.
                                segment.setTime(time);
                                float baseX = segment.baseX;
                                results[j2] = segment.radiusX * segment.factorX + baseX;
                                float baseY = segment.baseY;
                                results[j2 + 1] = segment.radiusY * segment.factorY + baseY;
                            }
                            found = true;
                        }
                        j2 += 2;
                        index++;
                    }
                    if (found) {
                        break;
                    }
                }
            } else {
                // Outside the spline's range the value is extrapolated from the nearest end
                if (time > endTime) {
                    // Past the end, the last row is anchored at endTime; before the start, row 0
                    // is anchored at startTime. offset measures the distance from that anchor.
                    startTime = endTime;
                } else {
                    idx = 0;
                }
                float offset = time - startTime;
                int j2 = 0;
                int index = 0;
                while (j2 < length - 1) {
                    SplineSegment segment = segments[idx][index];
                    boolean linear = segment.linear;
                    float baseY = segment.baseY;
                    float baseX = segment.baseX;
                    if (linear) {
                        float segmentStart = segment.startTime;
                        float timeScale = segment.timeScale;
                        float startX = segment.startX;
                        // The value at the anchor plus slope times offset, with baseX and baseY
                        // serving as the slope of linear segments.
                        results[j2] = baseX * offset + FloatMath.interpolate(segment.endX, startX, (startTime - segmentStart) * timeScale, startX);
                        float startY = segment.startY;
                        results[j2 + 1] = baseY * offset + FloatMath.interpolate(segment.endY, startY, (startTime - segmentStart) * timeScale, startY);
                    } else {
                        segment.setTime(startTime);
                        float valueX = segment.radiusX * segment.factorX + baseX;
                        results[j2] = segment.slopeX() * offset + valueX;
                        float valueY = segment.radiusY * segment.factorY + baseY;
                        results[j2 + 1] = segment.slopeY() * offset + valueY;
                    }
                    j2 += 2;
                    index++;
                }
            }

            int length2 = results.length;
            for (int idx2 = 0; idx2 < length2; idx2++) {
                outVector.set(idx2, results[idx2]);
            }
        } else {
            // Eased linear blending between the keys on either side of the time; a missing key or
            // value falls back to the supplied start or end vector.
            int handIndex = findIndex(clampedTime);
            float fraction = timeAt(handIndex, clampedTime, true);
            CurveKeyframe startKey = (CurveKeyframe) this.keyMap.get(this.controlPoints.get(handIndex));
            if (startKey != null) {
                FloatVector value = startKey.value;
                if (value != null) {
                    fromVector = value;
                }
            }
            CurveKeyframe endKey = (CurveKeyframe) this.keyMap.get(this.controlPoints.get(handIndex + 1));
            FloatVector target;
            if (endKey == null || (target = endKey.value) == null) {
                target = toVector;
            }
            int size = outVector.size();
            for (int idx = 0; idx < size; idx++) {
                float start = fromVector.get(idx);
                // Computes target * f + start * (1 - f); from 10 to 30 with f = 0.25 this gives
                // 7.5 + 7.5 = 15.
                outVector.set(idx, target.get(idx) * fraction + (1.0f - fraction) * start);
            }
        }
        return outVector;
    }
}
