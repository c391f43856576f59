package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A value of the tree's script evaluator, with the members NullValue (its NULL) implements; UNDEFINED is RequireFunction's. */
public interface ScriptValue {
    ScriptValue NULL = new NullValue();

    ScriptValue UNDEFINED = UndefinedValue.INSTANCE;

    ScriptValue copy();

    Boolean asBoolean();

    Iterator keyIterator();

    String asString();

    Double asDouble();

    ScriptValue invoke(String name, ScriptContext context, ArrayList<?> args);
}
