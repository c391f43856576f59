package unnamed;

/** A number of the parsed content (ParsedElement): its text read as a float. */
public class NumberElement extends ParsedElement {
    public NumberElement(char[] content) {
        super(content);
    }

    @Override
    public float getFloat() {
        return Float.parseFloat(getText());
    }

    @Override
    public int getInt() {
        return (int) getFloat();
    }
}
