package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The consent stand-in's manager: its storage (a), its pending request (c.c), the lock d that
 * guards f (whether consent information has been requested).
 */
public final class ConsentManager {
    public final ConsentStorage a;
    public final Requests c = new Requests();
    public final Object d = new Object();
    public boolean f;

    public ConsentManager(ConsentStorage a) {
        this.a = a;
    }

    /** The pending consent request, if any. */
    public static final class Requests {
        public final AtomicReference c = new AtomicReference();
    }
}
