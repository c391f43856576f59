package unnamed;

/** An entry of EntryRegistry under the app build's name; `b` clears it when the registry is cleared. */
public interface pu7 {
    void b();
}
