/*
 * Protobuf-lite message holding a string name and an optional PolicyMessage; bit 0 of bitField
 * records that a policy was set. The static block creates and registers the default instance,
 * which backs newBuilder, parseFrom and the parser created lazily in dynamicMethod.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessage {
   private int bitField;
   private String name_ = "";
   private PolicyMessage policy_;
   private static final ConfigMessage DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public final String getName() {
      return this.name_;
   }

   public final void setName(String name) {
      // getClass() throws NullPointerException on a null name before anything is stored.
      name.getClass();
      this.name_ = name;
   }

   public final PolicyMessage getPolicy() {
      PolicyMessage policy;
      // An unset policy reads as PolicyMessage's default instance, never null.
      return (policy = this.policy_) == null ? PolicyMessage.getDefaultInstance() : policy;
   }

   public final void setPolicy(PolicyMessage policy) {
      policy.getClass();
      this.policy_ = policy;
      this.bitField |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object other) {
      // Dispatches on the protobuf-lite MethodToInvoke ordinal: 0 reports the message as
      // initialized, 2 builds schema info, 3 returns a new instance, 4 a builder, 5 the default
      // instance and 6 the parser.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         ConfigMessage instance = DEFAULT_INSTANCE;
         return newMessageInfo(instance, "", fields);
      case 3:
         return new ConfigMessage();
      case 4:
         return new ConfigMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile field means the first caller creates the parser
         // and later callers reuse it.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ConfigMessage.class) {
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

   public static ConfigMessageBuilder newBuilder() {
      return (ConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConfigMessage parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
      return (ConfigMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
   }

   static {
      ConfigMessage instance = new ConfigMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ConfigMessage.class, instance);
   }
}
