/*
 * Answers player queries by delegating to an optional callback and an optional volume source.
 * Track calls go through the callback under a private lock. Volume calls read the volume source
 * without locking and give 0 when it is absent. Every other player operation throws
 * RemoteException on each call.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaPlayerBinder extends AbstractBinder {
    public final VolumeSource volumeSource;
    public final PlayerCallback callback;
    /**
     * Guards every use of callback, so registering a listener and reading the current track never
     * overlap.
     */
    public final Object lock = new Object();
    public MediaPlayerBinder(PlayerCallback playerCallback, VolumeSource volumeSource) {
        this.callback = playerCallback;
        this.volumeSource = volumeSource;
    }
    @Override
    public final void registerListener(TrackInfo trackInfo) {
        synchronized (this.lock) {
            PlayerCallback playerCallback = this.callback;
            if (playerCallback != null) {
                // With no callback the listener is silently dropped.
                playerCallback.registerListener(trackInfo);
            }
        }
    }
    @Override
    public final void start() throws RemoteException {
        // Always fails, whatever the state of the callback or the volume source.
        throw new RemoteException();
    }
    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final float getVolume() {
        VolumeSource volumeSource = this.volumeSource;
        if (volumeSource != null) {
            return volumeSource.getVolume();
        }
        // A missing volume source reads as silent rather than failing.
        return 0.0F;
    }
    @Override
    public final int getState() throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final float getMaxVolume() {
        VolumeSource volumeSource = this.volumeSource;
        if (volumeSource != null) {
            return volumeSource.getMaxVolume();
        }
        return 0.0F;
    }
    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final float getPosition() throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final TrackInfo getCurrentTrack() {
        synchronized (this.lock) {
            PlayerCallback playerCallback = this.callback;
            if (playerCallback == null) {
                // Without a callback there is no track, so callers must handle null.
                return null;
            }
            return playerCallback.getCurrentTrack();
        }
    }
    @Override
    public final boolean isLooping() throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final void setLooping(boolean z) throws RemoteException {
        throw new RemoteException();
    }
    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }
}
