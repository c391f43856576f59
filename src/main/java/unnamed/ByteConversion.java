/*
 * Wraps a byte as an integer constant whose type resolves to the module's built-in Byte type and
 * which prints in Kotlin source form.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ByteConversion extends IntegerValueConstant<Byte> {
    public ByteConversion(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Objects.requireNonNull(module);
        KotlinBuiltIns types = module.getBuiltIns();
        Objects.requireNonNull(types);
        // The type is looked up in the given module's own built-ins, and a module without
        // built-ins fails the null check above.
        return types.getPrimitiveKotlinType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // Widens to int before printing, so a byte of -5 prints as "-5.toByte()".
        return ((Number) getValue()).intValue() + ".toByte()";
    }
}
