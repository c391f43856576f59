package unnamed;

/** A task's failure listener under the app build's name (`d`, the failure); CrashlyticsFetchErrorHandler is one. */
public interface ty4 {
    void d(Exception exception);
}
