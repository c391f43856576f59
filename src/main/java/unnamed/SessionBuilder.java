/*
 * Collects session settings in two holders until build. OptionSet gathers handlers and callbacks
 * that become AppComponents, and SyncSessionConfig gathers naming, identity, storage and sync
 * details. build derives feature ids and entry keys from the components, fills in a default
 * storage directory when none was set, and creates a SessionImpl. Setters may run in any order
 * before build, but setIdentity and setDeviceSelector both write displayName, so the later
 * non-null one wins.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class SessionBuilder extends BaseBuilder {
    /**
     * The only field that is not final; it is read at build time and may still be null then.
     */
    public SyncSessionCallback callback;
    public final SessionHost host;
    public final OptionSet options = new OptionSet((byte) 6);
    public final Context context;
    public final SyncSessionConfig config = new SyncSessionConfig();

    public SessionBuilder(SessionHost host, Context context, String str) {
        this.host = host;
        SyncSessionConfig config = this.config;
        config.clientName = str;
        this.context = context;
    }

    @Override
    public final void setFolderCallback(FolderCallback folder) {
        this.options.folderCallback = folder;
    }

    @Override
    public final void setIdentity(IdentityInfo identity) {
        SyncSessionConfig config = this.config;
        config.identity = identity;
        // A null identity only clears the identity field and keeps any displayName and description
        // set earlier.
        if (identity != null) {
            config.displayName = identity.displayName;
            config.description = identity.description;
        }
    }

    @Override
    public final void setUserIdProvider(UserIdProvider userId) {
        this.config.userIdProvider = userId;
    }

    @Override
    public final void setPullHandler(PullHandler p2pPullThread) {
        this.options.pullHandler = p2pPullThread;
    }

    @Override
    public final void setFolderConfig(FolderConfig folder) {
        this.config.folderConfig = folder;
    }

    @Override
    public final void setFirstSyncHandler(FirstSyncHandler firstSync) {
        this.options.firstSyncHandler = firstSync;
    }

    @Override
    public final SessionHandle build() {
        AppComponents appComponents = new AppComponents(this.options);
        // Ids are added as strings in the fixed order 6, 1, 2, 3, 7, each only when its part is
        // present. For example, only primary plus one entry gives ["1", "3"].
        ArrayList featureIds = new ArrayList();
        if (appComponents.tertiary != null) {
            featureIds.add(Integer.toString(6));
        }
        if (appComponents.primary != null) {
            featureIds.add(Integer.toString(1));
        }
        if (appComponents.secondary != null) {
            featureIds.add(Integer.toString(2));
        }
        // This map decides feature 3 and also supplies the entry keys, copied below in index
        // order.
        IndexedMap appComponentList = appComponents.leftPane;
        if (!appComponentList.isEmpty()) {
            featureIds.add(Integer.toString(3));
        }
        if (appComponents.extra != null) {
            featureIds.add(Integer.toString(7));
        }
        this.config.featureIds = featureIds;
        int size = appComponentList.size();
        ArrayList entryKeys = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            entryKeys.add((String) appComponentList.keyAt(i));
        }
        this.config.entryKeys = entryKeys;
        // A directory set through setStorage is kept; only a missing one is replaced by
        // StorageDir.createDefault().
        if (this.config.storageDir == null) {
            this.config.storageDir = StorageDir.createDefault();
        }
        SyncSessionCallback callback = this.callback;
        SyncSessionConfig config = this.config;
        return new SessionImpl(this.context, this.host, config, appComponents, callback);
    }

    @Override
    public final void addEntry(String key, EntryHandler handler, EntryCallback entryCallback) {
        OptionSet options = this.options;
        ((IndexedMap) options.entryHandlers).put(key, handler);
        // A null entryCallback registers no callback for this key, and any callback stored earlier
        // for it stays in place.
        if (entryCallback != null) {
            ((IndexedMap) options.entryCallbacks).put(key, entryCallback);
        }
    }

    @Override
    public final void setSyncHandler(SyncHandler sync) {
        SyncSessionConfig config = this.config;
        config.syncHandler = sync;
        // Every call resets syncFlags to (false, true, false), even when sync is null.
        config.syncFlags = new SyncFlags(false, true, false);
    }

    @Override
    public final void setStorage(StorageHandler storage, StorageDir dir) {
        this.options.storageHandler = storage;
        // Passing a null dir here leaves build to create the default directory.
        this.config.storageDir = dir;
    }

    @Override
    public final void setChangeListener(SyncChangeListener changedListener) {
        this.options.changeListener = changedListener;
    }

    @Override
    public final void setDeviceSelector(DeviceSelector deviceSelector) {
        SyncSessionConfig config = this.config;
        config.deviceSelector = deviceSelector;
        if (deviceSelector != null) {
            config.displayName = deviceSelector.displayName;
        }
    }

    @Override
    public final void setCallback(SyncSessionCallback callback) {
        this.callback = callback;
    }
}
