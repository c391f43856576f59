/*
 * Holds a label with an int code narrowed to a byte, which keeps only its low eight bits.
 */
package unnamed;

public final class CodeLabelPair {
    public final byte code;
    public final String label;

    public CodeLabelPair(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }
}
