/*
 * ComposeColors subclass whose source is read from the owner's current source on every call rather
 * than cached.
 */
package unnamed;

public final class SourceWrapper extends ComposeColors {
    public final SourceOwner source;

    public SourceWrapper(SourceOwner source) {
        super();
        this.source = source;
    }

    @Override
    public final SourceNode getSource() {
        return this.source.currentSource();
    }
}
