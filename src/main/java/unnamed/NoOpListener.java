/*
 * Implements all six SessionEventListener callbacks with empty bodies, so an instance accepts
 * every session callback and acts on none of them.
 */
package unnamed;

public final class NoOpListener implements SessionEventListener {

    @Override
    public final void onBegin() {

    }

    @Override
    public final void onEnd() {

    }

    @Override
    public final void onEvent(final Session session,
                             final String payload,
                             final String messageTag) {

    }

    @Override
    public final void onClose() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }
}
