package unnamed;

/** The context a script value's function is invoked in (NullValue); the tree names no members. */
public interface ScriptContext {
}
