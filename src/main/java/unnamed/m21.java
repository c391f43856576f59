package unnamed;

/**
 * The crash reporter's log as the home screen and its routes take it (the app build's shortened
 * name; HomeScreenTask calls it ScreenLogger): log(tag, message). LogWrapper is the app's.
 */
public interface m21 extends CrashReporter {
}
