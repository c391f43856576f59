package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
 public int bitField;
 public int extraValue;
 public int memoizedSize;
  public Visibility visibility;
  @Override
    public final AbstractMessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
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
    public final Object clone() {
        MessageBuilder builder = new MessageBuilder();
        builder.memoizedSize = -1;
         builder.visibility = Visibility.PACKAGE;
        builder.mergeMessage(buildPartial());

        return builder;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite instance) {
       mergeMessage((QualifiedNameMessage) instance);
         
        return this;
    }
 @Override
    public final QualifiedNameMessage build() {
       QualifiedNameMessage instance = buildPartial();
        if (!instance.isInitialized()) {
            throw new UninitializedMessageException();
        }
       return instance;
    }
   public final QualifiedNameMessage buildPartial() {
       QualifiedNameMessage result = new QualifiedNameMessage(this);
        int from = bitField;
        int to = 0;

        // 设置版本号
        if ((from & 0x00000001) == 0x00000001) {
            to |= 0x00000001;
        }
        result.version = memoizedSize;

        // 设置 position
        if ((from & 0x00000002) == 0x00000002) {
            to |= 0x00000002;
        }
        result.position = extraValue;

        // 设置 kind（Visibility 枚举）
        if ((from & 0x00000004) == 0x00000004) {
            to |= 0x00000004;
        }
        result.kind = visibility;

        result.bitField0 = to;
       return result;
    }

    public final void mergeMessage(QualifiedNameMessage other) {
         if (other == QualifiedNameMessage.defaultInstance)
            return;
         int otherBits = other.bitField0;
         if ((otherBits & 0x00000001) == 0x00000001) {
             bitField |= 0x00000001;
             memoizedSize = other.version;
         }
         if ((otherBits & 0x00000002) == 0x00000002) {
             bitField |= 0x00000002;
             extraValue = other.position;
         }
         if ((otherBits & 0x00000004) == 0x00000004) {
             Visibility kind = other.kind;
             kind.getClass();
             bitField |= 0x00000004;
             visibility = kind;
         }
         unknownFields = unknownFields.concat(other.unknownFields);
    }
}
