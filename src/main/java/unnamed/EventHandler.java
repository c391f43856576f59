/*
 * Declares callbacks that resolve an argument source, take values, attach sources to parameters,
 * clear state and dispatch event data.
 */
package unnamed;

public interface EventHandler {
    ResolvedValue resolve(ArgumentSource source);

    void accept(Object value);

    void attach(ArgumentSource source, ParameterSpec parameter);

    void clear();

    void dispatch(EventData data);
}
