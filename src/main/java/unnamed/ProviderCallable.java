/*
 * Callable that, when called rather than when built, wraps one of source's values in a new
 * ProviderResult. Kind 0 takes primary and any other kind takes secondary.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final byte kind;
    public final ProviderSource source;

    public ProviderCallable(ProviderSource providerSource, byte kind) {
        this.kind = kind;
        this.source = providerSource;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new ProviderResult(this.source.primary);
            default:
                return new ProviderResult(this.source.secondary);
        }
    }
}
