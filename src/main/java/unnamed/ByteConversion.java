package unnamed;

import java.util.Objects;

public final class ByteConversion extends LiteralConstant {
    public ByteConversion(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final TypeReference convert(ModuleTypes module) {
        Objects.requireNonNull(module);
        BuiltInTypeTable types = module.builtInTypes();
        Objects.requireNonNull(types);
        return types.primitiveType(PrimitiveKind.BYTE);
    }

    @Override
    public final String toString() {
        // Bytes print signed, so -1 renders as "-1.toByte()" and 5 as "5.toByte()".
        return ((Number) value).intValue() + ".toByte()";
    }
}
