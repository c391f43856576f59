/*
 * On y, passes a new UpdateServiceContext(null) to the player's v3; l does nothing.
 */
package unnamed;

public final class PlayerListener
        implements fv9 {

    public final at9 player;

    public PlayerListener(at9 player) {
        this.player = player;
    }

    @Override
    public final void l() {}

    @Override
    public final void y() {
        player.v3(new UpdateServiceContext(null));
    }
}
