package unnamed;

/**
 * Entry point of the application component for views that log analytics events.
 */
public interface StickerComponentAccessor {
    FirebaseEventLogger firebaseEventLogger();
}
