/*
 * Captures a class's declared methods in an order fixed by a comparator, then renders them as one
 * signature text framed as <init>(...)V.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class DeclaredMethods extends MethodsSignature {
    public final List methods;

    public DeclaredMethods(Class instance) {
        Method[] methods = instance.getDeclaredMethods();
        methods.getClass();
        MethodComparator comparator = new MethodComparator((byte) 17);
        if (!(methods.length == 0)) {
            // getDeclaredMethods returns methods in no particular order, so sorting makes the text
            // repeatable; a single method is already ordered, so the sort is skipped.
            methods = Arrays.copyOf(methods, methods.length);
            if (methods.length > 1) {
                Arrays.sort(methods, comparator);
            }
        }
        List list = Arrays.asList(methods);
        list.getClass();
        this.methods = list;
    }

    @Override
    public final String describe() {
        ElementFormatter formatter = ElementFormatter.INSTANCE;
        return SignatureText.join(this.methods, "", "<init>(", ")V", formatter, 24);
    }
}
