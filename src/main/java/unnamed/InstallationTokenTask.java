/*
 * Runs one of two jobs for an InstallationsController, chosen by a kind byte. Kinds 0 and 1 just
 * call refresh. Any other kind reads the stored installation entry, then passes it to
 * registerEntry or fetchAuthToken, writes the result back and reports the outcome. The entry is
 * read and written under the controller's static lock plus a cross-process lock, so the network
 * call between those two steps runs holding neither lock.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTokenTask implements Runnable {
    public final byte kind;
    public final InstallationsController owner;

    public InstallationTokenTask(InstallationsController controller, byte kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        InstallationsController owner = this.owner;
        // Kinds 0 and 1 behave the same; every other byte value, including negative ones, takes
        // the read, update and write path.
        switch (kind) {
            case 0:
                owner.refresh();
                return;
            case 1:
                owner.refresh();
                return;
            default:
                {
                    Object object = InstallationsController.lock;
                    InstallationEntry entry;
                    synchronized (object) {
                        ContextHolder context = owner.contextHolder;
                        context.ensureActive();
                        // acquire may return null, and then the read goes ahead under the
                        // in-process lock alone; the finally block releases the lock even if
                        // readEntry throws.
                        ProcessLock crossProcessLock = ProcessLock.acquire(context.applicationContext);
                        try {
                            entry = owner.persistence.readEntry();
                        } finally {
                            if (crossProcessLock != null) {
                                crossProcessLock.release();
                            }
                        }
                    }
                    InstallationEntry updated;
                    try {
                        int status = entry.registrationStatus;
                        // Statuses 3 and 5 go to registerEntry. Any other status goes to
                        // fetchAuthToken only when the validator reports that a refresh is needed;
                        // otherwise the task ends without writing or notifying anything.
                        if (status != 5 && status != 3) {
                            if (!owner.validator.needsRefresh(entry)) {
                                return;
                            }
                            updated = owner.fetchAuthToken(entry);
                        } else {
                            updated = owner.registerEntry(entry);
                        }
                    } catch (FirebaseInstallationsException e) {
                        owner.notifyError(e);
                        return;
                    }
                    synchronized (object) {
                        ContextHolder context2 = owner.contextHolder;
                        context2.ensureActive();
                        ProcessLock crossProcessLock2 = ProcessLock.acquire(context2.applicationContext);
                        try {
                            owner.persistence.writeEntry(updated);
                        } finally {
                            if (crossProcessLock2 != null) {
                                crossProcessLock2.release();
                            }
                        }
                    }
                    synchronized (owner) {
                        boolean changed = false;
                        String fid = updated.fid;
                        // changed becomes true only when the new entry has status 4 and a
                        // non-empty fid, and either that fid differs from the old one or the old
                        // status was not 4. For example, old status 3 with fid "a" and new status
                        // 4 with fid "a" gives true.
                        if (updated.registrationStatus == 4 && !TextUtils.isEmpty(fid)) {
                            if (!TextUtils.equals(entry.fid, fid)) {
                                changed = true;
                            } else {
                                changed = entry.registrationStatus != 4;
                            }
                        }
                        if (changed) {
                            // Any registered listener fails the listener cast.
                            Iterator localIterator = owner.listeners.iterator();
                            if (localIterator.hasNext()) {
                                if (localIterator.next() == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                        }
                    }
                    // For status 4 the controller's authToken field takes the entry's fid, set
                    // while holding the controller's monitor.
                    if (updated.registrationStatus == 4) {
                        String fid = updated.fid;
                        synchronized (owner) {
                            owner.authToken = fid;
                        }
                    }
                    // Status 5 and statuses 1 and 2 are reported as errors, the latter with an
                    // IOException; every other status is passed on to notifyState.
                    int status2 = updated.registrationStatus;
                    if (status2 == 5) {
                        owner.notifyError(new FirebaseInstallationsException());
                    } else if (status2 != 2 && status2 != 1) {
                        owner.notifyState(updated);
                    } else {
                        owner.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    }
                    return;
                }
        }
    }
}
