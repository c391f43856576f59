/*
 * Serializes a session time made of three long fields, ms, us and seconds, in the
 * kotlinx.serialization plugin layout. deserialize reads the fields in any order and records which
 * ones were present in a bitmask passed to SessionTime. serialize always writes ms and adds the
 * other two only when needed. One instance and one descriptor are built in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeSerializer implements GeneratedSerializer {
    public static final TimeSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TimeSerializer serializer = new TimeSerializer();

        INSTANCE = serializer;

        // The descriptor carries the serial class name and declares 3 elements, one for each
        // addElement below.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", serializer, 3);
        // The second argument marks optional elements: ms is required, while us and seconds may be
        // missing.
        serialDesc.addElement("ms", false);
        serialDesc.addElement("us", true);
        serialDesc.addElement("seconds", true);
        descriptor = serialDesc;
    }

    // -------------------------------------------------
    // Overrides
    // -------------------------------------------------

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor fdescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(fdescriptor);

        // A field that is missing stays 0 and leaves its bit out of the mask.
        long usToLong = 0L;
        long secsPart = 0L;
        long msToLong = 0L;

        int index;
        int decodeIndex = 0;
        boolean decodeSequentially = true;
        // Loops until decodeElementIndex returns -1, the end marker, so fields may arrive in any
        // order.
        while (decodeSequentially) {
            index = beginStructure.decodeElementIndex(fdescriptor);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                msToLong = beginStructure.decodeLongElement(fdescriptor, 0);
                // Each field that is present sets its own bit: ms 1, us 2, seconds 4, so input
                // with only ms and seconds gives mask 5.
                decodeIndex |= 1;
            } else if (index == 1) {
                usToLong = beginStructure.decodeLongElement(fdescriptor, 1);
                decodeIndex |= 2;
            } else if (index == 2) {
                secsPart = beginStructure.decodeLongElement(fdescriptor, 2);
                decodeIndex |= 4;
            } else {
                // Any index outside the three declared elements stops decoding.
                throw new UnknownFieldException(index);
            }
        }

        beginStructure.endStructure(fdescriptor);
        // The mask is passed first, followed by ms, us and seconds in that order.
        return new SessionTime(decodeIndex, msToLong, usToLong, secsPart);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer serializer1 = LongSerializer.INSTANCE;
        // One LongSerializer for each element, in descriptor order.
        return new KSerializer[]{serializer1, serializer1, serializer1};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionTime instance = (SessionTime) value;

        SerialDescriptor fdescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(fdescriptor);

        long msToLong = instance.ms;
        long secsPart = instance.seconds;
        long usToLong = instance.us;

        // ms is always written. us and seconds are skipped when they equal the values derived from
        // ms, unless the encoder asks for defaults.
        beginStructure.encodeLongElement(fdescriptor, 0, msToLong);

        // For ms = 1500 the expected us is 1500000, so that value is left out and any other is
        // written.
        if (beginStructure.shouldEncodeElementDefault(fdescriptor, 1) || usToLong != msToLong * 1000L) {
            beginStructure.encodeLongElement(fdescriptor, 1, usToLong);
        }

        // Integer division truncates, so for ms = 1500 a seconds value of 1 is left out while 2 is
        // written.
        if (beginStructure.shouldEncodeElementDefault(fdescriptor, 2) || secsPart != msToLong / 1000L) {
            beginStructure.encodeLongElement(fdescriptor, 2, secsPart);
        }

        beginStructure.endStructure(fdescriptor);
    }
}
