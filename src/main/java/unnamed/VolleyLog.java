/*
 * Logging helpers under the "Volley" tag. Each message is prefixed with the thread id and with the
 * first calling frame outside this class.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
    public static final boolean DEBUG_ENABLED;

    public static final String CLASS_NAME;

    static {
        // Level 2 is Android's Log.VERBOSE, so verbose output is on only when that tag is loggable
        // at verbose, checked once at class load.
        DEBUG_ENABLED = Log.isLoggable("Volley", 2);
        CLASS_NAME = VolleyLog.class.getName();
    }

    public static void verbose(Object[] objArr, String str) {
        if (DEBUG_ENABLED) {
            Log.v("Volley", formatMessage(objArr, str));
        }
    }

    public static void debug(Object[] objArr, String str) {
        // Unlike verbose, debug and error always log, whatever DEBUG_ENABLED says.
        Log.d("Volley", formatMessage(objArr, str));
    }

    public static void error(Object[] objArr, String str) {
        Log.e("Volley", formatMessage(objArr, str));
    }

    public static String formatMessage(Object[] objArr, String str) {
        // Locale.US keeps the formatting of numbers and dates the same on every device.
        String msg = String.format(Locale.US, str, objArr);
        StackTraceElement[] stack = new Throwable().fillInStackTrace().getStackTrace();
        // Frame 0 is formatMessage and frame 1 its direct caller. The loop then skips any further
        // frames from this class, so a call through verbose, debug or error points at the code
        // that called them.
        int i = 2;
        while (i < stack.length && stack[i].getClassName().equals(CLASS_NAME)) {
            i++;
        }
        String caller = "<unknown>";
        // When every frame belongs to this class, or the stack is too short, the caller stays
        // "<unknown>".
        if (i < stack.length) {
            String className = stack[i].getClassName();
            // Cuts the name after the last char 46, then after the last char 36. When a char is
            // absent, lastIndexOf gives -1, so the whole string is kept.
            String className2 = className.substring(className.lastIndexOf(46) + 1);
            String classNameWithoutInner = className2.substring(className2.lastIndexOf(36) + 1);
            String methodName = stack[i].getMethodName();
            int classNameLength = classNameWithoutInner.length();
            int methodNameLength = String.valueOf(methodName).length();
            StringBuilder sb = new StringBuilder(classNameLength + 1 + methodNameLength);
            caller = PanelTypeMapper.formatPair(sb, classNameWithoutInner, ".", methodName);
        }
        Locale locale2 = Locale.US;
        long threadId = Thread.currentThread().getId();
        // The result is "[<thread id>] <caller>: <message>", for example "[12] " then the caller
        // text, then ": " and the formatted message.
        return new StringBuilder("[").append(threadId).append("] ").append(caller).append(": ").append(msg).toString();
    }
}
