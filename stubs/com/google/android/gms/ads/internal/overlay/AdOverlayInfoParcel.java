// Stand-in for the ads SDK's internal overlay parcel (com.google.android.gms.ads.internal.overlay)
// that SurroundSoundMonitor.java launches an overlay with: it holds what it is built with.
package com.google.android.gms.ads.internal.overlay;

import unnamed.AdOwner;
import unnamed.AdSession;
import unnamed.AudioInfo;
import unnamed.LoggingEventListener;
import unnamed.OverlayCallback;
import unnamed.OverlayState;

/**
 * Holds the twelve values its constructor is given in public final fields; unlike the SDK's class,
 * it is not Parcelable.
 */
public final class AdOverlayInfoParcel {
    /** Placeholder: its value is in no file. */
    public static final Object CREATOR = null;

    public final LoggingEventListener listener;
    public final AdSession session;
    public final int mode;
    public final AdOwner owner;
    public final String name;
    public final OverlayState state;
    public final String secondaryText;
    public final String primaryText;
    public final String url;
    public final OverlayCallback callback;
    public final AudioInfo audioInfo;
    public final String sessionId;

    public AdOverlayInfoParcel(LoggingEventListener listener, AdSession session, int mode, AdOwner owner,
            String name, OverlayState state, String secondaryText, String primaryText, String url,
            OverlayCallback callback, AudioInfo audioInfo, String sessionId) {
        this.listener = listener;
        this.session = session;
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.state = state;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.url = url;
        this.callback = callback;
        this.audioInfo = audioInfo;
        this.sessionId = sessionId;
    }
}
