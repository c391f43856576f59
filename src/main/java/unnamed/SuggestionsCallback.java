package unnamed;

/**
 * Gets the suggestions made for the word being typed.
 */
public interface SuggestionsCallback {
    void onResult(SuggestedWords result);
}
