package unnamed;

/**
 * What the theme loaders log through (the app's LogWrapper.log): a tag and a message.
 */
public interface LogReceiver {
    void log(String tag, String message);
}
