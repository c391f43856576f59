package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** A value read from a source node (SourceWrapper). */
public abstract class ComposeColors {
    public abstract SourceNode getSource();

    /** A Compose colour as an ARGB int (`GraphicsLayerImpl`'s shadow colours). */
    public static int toArgb(long color) {
        return LayerColors.toArgb(color);
    }

    /** A method's name and JVM descriptor, each type's as kotlin-reflect writes it. */
    public static String signatureOf(java.lang.reflect.Method method) {
        StringBuilder builder = new StringBuilder(method.getName()).append('(');
        for (Class<?> type : method.getParameterTypes()) {
            builder.append(ReflectClassUtilKt.getDesc(type));
        }
        return builder.append(')').append(ReflectClassUtilKt.getDesc(method.getReturnType())).toString();
    }
}
