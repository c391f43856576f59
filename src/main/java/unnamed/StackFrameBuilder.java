/*
 * Builder for StackFrame. build succeeds only when initBits is 7 and symbol is non-null; otherwise
 * it lists each missing property and reports the list through ContinuationChecks.fail.
 */
package unnamed;

public final class StackFrameBuilder {
    public byte initBits;
    public long pc;
    public long offset;
    public String file;
    public String symbol;
    public int importance;

    public final StackFrame build() {
        if (this.initBits == 7) {
            String symbol = this.symbol;
            if (symbol != null) {
                return new StackFrame(this.pc, symbol, this.file, this.offset, this.importance);
            }
        }
        StringBuilder sb = new StringBuilder();
        // Bit 2 tracks offset and bit 4 importance. For example, initBits 3 with a symbol set
        // lists only importance.
        if ((this.initBits & 1) == 0) {
            sb.append("");
        }
        if (this.symbol == null) {
            sb.append(" symbol");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" offset");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" importance");
        }
        ContinuationChecks.fail(Bezier.concat("Missing required properties:", sb.toString()));
        return null;
    }
}
