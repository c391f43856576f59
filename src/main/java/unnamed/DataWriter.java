/*
 * Callback that writes one int value to a DataTarget and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataWriter {
   void write(DataTarget target, int value) throws IOException;
}
