/*
 * Wraps a reflective Field as an Invoker: invoke writes the first argument into that field on the
 * fixed target object and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;

public final class FieldSetter extends FieldAccessor implements Invoker {
    public final Object target;

    public FieldSetter(Field field, boolean notNull, Object target) {
        super(field, notNull, false);
        this.target = target;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        // The arguments pass the inherited checkArguments before the write; an
        // IllegalAccessException from Field.set propagates to the caller.
        checkArguments(args);
        ((Field) this.member).set(this.target, ArrayUtils.first(args));
        return Unit.INSTANCE;
    }
}
