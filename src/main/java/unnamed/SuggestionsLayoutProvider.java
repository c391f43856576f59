package unnamed;

/** The layout parameters of the more-suggestions panel; the tree names no members. */
public class SuggestionsLayoutProvider {
}
