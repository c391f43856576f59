package unnamed;

/**
 * The scope a script value's function is invoked in (NullValue, RequireFunction): the evaluator
 * that evaluates an argument in it.
 */
public class ScriptContext {
    public Object evaluator;
}
