/*
 * Holds an int version and a ByteString payload as a protobuf-lite message. The static default
 * instance is registered when the class loads, so the protobuf runtime can parse, build and
 * describe the type through dynamicMethod. Reads go through parseFrom or parser(), and new
 * messages start from the builder that newBuilder() creates from the default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class PayloadMessage extends GeneratedMessage {
   private int version_;
   private ByteString payload_ = ByteString.EMPTY;
   private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
   /**
    * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
    * to other threads.
    */
   private static volatile Parser PARSER;

   public static PayloadMessage parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
      // Malformed bytes raise InvalidProtocolBufferException instead of returning a partial
      // message.
      return (PayloadMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
   }

   public static PayloadMessageBuilder newBuilder() {
      return (PayloadMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Replaces the payload as given; the field starts as ByteString.EMPTY.
    */
   public final void setPayload(ByteString payload) {
      this.payload_ = payload;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object other) {
      // Dispatches on the ordinal: 0 returns byte 1, 2 builds the message info, 3 creates a fresh
      // instance, 4 a builder, 5 returns the default instance and 6 the shared parser. Any other
      // ordinal, including 1, ends in a NullPointerException from throw null.
      int kind = method.ordinal();
      if(kind != 0) {
         if(kind != 2) {
            if(kind != 3) {
               if(kind != 4) {
                  if(kind != 5) {
                     if(kind != 6) {
                        throw null;
                     }
                     Parser parser = PARSER;
                     if(parser == null) {
                        Parser created;
                        // Checks again under the class lock so that two racing threads create only
                        // one parser.
                        synchronized(PayloadMessage.class) {
                           created = PARSER;
                           if(created == null) {
                              created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         return newMessageInfo(instance, "", objects);
      }
      return (byte)1;
   }

   public final int getVersion() {
      return this.version_;
   }

   public final ByteString getPayload() {
      return this.payload_;
   }

   static {
      // DEFAULT_INSTANCE is declared above this block, so it is already built when registration
      // runs.
      GeneratedMessage.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
   }
}
