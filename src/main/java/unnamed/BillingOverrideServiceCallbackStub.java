/*
 * Binder-style callback stub: the constructor hands the byte 3 to its superclass, attaches itself
 * under the callback interface descriptor, and keeps the given callback.
 */
package unnamed;

public final class BillingOverrideServiceCallbackStub extends KindBinderStub {
    public final BillingOverrideCallback callback;

    public BillingOverrideServiceCallbackStub(BillingOverrideCallback callback) {
        super((byte) 3);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = callback;
    }
}
