package unnamed;

import android.content.Context;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreHolder {
    public final DataStoreHandle dataStore;

    public final ThreadLocal threadLocal;

    public final String fileName;

    public static final PropertyDescriptor[] properties;

    static {
        // Property metadata for the dataStore delegate. It is kept in the static array that the
        // delegated getter indexes.
        PropertyRef getDataStore = new PropertyRef(Lock.receiver, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties = new PropertyDescriptor[]{
                ReflectionHolder.factory.property(getDataStore),
        };
    }

    public DataStoreHolder(Context context, String fileName) {
        this.fileName = fileName;
        this.threadLocal = new ThreadLocal<>();
        DataStoreHolderCallback produceFile = new DataStoreHolderCallback(this, (byte) 0);
        SerializerWrapper serializer = new SerializerWrapper(produceFile, (byte) 17);
        DataStoreHolderCallback migrations = new DataStoreHolderCallback(this, (byte) 1);
        MainDispatcher mainDispatcher = DispatcherHolder.dispatcher;
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        EmojiDataSource createEmptyHolder = PurchaseUi.createEmptyHolder();
        // The store's work runs on the IO dispatcher within its own scope.
        CoroutineScopeImpl scope = StreamUtils.scopeOf(ContextUtils.plus(dispatcher, createEmptyHolder));
        {
            DataStoreDelegate delegate = new DataStoreDelegate(fileName, serializer, migrations, scope);

            // Reads the instance without locking first. The lock is taken only when no store
            // exists yet.
            DataStoreWrapper dataStore2 = delegate.instance;
            // create the store lazily, once per delegate
            if (dataStore2 == null) {
                synchronized (delegate.lock) {
                    // Checked again under the lock, so two threads never both build a store for
                    // one delegate.
                    if (delegate.instance == null) {
                        // The store holds the application context, not the context passed in, so
                        // it can outlive that caller.
                        Context applicationContext = context.getApplicationContext();
                        SerializerWrapper storeSerializer = delegate.serializer;
                        BooleanCallback produceMigrations = delegate.produceMigrations;
                        // Migrations are produced once, at creation, from the application context.
                        List list = (List) produceMigrations.invoke(applicationContext);
                        CoroutineScope delegateScope = delegate.scope;
                        ActionRunner fileProducer = new ActionRunner(applicationContext, delegate, (byte) 13);
                        Object activeFilesLock = StorageBackend.activeFilesLock;
                        SharedMarker lazy = SharedMarker.DEFAULT;
                        ArgsArray fileProducerWrapper = new ArgsArray(fileProducer, (byte) 23);
                        MultiCaseFunction multiCase = new MultiCaseFunction((byte) 12);
                        StorageBackend coordinator = new StorageBackend(lazy, multiCase, fileProducerWrapper);
                        List migrations2 = ListFactory.listOf(new MigrationsInitializer((byte) 23, null, list));
                        StoreCore central = new StoreCore(coordinator, migrations2, storeSerializer, delegateScope);
                        // The core store is wrapped twice before being published as the delegate's
                        // instance.
                        DataStoreWrapper wrapped = new DataStoreWrapper(central);
                        delegate.instance = new DataStoreWrapper(wrapped);
                    }
                    // Read under the lock, so a thread that lost the race uses the winner's store.
                    dataStore2 = delegate.instance;
                }
            }

            // The cast assumes the wrapper implements DataStoreHandle.
            this.dataStore = (DataStoreHandle) dataStore2;
        }
    }
}
