/*
 * Fans each callback of several listener interfaces out to up to four optional delegates held in
 * public mutable fields: primary, secondary, analytics and audio. Every forwarding method reads
 * its field into a local, checks it for null and calls the delegate, so a delegate that is unset
 * simply misses that callback. Each callback has its own fixed set of recipients and its own
 * order, and several callbacks reach no delegate at all. notifyIfPresent applies the same null
 * check to callbacks that go through a dispatcher object instead of a direct call.
 */
package unnamed;

public final class CompositeListener implements tq, dy4, ls9, v88, pt9, ts9, mt9, rvb, rs9, ov9 {
    /**
     * Created once per composite and given this composite as its first constructor argument.
     */
    public final mm9 lifecycleHelper = new mm9(this, (byte) 2);
    /**
     * Each delegate may be null. Every forwarding method copies the field into a local first, so
     * the null check and the call always use the same reference even if the field is reassigned in
     * between.
     */
    public u8a primaryListener;
    public w8a secondaryListener;
    public iea analyticsListener;
    public ida audioListener;

    /**
     * Null-guarded indirection used by onStart and onDestroy: the work done on the listener is
     * whatever the dispatcher's c_3 does with it.
     */
    public static void notifyIfPresent(Object listener, du9 dispatcher) {
        if (listener != null) {
            dispatcher.c_3(listener);
        }
    }

    @Override
    public final void W1() {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.W1();
        }
    }

    /**
     * No delegate receives this callback. The same holds for the other empty overrides in this
     * class.
     */
    @Override
    public final void v1() {}

    @Override
    public final void T1() {}

    @Override
    public final void d2() {}

    @Override
    public final void u0() {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.u0();
        }
    }

    @Override
    public final void m1() {}

    /**
     * The error goes only to the primary delegate, through its method j, with both strings passed
     * unchanged.
     */
    @Override
    public final void onError(String message, String priority) {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.j(message, priority);
        }
    }

    /**
     * Analytics sees the event before the primary delegate, so an exception thrown by analytics
     * keeps the primary delegate from being notified.
     */
    @Override
    public final void onEvent(k2a e) {
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.a(e);
        }
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.a(e);
        }
    }

    /**
     * Forwarded to primary, then analytics, then audio. The secondary delegate is not told.
     */
    @Override
    public final void onUpdate(kxb o) {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.d(o);
        }
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.d(o);
        }
        ida audio = this.audioListener;
        if (audio != null) {
            audio.d(o);
        }
    }

    @Override
    public final void b() {
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.b();
        }
    }

    /**
     * Primary and secondary are reached through two different dispatcher objects, primary first.
     * Analytics and audio are not notified.
     */
    @Override
    public final void onStart() {
        notifyIfPresent(primaryListener, uj4.M);
        notifyIfPresent(secondaryListener, nm4.M);
    }

    /**
     * Goes to primary, then analytics. The s and v callbacks use the same pair of delegates in the
     * same order.
     */
    @Override
    public final void r() {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.r();
        }
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.r();
        }
    }

    @Override
    public final void P0() {}

    /**
     * The only callback that reaches all four delegates, each through s1, in field order. An
     * exception from one delegate stops the delegates after it.
     */
    @Override
    public final void onStop() {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.s1();
        }
        w8a secondary = this.secondaryListener;
        if (secondary != null) {
            secondary.s1();
        }
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.s1();
        }
        ida audio = this.audioListener;
        if (audio != null) {
            audio.s1();
        }
    }

    @Override
    public final void E1() {}

    @Override
    public final void c() {
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.c();
        }
    }

    @Override
    public final void g() {
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.g();
        }
    }

    /**
     * Only analytics receives the report, through its method o with the same three arguments.
     */
    @Override
    public final void onReport(ue9 provider, String featureName, String causeMessage) {
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.o(provider, featureName, causeMessage);
        }
    }

    @Override
    public final void f() {
        ida audio = this.audioListener;
        if (audio != null) {
            audio.f();
        }
    }

    @Override
    public final void i() {
        ida audio = this.audioListener;
        if (audio != null) {
            audio.i();
        }
    }

    @Override
    public final void a3() {
        ida audio = this.audioListener;
        if (audio != null) {
            audio.a3();
        }
    }

    @Override
    public final void s() {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.s();
        }
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.s();
        }
    }

    /**
     * Only the audio delegate is notified, and through a dispatcher rather than a direct call.
     */
    @Override
    public final void onDestroy() {
        notifyIfPresent(audioListener, cl4.N);
    }

    /**
     * The volume is passed as it is to audio's A0. No range check happens at this level.
     */
    @Override
    public final void onVolumeChanged(int volume) {
        ida audio = this.audioListener;
        if (audio != null) {
            audio.A0(volume);
        }
    }

    @Override
    public final void v() {
        u8a primary = this.primaryListener;
        if (primary != null) {
            primary.v();
        }
        iea analytics = this.analyticsListener;
        if (analytics != null) {
            analytics.v();
        }
    }

    @Override
    public final void n0() {
    }
}
