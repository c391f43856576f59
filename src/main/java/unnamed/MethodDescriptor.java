/*
 * Wraps a reflected Method and reports its signature as built by ComposeColors.signatureOf.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodDescriptor extends CallableSignature {

    public final Method method;

    public MethodDescriptor(Method method) {
        this.method = method;
    }

    @Override
    public final String signature() {
        return ComposeColors.signatureOf(method);
    }
}
