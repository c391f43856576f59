/*
 * Maps an integer index to a key, a string and a default flag.
 */
package unnamed;

public interface StringTable {

    String getKey(int index);

    String getString(int index);

    boolean isDefault(int index);
}
