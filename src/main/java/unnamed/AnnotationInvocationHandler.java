/*
 * Makes a proxy behave like an annotation instance by answering each reflective call from stored
 * data. invoke switches on the method name: toString and hashCode come from the two lazily
 * computed values, annotationType returns the stored class, and a one-argument equals compares
 * another annotation member by member against the values map. Any other name is looked up in
 * values, keyed by member name, and a name missing from the map is rejected. Anything thrown along
 * the way, including checked exceptions from reflective member calls, is rethrown unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationType;
    /**
     * Member values keyed by member method name, so a member call is answered with
     * values.get(name).
     */
    public final Map values;
    public final Lazy toStringValue;
    public final Lazy hashCodeValue;
    /**
     * Method objects for the annotation's members; equals reads each one from the other annotation
     * and compares it with the stored value of the same name.
     */
    public final List members;

    public AnnotationInvocationHandler(Class annotationType, Map values, Lazy toStringValue, Lazy hashCodeValue, List members) {
        this.annotationType = annotationType;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            Class annotationType = this.annotationType;
            // Calling getClass on each field fails at once with NullPointerException if that field
            // is null, before any dispatch happens.
            annotationType.getClass();
            Lazy toStringValue = this.toStringValue;
            toStringValue.getClass();
            Lazy hashCodeValue = this.hashCodeValue;
            hashCodeValue.getClass();
            List members = this.members;
            members.getClass();
            String name = method.getName();
            if (name != null) {
                // Switching on the hash first narrows the candidates, and the equals check inside
                // each case confirms the name, because different strings can share a hash.
                switch (name.hashCode()) {
                    case -1776922004:
                        if (name.equals("toString")) {
                            return (String) toStringValue.getValue();
                        }
                        break;
                    case 147696667:
                        if (name.equals("hashCode")) {
                            return ((Number) hashCodeValue.getValue()).intValue();
                        }
                        break;
                    case 1444986633:
                        if (name.equals("annotationType")) {
                            return annotationType;
                        }
                        break;
                }
            }

            Map values = this.values;
            // Only an equals call with exactly one argument is handled here; any other arity falls
            // through to the values lookup below.
            if (Preconditions.areEqual(name, "equals") && args != null && args.length == 1) {
                Object other = ArraysKt.single(args);
                Annotation annotation;
                if (other instanceof Annotation) {
                    annotation = (Annotation) other;
                } else {
                    annotation = null;
                }

                // The other object must be an annotation whose type, resolved through
                // SettingsDialog.annotationToType and getRawClass, matches annotationType; a
                // non-annotation or an annotation of another type gives false.
                if (Preconditions.areEqual(annotation != null
                        ? SettingsDialog.getRawClass(SettingsDialog.annotationToType(annotation))
                        : null, annotationType)) {
                    Iterator iterator = members.iterator();
                    while (iterator.hasNext()) {
                        Method member = (Method) iterator.next();
                        Object expected = values.get(member.getName());
                        // Reads the member from the other annotation with no arguments; an
                        // exception here is caught below and rethrown.
                        Object actual = member.invoke(other, (Object[]) null);
                        boolean equal;
                        // Arrays need content comparison because array equals is identity: stored
                        // int[]{1, 2} and a read int[]{1, 2} are equal only through Arrays.equals.
                        // Each primitive array type needs its own overload.
                        if (expected instanceof boolean[]) {
                            // Null-checks the read value before the cast, so a null member value
                            // throws instead of comparing as unequal.
                            actual.getClass();
                            equal = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                        } else if (expected instanceof char[]) {
                            actual.getClass();
                            equal = Arrays.equals((char[]) expected, (char[]) actual);
                        } else if (expected instanceof byte[]) {
                            actual.getClass();
                            equal = Arrays.equals((byte[]) expected, (byte[]) actual);
                        } else if (expected instanceof short[]) {
                            actual.getClass();
                            equal = Arrays.equals((short[]) expected, (short[]) actual);
                        } else if (expected instanceof int[]) {
                            actual.getClass();
                            equal = Arrays.equals((int[]) expected, (int[]) actual);
                        } else if (expected instanceof float[]) {
                            actual.getClass();
                            equal = Arrays.equals((float[]) expected, (float[]) actual);
                        } else if (expected instanceof long[]) {
                            actual.getClass();
                            equal = Arrays.equals((long[]) expected, (long[]) actual);
                        } else if (expected instanceof double[]) {
                            actual.getClass();
                            equal = Arrays.equals((double[]) expected, (double[]) actual);
                        } else if (expected instanceof Object[]) {
                            actual.getClass();
                            equal = Arrays.equals((Object[]) expected, (Object[]) actual);
                        } else {
                            // Non-array values use null-aware equality from
                            // Preconditions.areEqual.
                            equal = Preconditions.areEqual(expected, actual);
                        }
                        // The first mismatching member ends the comparison with false; true
                        // requires every member to match.
                        if (!equal) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }

            // The error text names the method and its arguments, and a null args array prints as
            // [].
            if (!values.containsKey(name)) {
                throw new KotlinReflectionInternalError(new StringBuilder("Method is not supported: ").append(method)
                        .append(" (args: ").append(Arrays.deepToString(args == null ? new Object[0] : args))
                        .append(')').toString());
            }
            return values.get(name);
        } catch (Throwable thrown) {
            // Routes through sneakyThrow, so checked exceptions propagate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective member calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
