package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The consent stand-in's manager: its storage (a), its pending request (c.c), the lock d that
 * guards f (whether consent information has been requested).
 */
public final class ykb {
    public final nq8 a;
    public final Requests c = new Requests();
    public final Object d = new Object();
    public boolean f;

    public ykb(nq8 a) {
        this.a = a;
    }

    /** The pending consent request, if any. */
    public static final class Requests {
        public final AtomicReference c = new AtomicReference();
    }
}
