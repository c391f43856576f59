/*
 * Invokes a reflected constructor with the caller's argument values, and the mode byte chooses how
 * the final argument array is built. Both paths first run RuntimeCalls.checkArguments against this
 * caller. Mode 0 appends one trailing null after the caller's values, while any other mode passes
 * a copy of the values unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends MemberCaller {
    public final byte mode;

    public ConstructorCaller(Member member, Type type, Class instanceClass, Type[] parameterTypes, byte b) {
        super(member, type, instanceClass, parameterTypes);
        this.mode = b;
    }

    @Override
    public final Object call(Object[] argValues) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        byte b = this.mode;
        Member member = this.member;
        // Calling getClass() on the array throws NullPointerException for a null array before any
        // mode runs.
        argValues.getClass();
        switch(b) {
            case 0: {
                RuntimeCalls.checkArguments(this, argValues);
                Constructor constructor = (Constructor)member;
                ArgumentSpreader spreader = new ArgumentSpreader(2);
                spreader.addAll(argValues);
                // The constructor therefore receives one more argument than the caller supplied.
                // For the values a and b it gets a, b and null.
                spreader.add(null);
                ArrayList items = spreader.items;
                return constructor.newInstance(items.toArray(new Object[items.size()]));
            }
            default: {
                RuntimeCalls.checkArguments(this, argValues);
                // Arrays.copyOf hands newInstance a fresh array of the same length, so the
                // caller's array is not passed through itself.
                return ((Constructor)member).newInstance(Arrays.copyOf(argValues, argValues.length));
            }
        }
    }
}
