/*
 * Script function "require" that evaluates its single argument to an API name and returns that
 * API's value. Values are made by factories in the registry and cached by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedFunction {
    public final ApiRegistry apiFactory;
    public final HashMap apiCache = new HashMap();

    public RequireFunction(ApiRegistry apiRegistry) {
        super("require");
        this.apiFactory = apiRegistry;
    }

    @Override
    public final ScriptValue call(ScriptContext scope, List list) {
        // Checks the argument count against 1 before the first argument is read.
        ArgChecks.requireArgCount("require", 1, list);
        ScriptValue evaluated = ((Evaluator) scope.evaluator).evaluate(scope, (ScriptValue) list.get(0));
        String name = evaluated.asString();
        HashMap cache = this.apiCache;
        // A cached name returns the same instance without calling its factory again.
        if (cache.containsKey(name)) {
            return (ScriptValue) cache.get(name);
        }
        HashMap factories = (HashMap) this.apiFactory.factories;
        ScriptValue value = ScriptValue.UNDEFINED;
        // An unknown name yields UNDEFINED, which is not cached, so later calls look it up again.
        if (factories.containsKey(name)) {
            try {
                // Any exception from the factory is reported as illegal state naming the API, and
                // null is returned.
                value = (ScriptValue) ((Callable) factories.get(name)).call();
            } catch (Exception e) {
                ContinuationChecks.illegalState("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        }
        // Only function implementations are cached.
        if (value instanceof NamedFunction) {
            cache.put(name, (NamedFunction) value);
        }
        return value;
    }
}
