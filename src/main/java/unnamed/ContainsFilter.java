/*
 * Acts as a predicate on strings: it returns true when the string is not in the dictionary's word
 * collection. Both mode branches run the same check, so the mode does not change the result.
 */
package unnamed;

public final class ContainsFilter implements BooleanCallback {
    public final byte mode;
    public final WordDictionary dictionary;

    public ContainsFilter(WordDictionary dictionary, byte mode) {
        this.mode = mode;
        this.dictionary = dictionary;
    }

    @Override
    public Object invoke(Object value) {
        WordDictionary obj = dictionary;

        switch (mode) {

            case 0: {

                value = (String)value;
                // The getClass call throws NullPointerException for a null argument before the
                // lookup.
                value.getClass();
                return !obj.words().contains((String) value);
            }

            case 1:
            default: {

                value = (String)value;
                value.getClass();
                return !obj.words().contains((String) value);}
        }
    }
}
