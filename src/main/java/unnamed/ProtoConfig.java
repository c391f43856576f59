package unnamed;

public final class ProtoConfig extends LiteProtoMessage {
   private int bitField;
   private int level_;
   private ConfigSettings settings_;
   private ProtoBytes payload_ = ProtoBytes.EMPTY;
   private static final ProtoConfig DEFAULT_INSTANCE;
   private static volatile LiteParser PARSER;

   public final ConfigSettings getSettings() {
      ConfigSettings settings;
      return (settings = this.settings_) == null ? ConfigSettings.getDefaultInstance() : settings;
   }

   public final void setSettings(ConfigSettings settings) {
      this.settings_ = settings;
      this.bitField |= 1;
   }

   public final int getLevel() {
      return this.level_;
   }

   public final ProtoBytes getPayload() {
      return this.payload_;
   }

   public final void setPayload(ProtoBytes payload) {
      this.payload_ = payload;
   }

   @Override
   public final Object dynamicMethod(int method, LiteProtoMessage other) {
      switch(IntEnums.ordinal(method)) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", "", ""};
         ProtoConfig instance = DEFAULT_INSTANCE;
         return new LiteMessageInfo(instance, "", fields);
      case 3:
         return new ProtoConfig();
      case 4:
         return new ProtoConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         LiteParser parser = PARSER;
         if (parser == null) {
            synchronized(ProtoConfig.class) {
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

   public static ProtoConfigBuilder newBuilder() {
      return (ProtoConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LiteParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static ProtoConfig parseFrom(ProtoBytes bytes, ExtensionLookup extensions) {
      return (ProtoConfig)LiteProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
   }

   static {
      ProtoConfig instance = new ProtoConfig();
      DEFAULT_INSTANCE = instance;
      LiteProtoMessage.registerDefaultInstance(ProtoConfig.class, instance);
   }
}
