/*
 * Check node holding a value that has passed so far. withFilter keeps this node when the predicate
 * accepts the value; otherwise it switches to a FailedValueNode carrying the value, source name,
 * logger and level.
 */
package unnamed;

import androidx.window.core.Logger;

public final class ValueNode extends CheckNode {
    public final LoggingLevel source;
    public final Object value;
    public final Logger lookup;

    public ValueNode(Object value, LoggingLevel source, Logger lookup) {
        super();
        this.value = value;
        this.source = source;
        this.lookup = lookup;
    }

    @Override
    public final CheckNode withFilter(String sourceName, BooleanCallback predicate) {
        Object self = this.value;
        // The predicate's answer is unboxed, so a null answer throws NullPointerException instead
        // of failing the check.
        return (Boolean) predicate.invoke(self)
                ? this
                : new FailedValueNode(self, sourceName, lookup, source);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
