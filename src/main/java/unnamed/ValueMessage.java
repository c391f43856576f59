/*
 * Protobuf-lite message with one repeated field of ValueEntry items, registered with its default
 * instance in the static block. dynamicMethod answers runtime requests by MethodToInvoke ordinal:
 * it reports the message as initialized without any check, and supplies the message info, new
 * instances, builders, the default instance, and a parser created at most once under
 * double-checked locking on the class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessage {
	private static volatile Parser PARSER;
	private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
	private Internal.ProtobufList fields = GeneratedMessageLite.emptyProtobufList();

	static {
		GeneratedMessage.registerDefaultInstance(ValueMessage.class, ValueMessage.DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method.ordinal()) {
			case 0: {
				return (byte)1;
			}
			case 2: {
				return newMessageInfo(ValueMessage.DEFAULT_INSTANCE, "", new Object[]{"", ValueEntry.class});
			}
			case 3: {
				return new ValueMessage();
			}
			case 4: {
				return new ValueMessageBuilder(ValueMessage.DEFAULT_INSTANCE);
			}
			case 5: {
				return ValueMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				if(ValueMessage.PARSER == null) {
					synchronized(ValueMessage.class) {
						if(ValueMessage.PARSER == null) {
							ValueMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(ValueMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return ValueMessage.PARSER;
			}
			default: {
				throw null;
			}
		}
	}
}
