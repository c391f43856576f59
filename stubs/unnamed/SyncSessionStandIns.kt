// Stand-ins for a sync SDK's session internals that `SessionBuilder` and `AppComponents` name: the
// builder's base, its host, options, config and the handlers it is given (none of their members is
// called), and the session it builds (holding what it is given). Plain bodies so the project's code
// compiles.
package unnamed

import android.content.Context

/** A session builder: the setters SessionBuilder overrides and its build. */
abstract class BaseBuilder {
    abstract fun setFolderCallback(folder: FolderCallback?)

    abstract fun setIdentity(identity: IdentityInfo?)

    abstract fun setUserIdProvider(userId: UserIdProvider?)

    abstract fun setPullHandler(pullHandler: PullHandler?)

    abstract fun setFolderConfig(folder: FolderConfig?)

    abstract fun setFirstSyncHandler(firstSync: FirstSyncHandler?)

    abstract fun build(): SessionHandle

    abstract fun addEntry(key: String?, handler: EntryHandler?, entryCallback: EntryCallback?)

    abstract fun setSyncHandler(sync: SyncHandler?)

    abstract fun setStorage(storage: StorageHandler?, dir: StorageDir?)

    abstract fun setChangeListener(changedListener: SyncChangeListener?)

    abstract fun setDeviceSelector(deviceSelector: DeviceSelector?)

    abstract fun setCallback(callback: SyncSessionCallback?)
}

/** What a session is built on and the handlers a builder is given; none of their members is called. */
interface SessionHost

interface SyncSessionCallback

interface FolderCallback

interface UserIdProvider

interface PullHandler

interface FolderConfig

interface FirstSyncHandler

interface EntryHandler

interface EntryCallback

interface SyncHandler

interface StorageHandler

interface SyncChangeListener

/** The components AppComponents holds; none of their members is called. */
interface PrimaryComponent

interface SecondaryComponent

interface TertiaryComponent

interface AuxiliaryComponent

interface ExtraComponent

/** An identity: its display name and description. */
class IdentityInfo(@JvmField val displayName: String?, @JvmField val description: String?)

/** A device selector: its display name. */
class DeviceSelector(@JvmField val displayName: String?)

/** The sync flags a sync handler is set with. */
class SyncFlags(@JvmField val first: Boolean, @JvmField val second: Boolean, @JvmField val third: Boolean)

/** A session's storage directory. */
class StorageDir {
    companion object {
        /** The default directory, made when none is given. */
        @JvmStatic
        fun createDefault(): StorageDir = StorageDir()
    }
}

/**
 * The merged builder of a session's components (kind 6 is SessionBuilder's options and
 * AppComponents' default): the handlers SessionBuilder sets and the components AppComponents reads.
 * The entry maps are the panes AppComponents copies.
 */
class OptionSet(@JvmField val kind: Byte) {
    @JvmField var folderCallback: Any? = null
    @JvmField var pullHandler: Any? = null
    @JvmField var firstSyncHandler: Any? = null
    @JvmField var storageHandler: Any? = null
    @JvmField var changeListener: Any? = null
    @JvmField val entryHandlers: Any = PaneHolder()
    @JvmField val entryCallbacks: Any = PaneHolder()
    @JvmField val leftPane: Any = entryHandlers
    @JvmField val rightPane: Any = entryCallbacks

    // Placeholder: its value is in no file (which of the handlers above each component is); they stay null.
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var auxiliary: Any? = null
    @JvmField var extra: Any? = null
}

/** A session's config: what SessionBuilder sets on it. */
class SyncSessionConfig {
    @JvmField var clientName: String? = null
    @JvmField var identity: IdentityInfo? = null
    @JvmField var displayName: String? = null
    @JvmField var description: String? = null
    @JvmField var userIdProvider: UserIdProvider? = null
    @JvmField var folderConfig: FolderConfig? = null
    @JvmField var featureIds: List<*>? = null
    @JvmField var entryKeys: List<*>? = null
    @JvmField var storageDir: StorageDir? = null
    @JvmField var syncHandler: SyncHandler? = null
    @JvmField var syncFlags: SyncFlags? = null
    @JvmField var deviceSelector: DeviceSelector? = null
}

/** A built session. */
interface SessionHandle

/** The session SessionBuilder builds: it holds what it is given. */
class SessionImpl(
    @JvmField val context: Context?,
    @JvmField val host: SessionHost?,
    @JvmField val config: SyncSessionConfig,
    @JvmField val components: AppComponents,
    @JvmField val callback: SyncSessionCallback?,
) : SessionHandle
