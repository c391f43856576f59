package unnamed;

import libcore.io.Memory;

public abstract class MemoryUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // referencing the class fails early where libcore's Memory is missing
        Class<Memory> memoryClass = Memory.class;
    }
}
