/*
 * Turns the builder's accumulated state into a list: build sets forceCopy to true, then passes
 * contents and size to AudioProcessorList.asList.
 */
package unnamed;

public final class BuildStep extends ListBuilder {
    public final ReadOnlyList build() {
        forceCopy = true;
        return AudioProcessorList.asList(contents, size);
    }

    public BuildStep(final int initializer) {
        super(initializer);
    }
}
