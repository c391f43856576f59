/*
 * Reads the contents of one file on the first call and caches the bytes, handing every caller its
 * own copy. The read pulls the stream in growing chunks, joins them through ByteString and gives
 * null if an IOException occurs.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.protobuf.ByteString;

public final class CachedFileReader {
  public final FileOwner owner;
  public final File primaryFile;
  public final File backupFile;
  public final File file;
  public byte[] bytes;

  public CachedFileReader(FileOwner owner, File primaryFile, File file, File backupFile) {
    this.owner = owner;
    this.primaryFile = primaryFile;
    this.backupFile = backupFile;
    this.file = file;
  }

  public final byte[] readBytes() {
    byte[] bytes = this.bytes;
    // A null cache means a first call or an earlier failure, so a failed read is tried again on
    // the next call.
    if (bytes == null) {
      File file = this.file;
      FileInputStream fileInputStream = null;
      try {
        fileInputStream = new FileInputStream(file);
        // Reads the file in chunks whose size doubles up to 8 KiB.
        int bufferSize = 256;
        ArrayList fragments = new ArrayList();
        while (true) {
          byte[] fragmentBuffer = new byte[bufferSize];
          int bytesReadInFragment = 0;
          // Keeps reading until the chunk buffer is full or the stream ends, because a single read
          // may return fewer bytes than asked.
          while (bytesReadInFragment < bufferSize) {
            int bytesReadNow = fileInputStream.read(fragmentBuffer, bytesReadInFragment, bufferSize - bytesReadInFragment);
            if (bytesReadNow == -1) break;
            bytesReadInFragment += bytesReadNow;
          }
          // A chunk that read zero bytes means end of file and ends the loop; an empty file
          // therefore joins zero fragments into an empty array.
          ByteString chunk = bytesReadInFragment == 0
            ? null
            : ByteString.copyFrom(fragmentBuffer, 0, bytesReadInFragment);
          if (chunk == null) break;
          fragments.add(chunk);
          // Chunk sizes go 256, 512, 1024, 2048, 4096, then stay at 8192.
          bufferSize = Math.min(bufferSize + bufferSize, 8192);
        }
        bytes = ByteString.copyFrom(fragments).toByteArray();
      } catch (IOException exception) {
        bytes = null;
      } finally {
        LifecycleScopes.closeQuietly(fileInputStream);
      }
      this.bytes = bytes;
    }
    // Returns a copy, so changes made by a caller never reach the cached array.
    return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
  }
}
