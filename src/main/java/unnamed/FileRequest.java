package unnamed;

/**
 * A store's file (its name under the DataStore directory), resolved when the store opens it.
 */
public final class FileRequest {
    public final String file;

    public FileRequest(String file) {
        this.file = file;
    }
}
