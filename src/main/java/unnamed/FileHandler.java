/*
 * Declares one callback that takes a file object, a directory and Glide load options, and returns
 * a boolean result.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileHandler {
    boolean handle(Object file, File sourceDir, Options options);
}
