package unnamed;

public final class ConfigMessage extends LiteProtoMessage {
   private int bitField;
   private String name_ = "";
   private PolicyMessage policy_;
   private static final ConfigMessage DEFAULT_INSTANCE;
   private static volatile LiteParser PARSER;

   public final String getName() {
      return this.name_;
   }

   public final void setName(String name) {
      name.getClass();
      this.name_ = name;
   }

   public final PolicyMessage getPolicy() {
      PolicyMessage policy;
      return (policy = this.policy_) == null ? PolicyMessage.getDefaultInstance() : policy;
   }

   public final void setPolicy(PolicyMessage policy) {
      policy.getClass();
      this.policy_ = policy;
      this.bitField |= 1;
   }

   @Override
   public final Object dynamicMethod(int method, LiteProtoMessage other) {
      switch(IntEnums.ordinal(method)) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         ConfigMessage instance = DEFAULT_INSTANCE;
         return new LiteMessageInfo(instance, "", fields);
      case 3:
         return new ConfigMessage();
      case 4:
         return new ConfigMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         LiteParser parser = PARSER;
         if (parser == null) {
            synchronized(ConfigMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultLiteParser(DEFAULT_INSTANCE);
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

   public static ConfigMessage parseFrom(ProtoBytes bytes, ExtensionLookup extensions) {
      return (ConfigMessage)LiteProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
   }

   static {
      ConfigMessage instance = new ConfigMessage();
      DEFAULT_INSTANCE = instance;
      LiteProtoMessage.registerDefaultInstance(ConfigMessage.class, instance);
   }
}
