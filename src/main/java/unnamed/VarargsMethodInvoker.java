/*
 * Calls a reflected method with leading arguments bound in advance, followed by the arguments
 * given to each call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public final class VarargsMethodInvoker extends BoundMethodCaller implements ReflectCaller {
    public final Object[] args;

    public VarargsMethodInvoker(Method method, Object[] args) {
        // The base receives the method's generic parameter types, shortened by the count of bound
        // arguments that are later spread first.
        super(
                Objects.requireNonNull(method),
                false,
                (Type[]) ArrayHelper.drop(
                                Objects.requireNonNull(method.getGenericParameterTypes()),
                                Objects.requireNonNull(args).length)
                        .toArray(new Type[] {}));
        // The bound arguments stay fixed for every later call.
        this.args = args;
    }

    @Override
    public final Object call(Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(args);
        Preconditions.checkArguments(this, args);
        // Bound arguments are spread first and the call's own after them, so bound [x] with args
        // [y, z] gives the method (x, y, z).
        ArgumentSpreader spreader = new ArgumentSpreader(2);
        spreader.addSpread(this.args);
        spreader.addSpread(args);
        ArrayList argList = spreader.list;
        // Passes null as the receiver, together with the merged array.
        return callMethod(null, argList.toArray(new Object[argList.size()]));
    }
}
