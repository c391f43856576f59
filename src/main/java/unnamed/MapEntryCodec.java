/*
 * Encodes one protobuf map entry as two fields: the key as field 1 and the value as field 2.
 * writeTo emits them through ProtoMessage.writeElement, and computeSize predicts the exact byte
 * count of that output, so the two must stay in agreement. The key and value FieldTypes come from
 * the MapEntryDefinition built by the constructor. Each size is a tag size plus a payload size
 * chosen by the FieldType ordinal, with the boxed key or value cast to the Java type that wire
 * type expects.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat.FieldType;
import java.io.IOException;

public final class MapEntryCodec {
    public final MapEntryDefinition entry;

    public MapEntryCodec(FieldType keyType, FieldType valueType, Object defaultInstance) {
        // Wraps the key type, value type and default instance in the MapEntryDefinition that both
        // static methods read.
        entry = new MapEntryDefinition(keyType, valueType, defaultInstance, (byte) 27);
    }
    
    /**
     * Writes only the two fields. Any enclosing tag or length prefix for the entry is not written
     * here.
     */
    public static void writeTo(CodedOutputStream codedOutput, MapEntryDefinition mapEntry, Object key, Object value) throws IOException {
        ProtoMessage.writeElement(codedOutput, (FieldType) mapEntry.keyType, 1, key);
        ProtoMessage.writeElement(codedOutput, (FieldType) mapEntry.valueType, 2, value);
    }

    // Serialized size of the key (field 1) and the value (field 2), tags included.
    public static int computeSize(MapEntryDefinition mapEntry, Object key, Object value) {
        FieldType keyType = (FieldType) mapEntry.keyType;
        FieldType valueType = (FieldType) mapEntry.valueType;
        // Tag for field 1 with wire type 0 is 1 << 3 = 8, a one-byte varint. GROUP counts it
        // twice, for the start and end tags.
        int fieldSize = CodedOutputStream.computeUInt32SizeNoTag(8);
        if (keyType == FieldType.GROUP) {
            fieldSize += fieldSize;
        }

        // Ordinals follow protobuf's FieldType order, DOUBLE, FLOAT, INT64, UINT64, INT32,
        // FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM, SFIXED32, SFIXED64,
        // SINT32, SINT64. A key of the wrong boxed type throws ClassCastException, and a null key
        // throws NullPointerException.
        switch (keyType.ordinal()) {
            // Fixed-width types add a constant 8, 4 or 1 bytes; the cast only checks the type.
            case 0:
                ((Double) key).getClass();
                fieldSize += 8;
                break;
            case 1:
                ((Float) key).getClass();
                fieldSize += 4;
                break;
            case 2:
            case 3:
                fieldSize += CodedOutputStream.computeUInt64SizeNoTag((Long) key);
                break;
            case 4:
                // A negative int32 is sign-extended, so it takes 10 bytes.
                fieldSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                fieldSize += 8;
                break;
            case 6:
                ((Integer) key).getClass();
                fieldSize += 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                fieldSize += 1;
                break;
            // Length-delimited: a varint length plus the payload. For the key "abc" this is 1 + 3
            // = 4 bytes, and 5 with the tag.
            case 8: {
                int bytesReq;
                if (key instanceof ByteString) {
                    bytesReq = ((ByteString) key).size();
                } else {
                    bytesReq = Utf8Encoder.encodedLength((String) key);
                }
                fieldSize += bytesReq + CodedOutputStream.computeUInt32SizeNoTag(bytesReq);
                break;
            }
            // GROUP has no length prefix; its end tag was already counted by doubling the tag
            // size.
            case 9:
                fieldSize += ((MessageLite) key).getSerializedSize();
                break;
            case 10: {
                int msgSize = ((MessageLite) key).getSerializedSize();
                fieldSize += msgSize + CodedOutputStream.computeUInt32SizeNoTag(msgSize);
                break;
            }
            case 11: {
                int bytesReq;
                if (key instanceof ByteString) {
                    bytesReq = ((ByteString) key).size();
                } else {
                    bytesReq = ((byte[]) key).length;
                }
                fieldSize += bytesReq + CodedOutputStream.computeUInt32SizeNoTag(bytesReq);
                break;
            }
            case 12:
                fieldSize += CodedOutputStream.computeUInt32SizeNoTag((Integer) key);
                break;
            case 13:
                // Enum keys may arrive as EnumLite or as a raw Integer number.
                fieldSize += key instanceof EnumLite
                        ? CodedOutputStream.computeInt32SizeNoTag(((EnumLite) key).getNumber())
                        : CodedOutputStream.computeInt32SizeNoTag(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                fieldSize += 4;
                break;
            case 15:
                ((Long) key).getClass();
                fieldSize += 8;
                break;
            // Zigzag encoding maps n to (n >> 31) ^ (2n). For -1 this gives 1 and for 2 it gives
            // 4, so small magnitudes of either sign stay one byte.
            case 16: {
                int intValue = (Integer) key;
                fieldSize += CodedOutputStream.computeUInt32SizeNoTag((intValue >> 31) ^ (intValue + intValue));
                break;
            }
            case 17: {
                long longValue = (Long) key;
                fieldSize += CodedOutputStream.computeUInt64SizeNoTag((longValue >> 63) ^ (longValue + longValue));
                break;
            }
            default:
                // Reached only for an ordinal outside 0 to 17, in which case the method returns 0.
                Preconditions.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Tag for field 2 with wire type 0 is 2 << 3 = 16, also one byte.
        int msgFieldSize = CodedOutputStream.computeUInt32SizeNoTag(16);
        if (valueType == FieldType.GROUP) {
            msgFieldSize += msgFieldSize;
        }
        // Same per-type sizing as the key switch. For an int32 key of 5 and the string value
        // "abc", the total is (1 + 1) + (1 + 1 + 3) = 7 bytes.
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                msgFieldSize += 8;
                break;
            case 1:
                ((Float) value).getClass();
                msgFieldSize += 4;
                break;
            case 2:
            case 3:
                msgFieldSize += CodedOutputStream.computeUInt64SizeNoTag((Long) value);
                break;
            case 4:
                msgFieldSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                msgFieldSize += 8;
                break;
            case 6:
                ((Integer) value).getClass();
                msgFieldSize += 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                msgFieldSize += 1;
                break;
            case 8: {
                int bytesReq;
                if (value instanceof ByteString) {
                    bytesReq = ((ByteString) value).size();
                } else {
                    bytesReq = Utf8Encoder.encodedLength((String) value);
                }
                msgFieldSize += CodedOutputStream.computeUInt32SizeNoTag(bytesReq)
                        + bytesReq;
                break;
            }
            case 9:
                msgFieldSize += ((MessageLite) value).getSerializedSize();
                break;
            case 10: {
                int msgSize = ((MessageLite) value).getSerializedSize();
                msgFieldSize += CodedOutputStream.computeUInt32SizeNoTag(msgSize) + msgSize;
                break;
            }
            case 11: {
                int bytesReq;
                if (value instanceof ByteString) {
                    bytesReq = ((ByteString) value).size();
                } else {
                    bytesReq = ((byte[]) value).length;
                }
                msgFieldSize += CodedOutputStream.computeUInt32SizeNoTag(bytesReq)
                        + bytesReq;
                break;
            }
            case 12:
                msgFieldSize += CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
                break;
            case 13:
                msgFieldSize += value instanceof EnumLite
                        ? CodedOutputStream.computeInt32SizeNoTag(((EnumLite) value).getNumber())
                        : CodedOutputStream.computeInt32SizeNoTag(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                msgFieldSize += 4;
                break;
            case 15:
                ((Long) value).getClass();
                msgFieldSize += 8;
                break;
            case 16: {
                int intValue = (Integer) value;
                msgFieldSize += CodedOutputStream.computeUInt32SizeNoTag((intValue >> 31) ^ (intValue + intValue));
                break;
            }
            case 17: {
                long longValue = (Long) value;
                msgFieldSize += CodedOutputStream.computeUInt64SizeNoTag((longValue >> 63) ^ (longValue + longValue));
                break;
            }
            default:
                Preconditions.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Sum of both fields, excluding any enclosing tag or length.
        return fieldSize + msgFieldSize;
    }
}
