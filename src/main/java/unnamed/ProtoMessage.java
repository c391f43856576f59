/*
 * Holds a protobuf FieldSet, and takes its equality and hash code from that set. makeImmutable
 * freezes nested GeneratedMessage values in both the array entries and the overflow entries. It
 * then makes the overflow maps unmodifiable and marks both the set and this object immutable.
 * writeElement encodes one tagged value to a CodedOutputStream according to its field type, and
 * clone copies only an empty field set.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.WireFormat.JavaType;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage {
    public static final int CONSTANT;
    public final FieldSet fields;
    /**
     * Set once makeImmutable completes, after which further calls return at once.
     */
    public boolean immutable;

    /**
     * Builds an instance that makeImmutable has already frozen.
     */
    public ProtoMessage(int i) {
        fields = new FieldSet();
        makeImmutable();
        makeImmutable();
    }

    public ProtoMessage() {
        fields = new FieldSet();
    }

    public final void makeImmutable() {
        if (immutable) {
            return;
        }
        FieldSet fieldSet = fields;
        int count = fieldSet.arrayEntryCount;
        // Array entries come first: each GeneratedMessage value is frozen through its schema and
        // then marked immutable, while other values are left as they are.
        for (int i = 0; i < count; i++) {
            Object value = fieldSet.getArrayEntryAt(i).value;
            if (value instanceof GeneratedMessage) {
                GeneratedMessage generated = (GeneratedMessage) value;
                SchemaRegistry.INSTANCE.schemaFor(generated.getClass()).makeImmutable(generated);
                generated.markImmutable();
            }
        }
        // Overflow entries get the same treatment, so nested messages are frozen wherever the
        // field is stored.
        Iterator it = fieldSet.getOverflowEntries().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (value instanceof GeneratedMessage) {
                GeneratedMessage message = (GeneratedMessage) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // While the set is still mutable, any remaining entry sends control to Checks.check, and
        // the method returns before any immutable flag is set.
        if (!fieldSet.immutable) {
            if (fieldSet.arrayEntryCount > 0) {
                fieldSet.getArrayEntryAt(0).key.getClass();
                Checks.check();
                return;
            }
            Iterator it1 = fieldSet.getOverflowEntries().iterator();
            if (it1.hasNext()) {
                ((Map.Entry) it1.next()).getKey().getClass();
                Checks.check();
                return;
            }
        }
        if (!fieldSet.immutable) {
            // An empty overflow map becomes the shared EMPTY_MAP; any other is wrapped as
            // unmodifiable, so later writes through these maps throw
            // UnsupportedOperationException.
            fieldSet.overflowEntries = fieldSet.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldSet.overflowEntries);
            fieldSet.overflowEntriesDescending = fieldSet.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldSet.overflowEntriesDescending);
            fieldSet.immutable = true;
        }
        immutable = true;
    }

    /**
     * Writes tag i2 with the field type's wire type, then the value. The value's boxed Java class
     * must match the field type, or the cast throws ClassCastException.
     */
    public static void writeElement(CodedOutputStream codedOutput, FieldType fieldType, int i2, Object obj) throws IOException {
        // A group is delimited rather than length-prefixed: a start tag with wire type 3, then the
        // message body, then an end tag with wire type 4.
        if (fieldType == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) obj;
            codedOutput.writeTag(i2, 3);
            ((GeneratedMessage) messageLite).writeTo(codedOutput);
            codedOutput.writeTag(i2, 4);
            return;
        }
        codedOutput.writeTag(i2, fieldType.getWireType());
        JavaType javaType = JavaType.INT;
        switch (fieldType) {
            case DOUBLE:
                codedOutput.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case FLOAT:
                codedOutput.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case INT64:
                // INT64 is written as the same unsigned varint as UINT64, so a negative value
                // takes the full ten bytes.
                codedOutput.writeUInt64NoTag((long) ((Long) obj).longValue());
                return;
            case UINT64:
                codedOutput.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case INT32:
                codedOutput.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case FIXED64:
                codedOutput.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case FIXED32:
                codedOutput.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case BOOL:
                // A bool is written as a single byte, 1 for true and 0 for false.
                codedOutput.write(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            // Never reached, because GROUP already returned above.
            case GROUP:
                ((GeneratedMessage) (MessageLite) obj).writeTo(codedOutput);
                return;
            default:
                return;
            case MESSAGE:
                codedOutput.writeMessageNoTag((MessageLite) obj);
                return;
            case STRING:
                // String fields accept an already-encoded ByteString as well as a String.
                if (obj instanceof ByteString) {
                    codedOutput.writeBytesNoTag((ByteString) obj);
                    return;
                } else {
                    codedOutput.writeStringNoTag((String) obj);
                    return;
                }
            case BYTES:
                if (obj instanceof ByteString) {
                    codedOutput.writeBytesNoTag((ByteString) obj);
                    return;
                }
                byte[] bArr = (byte[]) obj;
                codedOutput.writeByteArrayNoTag(bArr);
                return;
            case UINT32:
                codedOutput.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case ENUM:
                // An enum may be passed as an EnumLite, which is written by its number, or as a
                // plain Integer.
                if (obj instanceof EnumLite) {
                    codedOutput.writeInt32NoTag(((EnumLite) obj).getNumber());
                    return;
                } else {
                    codedOutput.writeInt32NoTag(((Integer) obj).intValue());
                    return;
                }
            case SFIXED32:
                codedOutput.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case SFIXED64:
                codedOutput.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case SINT32:
                int intValue = ((Integer) obj).intValue();
                // Zigzag mapping: -1 gives -1 ^ -2 = 1 and 1 gives 0 ^ 2 = 2, so small values of
                // either sign stay short varints.
                codedOutput.writeUInt32NoTag((intValue >> 31) ^ (intValue + intValue));
                return;
            case SINT64:
                long longValue = ((Long) obj).longValue();
                // The same zigzag mapping widened to 64 bits, using a shift of 63.
                codedOutput.writeUInt64NoTag((longValue >> 63) ^ (longValue + longValue));
        }
    }

    @Override
    public final Object clone() {
        ProtoMessage protoMessage = new ProtoMessage();
        FieldSet fieldSet = fields;
        // Copying works only when the field set has no entries, either in the array or in
        // overflow, and then gives a new empty instance.
        if (fieldSet.arrayEntryCount > 0) {
            fieldSet.getArrayEntryAt(0).key.getClass();
            Checks.check();
            return null;
        }
        Iterator it = fieldSet.getOverflowEntries().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Checks.check();
            return null;
        }
        return protoMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoMessage)) {
            return false;
        }
        // Only another ProtoMessage can be equal, and the field sets are compared, matching
        // hashCode.
        return this.fields.equals(((ProtoMessage) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    static {
        CONSTANT = 0;
        new ProtoMessage(0);
    }
}
