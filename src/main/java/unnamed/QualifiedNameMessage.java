package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class QualifiedNameMessage extends MetadataMessage {
	public static final ProtoParsers PARSER = new ProtoParsers((byte) 19);
	public static final QualifiedNameMessage DEFAULT_INSTANCE = new QualifiedNameMessage();
	public byte memoizedIsInitialized = -1;
	public int memoizedSerializedSize = -1;
	public final ByteSequence unknownFields;
	public int parentIndex;
	public int nameIndex;
	public QualifiedNameKind kind;
	public int bitField;

	static {
		QualifiedNameMessage.DEFAULT_INSTANCE.parentIndex = -1;
		QualifiedNameMessage.DEFAULT_INSTANCE.nameIndex = 0;
		QualifiedNameMessage.DEFAULT_INSTANCE.kind = QualifiedNameKind.PACKAGE;
	}

	public QualifiedNameMessage() {
		this.unknownFields = ByteSequence.EMPTY;
	}

	public QualifiedNameMessage(MessageBuilder builder) {
		this.unknownFields = builder.unknownFields;
	}

	public QualifiedNameMessage(CodedInput input) throws InvalidProtocolBufferException {
		boolean done = false;
		this.parentIndex = -1;
		this.nameIndex = 0;
		this.kind = QualifiedNameKind.PACKAGE;
		ByteOutput output = new ByteOutput((byte) 0);
		CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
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
							QualifiedNameKind parsedKind;
							if(value == 0) {
								parsedKind = QualifiedNameKind.CLASS;
							}
							else if(value == 1) {
								parsedKind = QualifiedNameKind.PACKAGE;
							}
							else if(value == 2) {
								parsedKind = QualifiedNameKind.LOCAL;
							}
							else {
								parsedKind = null;
							}
							// Unknown enum values are kept as unknown fields.
							if(parsedKind == null) {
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
					e.unfinishedMessage = this;
					throw e;
				}
				catch(IOException e) {
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
					wrapped.unfinishedMessage = this;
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
					this.unknownFields = output.toByteSequence();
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
			this.unknownFields = output.toByteSequence();
		}
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if(size != -1) {
			return size;
		}
		int total = (this.bitField & 1) == 1 ? CodedOutput.computeInt32Size(1, this.parentIndex) : 0;
		if((this.bitField & 2) == 2) {
			total += CodedOutput.computeInt32Size(2, this.nameIndex);
		}
		if((this.bitField & 4) == 4) {
			total += CodedOutput.computeEnumSize(3, this.kind.number);
		}
		int result = this.unknownFields.size() + total;
		this.memoizedSerializedSize = result;
		return result;
	}

	@Override
	public final MessageBuilderBase newBuilderForType() {
		MessageBuilder builder = new MessageBuilder();
		builder.parentIndex = -1;
		builder.kind = QualifiedNameKind.PACKAGE;
		return builder;
	}

	@Override
	public final MessageBuilderBase toBuilderForType() {
		MessageBuilder builder = new MessageBuilder();
		builder.parentIndex = -1;
		builder.kind = QualifiedNameKind.PACKAGE;
		builder.mergeMessage(this);
		return builder;
	}

	@Override
	public final void writeTo(CodedOutput codedOutput) {
		this.getSerializedSize();
		if((this.bitField & 1) == 1) {
			codedOutput.writeInt32(1, this.parentIndex);
		}
		if((this.bitField & 2) == 2) {
			codedOutput.writeInt32(2, this.nameIndex);
		}
		if((this.bitField & 4) == 4) {
			codedOutput.writeEnum(3, this.kind.number);
		}
		codedOutput.writeRawBytes(this.unknownFields);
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
		this.memoizedIsInitialized = 0;
		return false;
	}
}
