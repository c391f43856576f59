/*
 * Starts a list of resolvers by passing each one to AppUtils.c0 together with a new jn4 and
 * wya.INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StartableGroup implements Startable {

    public final List items;

    public StartableGroup(List group) {
        this.items = group;
    }

    public StartableGroup(ResolverFactory resolverFactory) {
        // The factory form holds an immutable one-element list with the resolver that AppUtils.N
        // builds.
        this.items = Collections.singletonList(AppUtils.N(resolverFactory));
    }

    @Override
    public final void start() {
        // Every element must be a Resolver; any other element throws ClassCastException during
        // start.
        for (Resolver resolver : (List<Resolver>) this.items) {
            AppUtils.c0(resolver, new jn4((byte) 23), wya.INSTANCE);
        }
    }
}
