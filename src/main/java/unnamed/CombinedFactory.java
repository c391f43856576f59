package unnamed;

import android.content.Context;

/**
 * Builds the integrity service's objects from its providers. Kind 20 makes the manager (Store) for
 * the context, service name and package name.
 */
public final class CombinedFactory implements InstanceProvider {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final byte kind;

    public CombinedFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 20:
                return new Store((Context) first.get(), (String) second.get(), (String) third.get());
            default:
                throw new IllegalStateException("No object of kind " + kind);
        }
    }
}
