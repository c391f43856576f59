package unnamed;

/** An entry of EntryRegistry; the registry calls `clear` when it is cleared. */
public interface ClearableEntry {
    void clear();
}
