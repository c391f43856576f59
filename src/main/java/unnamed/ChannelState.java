package unnamed;

/**
 * A channel's state as its closing block sees it: closed once the block has run. Serializable as
 * the standard library's Ref.BooleanRef, which the tree also names by it (EffectCollector kind 14).
 */
public final class ChannelState implements java.io.Serializable {
    public boolean closed;
}
