/*
 * Writes a status record into an encoder context as three named fields. The performance and
 * crashlytics values go through the context's a call, and the session sampling rate goes through
 * f, using descriptors built once and a shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceEncoder implements pw4 {
    public static final PerformanceEncoder INSTANCE = new PerformanceEncoder();

    public static final d72 PERFORMANCE_DESCRIPTOR = d72.a("performance");
    public static final d72 CRASHLYTICS_DESCRIPTOR = d72.a("crashlytics");
    public static final d72 SESSION_SAMPLING_RATE_DESCRIPTOR = d72.a("sessionSamplingRate");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        ud1 status = (ud1) obj;
        qw4 context = (qw4) encoder;
        context.a(PERFORMANCE_DESCRIPTOR, status.a);
        context.a(CRASHLYTICS_DESCRIPTOR, status.b);
        context.f(SESSION_SAMPLING_RATE_DESCRIPTOR, status.c);
    }
}
