/*
 * Defines a protobuf-lite message that holds a version, a byte payload and a nested config. It is
 * built around one shared default instance, which is registered when the class loads. The static
 * parse, builder and parser entry points all start from that default instance. dynamicMethod
 * answers the runtime's requests for new instances, builders, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ConfigMessage2 extends GeneratedMessage {
   private static final ConfigMessage2 DEFAULT_INSTANCE;
   /**
    * Holds presence bits: setConfig sets bit 0 to mark config as present, while setPayload sets no
    * bit.
    */
   private int bitField0;
   private int version;
   private ByteString payload;
   private ConfigDetails config;
   private static volatile Parser parser;

   static {
      ConfigMessage2 defaultInstance = new ConfigMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
   }

   public ConfigMessage2() {
      // The payload starts as the empty ByteString, so a fresh message returns an empty payload
      // rather than null.
      this.payload = ByteString.EMPTY;
   }

   public final int getVersion() {
      return this.version;
   }

   public final ByteString getPayload() {
      return this.payload;
   }

   public final ConfigDetails getConfig() {
      ConfigDetails config = this.config;
      // An unset config reads as the shared ConfigDetails default instead of null.
      return config != null ? config : ConfigDetails.getDefaultInstance();
   }

   // Dispatches the message runtime's requests by method index.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object argument) {
      switch (method.ordinal()) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ConfigMessage2();
      case 4:
         return new ConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The parser is created lazily with double-checked locking: the volatile field is read
         // once without a lock, then checked again under the class lock, so concurrent callers all
         // receive the same parser.
         Parser current = parser;
         if (current == null) {
            Parser created;
            synchronized (ConfigMessage2.class) {
               created = parser;
               if (created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  parser = created;
               }
            }

            return created;
         }

         return current;
      default:
         // Any index not handled above, including 1, throws a NullPointerException.
         throw null;
      }
   }

   public final void setPayload(ByteString value) {
      this.payload = value;
   }

   public final void setConfig(ConfigDetails value) {
      this.config = value;
      this.bitField0 |= 1;
   }

   public static ConfigMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
      return (ConfigMessage2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
   }

   public static ConfigBuilder newBuilder() {
      return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static Parser getParser() {
      return DEFAULT_INSTANCE.getParserForType();
   }
}
