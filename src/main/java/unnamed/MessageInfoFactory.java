/*
 * Supplies message info only for kind 0 and only for GeneratedMessageLite subclasses, deriving it
 * from the class's default instance. isSupported applies the same class test, and other kinds
 * report no support and throw from getMessageInfo.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoSource {

	public static final MessageInfoFactory DEFAULT_INSTANCE = new MessageInfoFactory((byte)0);
	public final byte kind;

	public MessageInfoFactory(byte kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final ProtoMessageInfo getMessageInfo(Class type) {
		ProtoMessageInfo messageInfo;
		switch(this.kind) {
			case 0: {
				if(GeneratedMessageLite.class.isAssignableFrom(type)) {
					try {
						messageInfo = (ProtoMessageInfo) GeneratedMessageLite.getDefaultInstance(type.asSubclass(GeneratedMessageLite.class)).c(3);
					}
					catch(Exception ex) {
						// A failed lookup passes its exception to Preconditions.fail; if fail
						// returns, null is returned.
						Preconditions.fail("Unable to get message info for " + type.getName(), ex);
						messageInfo = null;
					}

					return messageInfo;
				}

				// Types outside GeneratedMessageLite go to Checks.fail and then yield null.
				Checks.fail("Unsupported message type: " + type.getName());
				return null;
			}
		}
		throw new IllegalStateException("This should never be called.");
	}

	@Override
	public final boolean isSupported(Class type) {
		switch(this.kind) {
			case 0: {
				return GeneratedMessageLite.class.isAssignableFrom(type);
			}
			default: {
				return false;
			}
		}
	}
}
