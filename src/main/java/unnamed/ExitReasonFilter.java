/*
 * Predicate over ApplicationExitInfo records. Kind 0 matches ANR exits and any other kind matches
 * out-of-memory style exits.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate<ApplicationExitInfo> {

    public final byte kind;

    public ExitReasonFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(ApplicationExitInfo info) {
        switch (kind) {
            case 0:
                return info.getReason() == ApplicationExitInfo.REASON_ANR;
            default:
                // Two cases match: a low-memory exit whose description contains "OOM", where a
                // null description fails, or a process ended by signal SIGKILL.
                return (info.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY
                        && info.getDescription() != null
                        && info.getDescription().contains("OOM"))
                        || (info.getReason() == ApplicationExitInfo.REASON_SIGNALED
                        && info.getStatus() == OsConstants.SIGKILL);
        }
    }
}
