package unnamed;

import java.util.HashMap;

/**
 * The base of a record kept as a map of int keys (KeyedRecord): its kind, its map form and the
 * map read back from its text form.
 */
public abstract class KeyedRecordBase {
    public final byte kind;

    public KeyedRecordBase(byte kind) {
        this.kind = kind;
    }

    // Placeholder: its body is in no file.
    public static HashMap parseMap(String text) {
        return null;
    }

    public abstract HashMap toMap();
}
