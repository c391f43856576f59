/*
 * Writes an exception record field by field into an encoder context. The type, reason, frames and
 * causedBy values go through the context's a call, and the overflow count goes through e. Each
 * field is keyed by a descriptor built once from its field name, and one shared INSTANCE does the
 * encoding.
 */
package unnamed;

import java.io.IOException;

public final class CrashEventEncoder implements pw4 {
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();

    public static final d72 TYPE_DESCRIPTOR = d72.a("type");
    public static final d72 REASON_DESCRIPTOR = d72.a("reason");
    public static final d72 FRAMES_DESCRIPTOR = d72.a("frames");
    public static final d72 CAUSED_BY_DESCRIPTOR = d72.a("causedBy");
    public static final d72 OVERFLOW_COUNT_DESCRIPTOR = d72.a("overflowCount");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        // The input must also be an sy, because each field is read after casting to sy; any other
        // object fails with ClassCastException.
        b31 exception = (b31) obj;
        qw4 context = (qw4) encoder;
        context.a(TYPE_DESCRIPTOR, ((sy) exception).a);
        context.a(REASON_DESCRIPTOR, ((sy) exception).b);
        context.a(FRAMES_DESCRIPTOR, ((sy) exception).c);
        context.a(CAUSED_BY_DESCRIPTOR, ((sy) exception).d);
        context.e(OVERFLOW_COUNT_DESCRIPTOR, ((sy) exception).e);
    }
}
