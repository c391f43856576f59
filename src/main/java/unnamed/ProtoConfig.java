/*
 * Protobuf-lite message with an int level, an optional ConfigSettings and a byte payload; bit 0 of
 * bitField marks settings as present. The static block creates and registers the default instance,
 * which backs newBuilder, parser, parseFrom and the parser created lazily in dynamicMethod.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ProtoConfig extends GeneratedMessage {
   private int bitField;
   private int level_;
   private ConfigSettings settings_;
   /**
    * Starts as the empty ByteString, so an unset payload reads as zero bytes rather than null.
    */
   private ByteString payload_ = ByteString.EMPTY;
   private static final ProtoConfig DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public final ConfigSettings getSettings() {
      ConfigSettings settings;
      // Unset settings read as ConfigSettings' default instance, never null.
      return (settings = this.settings_) == null ? ConfigSettings.getDefaultInstance() : settings;
   }

   public final void setSettings(ConfigSettings settings) {
      this.settings_ = settings;
      this.bitField |= 1;
   }

   public final int getLevel() {
      return this.level_;
   }

   public final ByteString getPayload() {
      return this.payload_;
   }

   public final void setPayload(ByteString payload) {
      // Unlike setSettings, this leaves bitField untouched.
      this.payload_ = payload;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // MethodToInvoke ordinals: 0 reports initialized, 2 builds schema info, 3 returns a fresh
      // instance, 4 a builder seeded with the default, 5 the default and 6 the shared parser.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", "", ""};
         ProtoConfig instance = DEFAULT_INSTANCE;
         return newMessageInfo(instance, "", fields);
      case 3:
         return new ProtoConfig();
      case 4:
         return new ProtoConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The volatile PARSER is read without the lock; only a null result takes the class lock
         // and checks again, so a single parser is created.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ProtoConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }

      throw null;
   }

   public static ProtoConfigBuilder newBuilder() {
      return (ProtoConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      // Returns the same parser that dynamicMethod case 6 hands out, reached through
      // getParserForType.
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static ProtoConfig parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
      return (ProtoConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
   }

   static {
      ProtoConfig instance = new ProtoConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ProtoConfig.class, instance);
   }
}
