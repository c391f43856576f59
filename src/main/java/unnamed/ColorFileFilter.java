package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * The colour state lists of a downloaded theme: the XML files of its res/color folder.
 */
public final class ColorFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".xml");
    }
}
