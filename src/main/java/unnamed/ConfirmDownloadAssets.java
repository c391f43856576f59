/*
 * Download event carrying a single confirm flag. Equality and hash follow that flag, and toString
 * prints e.g. ConfirmDownloadAssets(confirm=true).
 */
package unnamed;

public final class ConfirmDownloadAssets implements DownloadEvent {
    public final boolean confirm;

    public ConfirmDownloadAssets(boolean z) {
        this.confirm = z;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConfirmDownloadAssets) && this.confirm == ((ConfirmDownloadAssets) obj).confirm;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.confirm);
    }

    public String toString() {
        return StringHelpers.concatBoolean("ConfirmDownloadAssets(confirm=", ")", this.confirm);
    }
}
