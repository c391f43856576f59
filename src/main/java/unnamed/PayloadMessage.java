package unnamed;

public final class PayloadMessage extends ProtoMessageBase {
   private int version_;
   private ByteSequence payload_ = ByteSequence.EMPTY;
   private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
   private static volatile MessageParser PARSER;

   public static PayloadMessage parseFrom(ByteSequence bytes, ExtensionLookup extensions) {
      return (PayloadMessage)ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
   }

   public static PayloadMessageBuilder newBuilder() {
      return (PayloadMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MessageParser getParserForType() {
      return DEFAULT_INSTANCE.getParser();
   }

   public final void setPayload(ByteSequence payload) {
      this.payload_ = payload;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessageBase other) {
      int kind = MethodKinds.indexOf(method);
      if(kind != 0) {
         if(kind != 2) {
            if(kind != 3) {
               if(kind != 4) {
                  if(kind != 5) {
                     if(kind != 6) {
                        throw null;
                     }
                     MessageParser parser = PARSER;
                     if(parser == null) {
                        MessageParser created;
                        synchronized(PayloadMessage.class) {
                           created = PARSER;
                           if(created == null) {
                              created = new InstanceParser(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new PayloadMessageBuilder(DEFAULT_INSTANCE);
            }
            return new PayloadMessage();
         }
         Object[] objects = {"", ""};
         PayloadMessage instance = DEFAULT_INSTANCE;
         return new MessageInfo(instance, "", objects);
      }
      return (byte)1;
   }

   public final int getVersion() {
      return this.version_;
   }

   public final ByteSequence getPayload() {
      return this.payload_;
   }

   static {
      ProtoMessageBase.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
   }
}
