/*
 * Serializes TimeSpan values as ISO-8601 duration strings and parses them back. serialize splits
 * the magnitude into hours, minutes within the hour, seconds within the minute and nanoseconds,
 * then writes only the components it needs. deserialize relies on TimeSpan.parseIsoString and
 * rethrows its parse errors with the offending text.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements KSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();

    /**
     * Declared as a primitive STRING kind under the serial name kotlin.time.Duration, so formats
     * treat the value as a plain string.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long v = ((TimeSpan) value).rawValue;
        JobKey companion = TimeSpan.Companion;
        StringBuilder sb = new StringBuilder();
        // The sign goes before the PT prefix and every component is computed from the magnitude,
        // so minus one hour becomes -PT1H.
        if (v < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        long absolute;
        if (v < 0L) {
            absolute = TimeSpan.negate(v);
        } else {
            absolute = v;
        }
        long hours = TimeSpan.toLong(absolute, TimeSpanUnit.HOURS);
        // Infinite magnitudes get zero minutes and zero seconds, and hours is overwritten with a
        // fixed large value just below.
        int minutes = TimeSpan.isInfinite(absolute) ? 0 : (int) (TimeSpan.toLong(absolute, TimeSpanUnit.MINUTES) % 60L);
        int seconds = TimeSpan.isInfinite(absolute) ? 0 : (int) (TimeSpan.toLong(absolute, TimeSpanUnit.SECONDS) % 60L);
        int nanoseconds = TimeSpan.nanosComponent(absolute);
        if (TimeSpan.isInfinite(v)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Minutes are also written, as 0M, when both hours and seconds are present, so one hour
        // and five seconds gives PT1H0M followed by the seconds part.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);

        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds are written when they or the nanoseconds are non-zero, and also when nothing
        // else was written, so a zero duration still produces a seconds component after PT.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            TimeSpan.appendFractional(sb, seconds, nanoseconds, 9, "S", true);
        }
        String contentString = sb.toString();
        encoder.encodeString(contentString);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JobKey companion = TimeSpan.Companion;
        String value = decoder.decodeString();
        TimeSpan intrinsicSize;
        try {
            long duration = TimeSpan.parseIsoString(value);
            // A result equal to TimeSpan.INVALID raises IllegalStateException, which is not an
            // IllegalArgumentException and so escapes the catch below without being wrapped.
            if (duration == TimeSpan.INVALID) {
                throw new IllegalStateException("invariant failed");
            }
            intrinsicSize = new TimeSpan(duration);
        } catch (IllegalArgumentException iae) {
            String prefix = "Invalid ISO duration string format: '";
            String suffix = "'.";
            String errorMsg = prefix + value + suffix;
            throw new IllegalArgumentException(errorMsg, iae);
        }
        return intrinsicSize;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
