/*
 * Protobuf-lite message with three fields: parentIndex (field 1, default -1), nameIndex (field 2,
 * default 0) and kind (field 3, default PACKAGE). bitField records which were set, as bits 1, 2
 * and 4, and getSerializedSize and writeTo include only those fields plus the preserved unknown
 * bytes. The stream constructor reads tags until tag 0 or until skipField reports an end, copying
 * unrecognized data into unknownFields. Both isInitialized and the serialized size are computed
 * once and then cached.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class QualifiedNameMessage extends GeneratedMessageLite {
	public static final ProtoParsers PARSER = new ProtoParsers((byte) 19);
	public static final QualifiedNameMessage DEFAULT_INSTANCE = new QualifiedNameMessage();
	/**
	 * -1 marks each cached value as not yet computed.
	 */
	public byte memoizedIsInitialized = -1;
	public int memoizedSerializedSize = -1;
	public ByteString unknownFields;
	public int parentIndex;
	public int nameIndex;
	public Kind kind;
	public int bitField;

	static {
		// Set here because the no-arg constructor leaves parentIndex at 0 and kind null.
		QualifiedNameMessage.DEFAULT_INSTANCE.parentIndex = -1;
		QualifiedNameMessage.DEFAULT_INSTANCE.nameIndex = 0;
		QualifiedNameMessage.DEFAULT_INSTANCE.kind = Kind.PACKAGE;
	}

	public QualifiedNameMessage() {
		this.unknownFields = ByteString.EMPTY;
	}

	public QualifiedNameMessage(MessageBuilder builder) {
		this.unknownFields = builder.getUnknownFields();
	}

	public QualifiedNameMessage(CodedInputStream input) throws InvalidProtocolBufferException {
		boolean done = false;
		this.parentIndex = -1;
		this.nameIndex = 0;
		this.kind = Kind.PACKAGE;
		ByteString.Output output = ByteString.newOutput();
		// Collects unknown fields in a ByteString buffer; the second argument is the stream's
		// buffer size.
		CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, 1);
		while(!done) {
			try {
				try {
					int tag = input.readTag();
					if(tag == 0) {
						done = true;
					}
					else if(tag == 8) {
						this.bitField |= 1;
						this.parentIndex = input.readInt32();
					}
					else if(tag == 16) {
						this.bitField |= 2;
						this.nameIndex = input.readInt32();
					}
					else {
						if(tag == 24) {
							int value = input.readInt32();
							Kind parsedKind;
							if(value == 0) {
								parsedKind = Kind.CLASS;
							}
							else if(value == 1) {
								parsedKind = Kind.PACKAGE;
							}
							else if(value == 2) {
								parsedKind = Kind.LOCAL;
							}
							else {
								parsedKind = null;
							}
							// Unknown enum values are kept as unknown fields.
							if(parsedKind == null) {
								// For example a value of 5 is re-written as tag 24 then 5, leaving
								// kind at PACKAGE and bit 4 clear.
								codedOutput.writeRawVarint32(tag);
								codedOutput.writeRawVarint32(value);
							}
							else {
								this.bitField |= 4;
								this.kind = parsedKind;
							}
						}
						else if(!input.skipField(tag, codedOutput)) {
							done = true;
						}
					}
				}
				catch(InvalidProtocolBufferException e) {
					e.setUnfinishedMessage(this);
					throw e;
				}
				catch(IOException e) {
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
					wrapped.setUnfinishedMessage(this);
					throw wrapped;
				}
			}
			catch(Throwable throwable) {
				try {
					codedOutput.flush();
				}
				catch(IOException ignored) {
				}
				finally {
					this.unknownFields = output.toByteString();
				}
				throw throwable;
			}
		}
		try {
			codedOutput.flush();
		}
		catch(IOException ignored) {
		}
		finally {
			this.unknownFields = output.toByteString();
		}
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if(size != -1) {
			return size;
		}
		// A field counts only when its bit is set, so a field holding its default but never set
		// adds nothing.
		int total = (this.bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.parentIndex) : 0;
		if((this.bitField & 2) == 2) {
			total += CodedOutputStream.computeInt32Size(2, this.nameIndex);
		}
		if((this.bitField & 4) == 4) {
			total += CodedOutputStream.computeEnumSize(3, this.kind.getNumber());
		}
		int result = this.unknownFields.size() + total;
		this.memoizedSerializedSize = result;
		return result;
	}

	@Override
	public final MessageBuilder newBuilderForType() {
		MessageBuilder builder = new MessageBuilder();
		// The builder starts with visibility PACKAGE and memoizedSize -1; toBuilder then merges
		// this message into such a builder.
		builder.memoizedSize = -1;
		builder.visibility = Kind.PACKAGE;
		return builder;
	}

	@Override
	public final MessageBuilder toBuilder() {
		MessageBuilder builder = new MessageBuilder();
		builder.memoizedSize = -1;
		builder.visibility = Kind.PACKAGE;
		builder.mergeMessage(this);
		return builder;
	}

	@Override
	public final void writeTo(CodedOutputStream codedOutput) throws IOException {
		// Computes and caches the serialized size before any field is written.
		this.getSerializedSize();
		if((this.bitField & 1) == 1) {
			codedOutput.writeInt32(1, this.parentIndex);
		}
		if((this.bitField & 2) == 2) {
			codedOutput.writeInt32(2, this.nameIndex);
		}
		if((this.bitField & 4) == 4) {
			codedOutput.writeEnum(3, this.kind.getNumber());
		}
		// Unknown bytes go last, after the set fields in field-number order.
		codedOutput.writeRawBytes(this.unknownFields);
	}

	@Override
	public final QualifiedNameMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final kotlin.reflect.jvm.internal.impl.protobuf.Parser<QualifiedNameMessage> getParserForType() {
		return PARSER;
	}

	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if(b == 1) {
			return true;
		}
		if(b == 0) {
			return false;
		}
		// Field 2 is required.
		if((this.bitField & 2) == 2) {
			this.memoizedIsInitialized = 1;
			return true;
		}
		// Both outcomes are cached in memoizedIsInitialized, so later calls skip the bit test.
		this.memoizedIsInitialized = 0;
		return false;
	}
}
