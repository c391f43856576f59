/*
 * Reads a class name from the current call stack through the Dalvik VMStack API and holds a shared
 * ResolverVariant. The static setup first looks up VMStack.getStackClass2 by reflection and calls
 * getCallerClassName, ignoring any Throwable, then assigns fallback.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerClassResolver
    extends ResolverBase {
    public static final ResolverVariant fallback;

    static {
        try {
            Class.forName((String)"dalvik.system.VMStack").getMethod("getStackClass2", new Class[0]);
            StackCaller.class.getName().equals(getCallerClassName());
        }
        catch (Throwable throwable) {
            // empty catch block
        }
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }
        fallback = new ResolverVariant((byte)13);
    }

    /**
     * Returns null instead of throwing when the VMStack call fails, for example on a runtime
     * without that API.
     */
    public static String getCallerClassName() {
        try {
            String string = VMStack.getStackClass2().getName();
            return string;
        }
        catch (Throwable throwable) {
            return null;
        }
    }
}
