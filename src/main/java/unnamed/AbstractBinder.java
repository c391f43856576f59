/*
 * Declares the calls a media player binder answers: registering a listener with track info, start,
 * stop, pause and looping, and queries of playing state, volume, maximum volume, mute, position,
 * state and current track. Every method is abstract and declares RemoteException, so callers must
 * handle a failed call on the other side.
 */
package unnamed;

import android.os.RemoteException;

/** The calls of a media player binder, as MediaPlayerBinder answers them. */
public abstract class AbstractBinder {
    public abstract void registerListener(TrackInfo trackInfo) throws RemoteException;

    public abstract void start() throws RemoteException;

    public abstract void stop() throws RemoteException;

    public abstract boolean isPlaying() throws RemoteException;

    public abstract float getVolume() throws RemoteException;

    public abstract int getState() throws RemoteException;

    public abstract float getMaxVolume() throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    public abstract float getPosition() throws RemoteException;

    public abstract TrackInfo getCurrentTrack() throws RemoteException;

    public abstract boolean isLooping() throws RemoteException;

    public abstract void setLooping(boolean looping) throws RemoteException;

    public abstract void pause() throws RemoteException;
}
