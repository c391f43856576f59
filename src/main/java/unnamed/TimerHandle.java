/*
 * A marker interface that declares no methods; implementing it adds no behaviour.
 */
package unnamed;

public interface TimerHandle {}
