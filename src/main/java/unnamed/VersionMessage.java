package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class VersionMessage extends GeneratedMessageLite<VersionMessage, VersionMessageBuilder> {
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   private static final VersionMessage DEFAULT_INSTANCE;
   private static volatile Parser<VersionMessage> PARSER;

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"version_"};
         VersionMessage instance = DEFAULT_INSTANCE;
         // Proto3: version = 1 (int32).
         return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", fields);
      case 3:
         return new VersionMessage();
      case 4:
         return new VersionMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<VersionMessage> parser = PARSER;
         if (parser == null) {
            synchronized(VersionMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }

      throw null;
   }

   public final int getVersion() {
      return this.version_;
   }

   public static VersionMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionMessage parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   static {
      VersionMessage instance = new VersionMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(VersionMessage.class, instance);
   }

   public final void setVersion(int version) {
      this.version_ = version;
   }
}
