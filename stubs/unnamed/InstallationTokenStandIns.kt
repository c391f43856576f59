// Stand-in for Firebase Installations' internals that `InstallationTokenTask` reads through
// `InstallationsController`: the persisted installation entry, its store, the token validator and
// the cross-process lock. Plain bodies so the project's code compiles and runs; the entry is kept
// in memory and no server is asked.
package unnamed

import android.content.Context

/** An installation's stored entry: its id (fid) and registration status (4: registered). */
class InstallationEntry(@JvmField val fid: String?, @JvmField val registrationStatus: Int)

/** The store of the installation entry, kept in memory; it starts with the id not yet registered (3). */
class InstallationPersistence(fid: String) {
    @Volatile private var entry = InstallationEntry(fid, 3)

    fun readEntry(): InstallationEntry = entry

    fun writeEntry(entry: InstallationEntry) {
        this.entry = entry
    }
}

/**
 * Tells whether an entry's auth token must be fetched again: the stand-in's entries hold no token
 * that expires.
 */
class InstallationTokenValidator {
    fun needsRefresh(entry: InstallationEntry): Boolean = false
}

/** The lock other processes of the app take on the entry: the app runs in one process here, none is taken. */
class ProcessLock {
    fun release() {
    }

    companion object {
        @JvmStatic
        fun acquire(context: Context): ProcessLock? = null
    }
}
