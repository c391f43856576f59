package unnamed;

/** A value read from a source node (SourceWrapper). */
public abstract class ComposeColors {
    public abstract SourceNode getSource();
}
