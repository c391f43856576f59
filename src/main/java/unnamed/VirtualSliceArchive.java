/*
 * Treats a list of slice files as one continuous archive by keying each file with its starting
 * byte offset in a sorted map. Reads are served by opening the slice for a given key and skipping
 * to the wanted position; each opened stream belongs to the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Presents multiple slice files as one virtual archive, keyed by each slice's starting offset.
 */
public final class VirtualSliceArchive extends RandomAccessSource {
    public final TreeMap offsetToFile;
    
    public VirtualSliceArchive(File partDir, File slicesDir) throws IOException {
        this.offsetToFile = new TreeMap();
        
        // An empty slice list throws, which guarantees the map's lastEntry is never null later.
        ArrayList slices = SliceFiles.collect(partDir, slicesDir);
        if (slices.isEmpty()) {
            throw new ArchiveException(
                String.format("Virtualized slice archive empty for %s, %s", partDir, slicesDir)
            );
        }
        
        // Offsets accumulate file lengths; slices of 100, 50 and 20 bytes get keys 0, 100 and 150.
        long currentOffset = 0L;
        Iterator iterator = slices.iterator();
        
        while (iterator.hasNext()) {
            File slice = (File) iterator.next();
            this.offsetToFile.put(Long.valueOf(currentOffset), slice);
            currentOffset += slice.length();
        }
    }
    
    @Override
    public void close() {
        // No-op: virtual archive doesn't hold file handles
    }
    
    /**
     * Last key plus the last file's current length; in the example, 150 + 20 = 170.
     */
    public long getTotalLength() {
        Map.Entry lastEntry = this.offsetToFile.lastEntry();
        long lastOffset = ((Long) lastEntry.getKey()).longValue();
        File lastFile = (File) lastEntry.getValue();
        return lastOffset + lastFile.length();
    }
    
    /**
     * The key must be a map key at or below offset. For offset 120 and key 100, this opens the
     * second slice and skips 20 bytes.
     */
    public FileInputStream openStreamAt(long offset, Long key) throws IOException {
        long fileOffset = ((Long) key).longValue();
        File file = (File) this.offsetToFile.get(key);
        
        FileInputStream stream = new FileInputStream(file);
        long skipped = stream.skip(offset - fileOffset);
        
        // A short skip means the file ends before the offset, so the stream is closed before
        // throwing.
        if (skipped != offset - fileOffset) {
            stream.close();
            throw new ArchiveException(
                "Virtualized slice archive corrupt, could not skip in file with key " + key
            );
        }
        
        return stream;
    }
}
