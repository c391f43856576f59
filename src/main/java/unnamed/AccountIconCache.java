package unnamed;

/**
 * Values the app sets once at start: the version code the running build reports.
 */
public final class AccountIconCache {
    public static int appVersionCode;

    private AccountIconCache() {
    }
}
