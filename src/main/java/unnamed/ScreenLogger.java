package unnamed;

/**
 * The crash reporter's log as the home screen and its routes take it: log(tag, message).
 * LogWrapper is the app's.
 */
public interface ScreenLogger extends CrashReporter {
}
