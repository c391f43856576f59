/*
 * Maps an int key to a char: the inherited indexOf finds the key's position, and lookup returns
 * values at that position widened to int.
 */
package unnamed;

public final class CharLookup extends CharLookupBase {
    public final char[] values;

    public CharLookup(int i, int j, int k, char[] keys, char[] values) {
        super(keys, new CharMapping(values, (byte) 0), i, j, k, (byte) 0);
        this.values = values;
    }

    @Override
    public final int lookup(int i) {
        return this.values[indexOf(i)];
    }
}
