package unnamed;

/**
 * A channel's state as its closing block sees it: closed once the block has run.
 */
public final class ChannelState {
    public boolean closed;
}
