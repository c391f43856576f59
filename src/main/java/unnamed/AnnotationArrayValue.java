/*
 * Holds an array of annotation member values together with its parameter, and turns each element
 * into a typed argument wrapper. Enums, annotations, nested arrays and classes get their own
 * wrapper types, and anything else becomes a plain object argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationArrayValue extends BaseArgument {
    public final Object[] values;

    public AnnotationArrayValue(ParameterSpec parameter, Object[] values) {
        super(parameter);
        this.values = values;
    }

    /**
     * Builds a list with exactly one wrapper per element, in array order. A null element fails at
     * getClass. A nested array is wrapped as a new AnnotationArrayValue rather than flattened, so
     * its elements are converted only when its own toValueList runs.
     */
    public final ArrayList<Object> toValueList() {
        Object[] values = this.values;
        int length = values.length;
        ArrayList<Object> result = new ArrayList<>(length);

        for (Object value : values) {
            Class<?> sourceType = value.getClass();
            // Reading the field makes sure the class and its static state are initialized.
            List classes = ReflectClassUtils.classList;
            Object current;
            // The enum test uses isAssignableFrom on the runtime class, so constants with their
            // own bodies, which are subclasses of the enum, still match. Every wrapper built here
            // gets a null parameter.
            if (Enum.class.isAssignableFrom(sourceType)) {
                current = new EnumArgument(null, (Enum<?>) value);
            } else if (value instanceof Annotation) {
                current = new AnnotationArgument(null, (Annotation) value);
            } else if (value instanceof Object[]) {
                current = new AnnotationArrayValue(null, (Object[]) value);
            } else if (value instanceof Class<?>) {
                current = new ClassArgument(null, (Class<?>) value);
            } else {
                current = new ObjectArgument(null, value);
            }
            result.add(current);
        }

        return result;
    }
}
