package unnamed;

import androidx.window.core.Logger;
import androidx.window.core.SpecificationComputer;

/** androidx.window's specification check (its SpecificationComputer): a value and the checks it passes. */
abstract class CheckNode {
    public abstract CheckNode withFilter(String message, BooleanCallback condition);

    public abstract Object getValue();
}

/**
 * A value that failed a check: androidx.window's failed specification (package-private there),
 * reached through the library's public start of a specification, reports the failure as its
 * verification mode says and gives no value.
 */
final class FailedValueNode extends CheckNode {
    private final SpecificationComputer failed;

    FailedValueNode(Object value, String message, Logger logger, LoggingLevel mode) {
        this.failed = SpecificationComputer.Companion
                .startSpecification(value, message, SpecificationComputer.VerificationMode.valueOf(mode.name()), logger)
                .require(message, checked -> Boolean.FALSE);
    }

    @Override
    public CheckNode withFilter(String message, BooleanCallback condition) {
        return this;
    }

    @Override
    public Object getValue() {
        return failed.compute();
    }
}
