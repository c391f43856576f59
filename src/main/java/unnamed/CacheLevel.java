/*
 * Four cache levels, each holding a one-byte id from 1 to 4.
 */
package unnamed;

public enum CacheLevel
{
    FULL_FETCH(1),
    DISK_CACHE(2),
    ENCODED_MEMORY_CACHE(3),
    BITMAP_MEMORY_CACHE(4);

    public final byte id;

    CacheLevel(int i)
    {
        this.id = (byte) i;
    }
}
