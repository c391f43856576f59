/*
 * Declares the property reference and data-store delegate for IME notification data, kept in
 * "ime_notification.pb" with its serializer.
 */
package unnamed;

public abstract class ImeNotificationStore {

    public static final PropertyRef[] delegates = {new PropertyRefImpl(ImeNotificationStore.class, "imeNotificationDataStore",
            "getImeNotificationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final StoreDelegate notificationStoreKey = StoreDelegates.create("ime_notification.pb", Serializers.IME_NOTIFICATION, null, 28);
}
