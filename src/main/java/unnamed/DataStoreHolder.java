package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreHolder {
    public final DataStore dataStore;

    public final ThreadLocal threadLocal;

    public final String fileName;

    public static final KProperty[] properties;

    static {
        // Property metadata for the dataStore delegate. It is kept in the static array that the
        // delegated getter indexes.
        PropertyReference1Impl getDataStore = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties = new KProperty[]{
                Reflection.property1(getDataStore),
        };
    }

    /**
     * The preferences store in datastore/&lt;fileName&gt;.preferences_pb (androidx.datastore's
     * preferencesDataStore delegate): on a corrupt file it starts again from what callback 0
     * produces, and callback 1 produces its migrations.
     */
    public DataStoreHolder(Context context, String fileName) {
        this.fileName = fileName;
        this.threadLocal = new ThreadLocal<>();
        ReplaceFileCorruptionHandler serializer = new ReplaceFileCorruptionHandler(new DataStoreHolderCallback(this, (byte) 0));
        Function1 migrations = new DataStoreHolderCallback(this, (byte) 1);
        // The store's work runs on the IO dispatcher within its own scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(IoDispatcher.INSTANCE.plus(SupervisorKt.SupervisorJob(null)));
        ReadOnlyProperty delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(fileName, serializer, migrations, scope);
        // The delegate builds the store once, from the application context, so it can outlive the
        // context passed in.
        this.dataStore = (DataStore) delegate.getValue(context, properties[0]);
    }
}
