package unnamed;

import java.io.InputStream;

public final class VersionMessage extends com.google.protobuf.e {
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   private static final VersionMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   @Override
   public final Object e(int method) {
      switch(IntEnums.ordinal(method)) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"version_"};
         VersionMessage instance = DEFAULT_INSTANCE;
         return new MessageInfo(instance, "", fields);
      case 3:
         return new VersionMessage();
      case 4:
         return new VersionMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(VersionMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultMessageParser();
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
      return (VersionMessageBuilder)DEFAULT_INSTANCE.d();
   }

   public static VersionMessage parseFrom(InputStream stream) {
      return (VersionMessage)com.google.protobuf.e.l(DEFAULT_INSTANCE, stream);
   }

   static {
      VersionMessage instance = new VersionMessage();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.e.m(VersionMessage.class, instance);
   }

   public final void setVersion(int version) {
      this.version_ = version;
   }
}
