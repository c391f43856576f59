/*
 * Theme result that carries a failure cause string. equals and hashCode use only cause, so two
 * instances with equal text compare equal. cause must be non-null because both methods dereference
 * it.
 */
package unnamed;

public final class OnApplyThemeFailed implements ThemeResult {
    public final String cause;

    public OnApplyThemeFailed(String cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OnApplyThemeFailed && this.cause.equals(((OnApplyThemeFailed) obj).cause);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return Bezier.concat("OnApplyThemeFailed(cause=", this.cause, ")");
    }
}
