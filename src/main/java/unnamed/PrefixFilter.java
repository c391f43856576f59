/*
 * Filename filter that accepts an entry when its name, not its directory, starts with the stored
 * prefix. The match is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {

  public final String prefix;

  public PrefixFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File file, String name) {
    return name.startsWith(prefix);
  }

}
