/*
 * Builds the qualified-name message from three optional fields, each tracked by one bit of
 * bitField (1, 2 and 4). Data enters through mergeMessage, which copies only the fields whose bits
 * are set on the source, whether the source is parsed from a stream or passed in. buildPartial
 * copies all three values out but carries over only the set bits, and build also requires bit 2.
 * clone seeds a fresh builder with its own defaults, then merges this builder's partial result
 * into it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
 public int bitField;
 public int extraValue;
 public int memoizedSize;
  public Kind visibility;
  @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         // If parsing throws, the partly read message is taken from the exception and still merged
         // in the finally block before the exception propagates, so fields read before the error
         // are kept.
         QualifiedNameMessage parsedMessage = null;
       
        try {
           parsedMessage = new QualifiedNameMessage(input);

           
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QualifiedNameMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
             if (parsedMessage != null) {
                 mergeMessage(parsedMessage);
            }
        }
        return this;
        
    }

    @Override
    public final MessageBuilder clone() {
        MessageBuilder builder = new MessageBuilder();
        // These defaults apply only to the new builder; merging then overwrites them for each
        // field whose bit is set in the partial result.
        builder.memoizedSize = -1;
         builder.visibility = Kind.PACKAGE;
        builder.mergeMessage(buildPartial());

        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite instance) {
       mergeMessage((QualifiedNameMessage) instance);
         
        return this;
    }
 @Override
    public final QualifiedNameMessage build() {
       QualifiedNameMessage instance = buildPartial();
        // Only the bit for nameIndex is checked, so a result lacking the other two fields still
        // builds.
        if (!instance.isInitialized()) {
            throw new UninitializedMessageException(instance);
        }
       return instance;
    }
    @Override
    public final QualifiedNameMessage getDefaultInstanceForType() {
        return QualifiedNameMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Field 2 is required.
        return (bitField & 0x00000002) == 0x00000002;
    }

   public final QualifiedNameMessage buildPartial() {
       QualifiedNameMessage result = new QualifiedNameMessage(this);
        int from = bitField;
        int to = 0;

        // 设置版本号
        if ((from & 0x00000001) == 0x00000001) {
            to |= 0x00000001;
        }
        // Values are copied even when their bit is clear, so an absent field carries the builder's
        // current value. For example, with bitField 2 the result's bitField is 2, yet parentIndex
        // still receives memoizedSize.
        result.parentIndex = memoizedSize;

        // 设置 position
        if ((from & 0x00000002) == 0x00000002) {
            to |= 0x00000002;
        }
        result.nameIndex = extraValue;

        // 设置 kind（Visibility 枚举）
        if ((from & 0x00000004) == 0x00000004) {
            to |= 0x00000004;
        }
        result.kind = visibility;

        result.bitField = to;
       return result;
    }

    public final void mergeMessage(QualifiedNameMessage other) {
         // The default instance is matched by identity and contributes nothing, not even unknown
         // fields.
         if (other == QualifiedNameMessage.DEFAULT_INSTANCE)
            return;
         int otherBits = other.bitField;
         if ((otherBits & 0x00000001) == 0x00000001) {
             bitField |= 0x00000001;
             memoizedSize = other.parentIndex;
         }
         if ((otherBits & 0x00000002) == 0x00000002) {
             bitField |= 0x00000002;
             extraValue = other.nameIndex;
         }
         if ((otherBits & 0x00000004) == 0x00000004) {
             Kind kind = other.kind;
             // A null kind throws NullPointerException here, after the first two fields may
             // already have been merged but before bit 4 is set.
             kind.getClass();
             bitField |= 0x00000004;
             visibility = kind;
         }
         // Unknown fields accumulate, with the source's bytes appended after the builder's
         // existing ones.
         setUnknownFields(getUnknownFields().concat(other.unknownFields));
    }
}
