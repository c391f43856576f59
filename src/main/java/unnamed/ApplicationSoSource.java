/*
 * Wraps a DirectoryLibrarySource that points at the app's native library directory and forwards
 * every library lookup to it. withExtraFlags builds a new inner source from a given context, so
 * this wrapper stays the same object while the source it delegates to changes.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.io.File;

public final class ApplicationSoSource extends LibrarySource implements ContextRefreshable {
    public final int flags;
    /**
     * Replaced by withExtraFlags, so findLibrary and toString always use whichever directory
     * source was built most recently.
     */
    public DirectoryLibrarySource soSource;

    public ApplicationSoSource(Context context, int flags) {
        this.flags = flags;
        this.soSource = new DirectoryLibrarySource(
                new File(context.getApplicationInfo().nativeLibraryDir), flags);
    }

    // Recreates the directory source for the context's native library dir with flag bit 1 added.
    @Override
    public final LibrarySource withExtraFlags(Context context) {
        // The flags field never changes, so repeated calls always build with the constructor flags
        // plus bit 1; the extra bit does not pile up across calls.
        this.soSource = new DirectoryLibrarySource(
                new File(context.getApplicationInfo().nativeLibraryDir),
                flags | 1
        );
        return this;
    }

    @Override
    public final int findLibrary(String name, int type, StrictMode.ThreadPolicy threadPolicy) {
        return this.soSource.findLibrary(name, type, threadPolicy);
    }

    @Override
    public final void setLoadFlags(int flags) { }

    @Override
    public final String toString() {
        return "ApplicationSoSource[" + this.soSource.toString() + "]";
    }
}
