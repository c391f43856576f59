/*
 * Three constructors fill the same untyped fields with different kinds of values. The Context
 * constructor sets up an audio capability monitor with a handler, a device callback, a volume
 * controller and, for some manufacturers, a settings observer. updateFormat pushes changed
 * capabilities to the owner's controller and renderer. The ten-argument constructor supplies what
 * launchOverlay casts back to build an AdOverlayInfoParcel, and the no-argument constructor fills
 * every field with empty collections.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class SurroundSoundMonitor implements MonitorContract {
    /**
     * The fields are typed Object because each constructor stores different types in them. A
     * method works only on an instance built by the constructor whose types its casts expect.
     */
    public final Object appContext;
    public Object device;
    public final Object settingsObserver;
    public final Object volumeController;
    public final Object incomingCallObserver;
    public Object formatInfo;
    public boolean registered;
    public final Object manager;
    public Object listener;
    public final Object handler;

    public SurroundSoundMonitor(Context context, SurroundOwner manager, AudioAttributes audioSettings, AudioDeviceInfo device) {
        this.appContext = context.getApplicationContext();
        this.manager = manager;
        this.listener = audioSettings;
        this.device = device;
        // The handler runs on the calling thread's looper when there is one, and otherwise on the
        // main looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        this.handler = new Handler(looper, (Handler.Callback)null);
        this.settingsObserver = new SurroundDeviceCallback(this);
        this.volumeController = new VolumeController(this, (byte)8);
        AudioCapabilities defaultFormat = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
        String manufacturer = Build.MANUFACTURER;
        // Only some manufacturers expose the external surround sound setting
        if (manufacturer.equals("Amazon") || manufacturer.equals("")) {
            Uri uri = Settings.Global.getUriFor("external_surround_sound_enabled");
            if (uri != null) {
                this.incomingCallObserver = new SettingsContentObserver(this, (Handler) this.handler, ((Context)this.appContext).getContentResolver(), uri);
                return;
            }
        }

        // Reached when the manufacturer does not match or getUriFor returns null. Because the
        // field is final, each path assigns it exactly once.
        this.incomingCallObserver = null;
    }

    public void updateFormat(AudioCapabilities format) {
        // Ignored while registered is false. A format equal to the stored one is also ignored, so
        // repeated equal reports do nothing.
        if (this.registered) {
            if (!format.equals((AudioCapabilities) this.formatInfo)) {
                this.formatInfo = format;
                SurroundController controller = (SurroundController) ((SurroundOwner)this.manager).controller;
                // The controller refreshes before its stored format is read. The renderer is
                // reconfigured only when a stored format exists and differs, so a null stored
                // format stays null.
                controller.refresh();
                AudioCapabilities current = (AudioCapabilities) controller.format;
                if (current != null && !format.equals(current)) {
                    controller.format = format;
                    SurroundRenderer renderer = (SurroundRenderer) controller.renderer;
                    if (renderer != null) {
                        renderer.configure(-1, OutputPrefixType.RAW);
                        renderer.apply();
                    }
                }

            }

        }
    }

    @Override
    public SurroundSettings getSettings() {
        return (SurroundSettings)this.settingsObserver;
    }

    @Override
    public void launchOverlay(boolean showVolume, Context context, OverlayCallback onShow) {
        SurroundFormatInfo formatInfo = (SurroundFormatInfo)this.formatInfo;
        OverlayBuilder overlay = (OverlayBuilder) AppUtils.unwrap((OverlayHandle) this.handler);
        AdSession session = (AdSession)this.volumeController;
        session.setVisible(true);
        boolean registered = this.registered;
        // When registered is false, available and active are false and volume is 0, without
        // reading formatInfo.
        boolean available = registered ? formatInfo.isAvailable(false) : false;
        nwb loader = AppConfig.INSTANCE.loader;
        boolean networkAvailable = nwb.isNetworkAvailable((Context) this.appContext);
        boolean active;
        if (registered) {
            boolean formatActive;
            // active and volume are read under formatInfo's monitor in separate blocks, so the two
            // reads may see different updates.
            synchronized (formatInfo) {
                formatActive = formatInfo.active;
            }
            active = formatActive ? true : false;
        } else {
            active = false;
        }

        float volume;
        if (registered) {
            synchronized (formatInfo) {
                volume = formatInfo.volume;
            }
        } else {
            volume = 0.0F;
        }

        SurroundSettings settings = (SurroundSettings)this.settingsObserver;
        boolean surroundEnabled = settings.surroundEnabled;
        OverlayState state = new OverlayState(available, networkAvailable, active, volume, showVolume, surroundEnabled, false);
        // onLaunch runs before the parcel is built, and onShow is also passed into the parcel.
        if (onShow != null) {
            onShow.onLaunch();
        }

        Object creator = AdOverlayInfoParcel.CREATOR;
        LoggingEventListener eventListener = (LoggingEventListener)overlay.listener.get();
        int mode = settings.mode;
        AdOwner owner = (AdOwner)this.manager;
        String name = settings.name;
        SettingsInfo settingsInfo = settings.info;
        String secondaryText = settingsInfo.secondaryText;
        String primaryText = settingsInfo.primaryText;
        // The url is read from observerHolder, so this path needs a non-null incomingCallObserver.
        ObserverHolder observerHolder = (ObserverHolder)this.incomingCallObserver;
        // The device audio info goes into the parcel only when the settings report enabled;
        // otherwise the parcel gets null.
        AudioInfo audioInfo = settings.isEnabledSettings() ? (AudioInfo)this.device : null;
        String url = observerHolder.url;
        String sessionId = session.getSessionId();
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(eventListener, session, mode, owner, name, state, secondaryText, primaryText, url, onShow, audioInfo, sessionId);
        // The listener field is cast to EventReporter, matching what the ten-argument constructor
        // stores.
        OverlayLauncher.launch(context, parcel, true, (EventReporter) this.listener);
    }

    public SurroundSoundMonitor() {
        // Gives every field its own empty collection, with listener a WeakHashMap so that its keys
        // are held weakly.
        this.appContext = new HashMap();
        this.manager = new HashMap();
        this.handler = new HashMap();
        this.settingsObserver = new HashSet();
        this.volumeController = new HashSet();
        this.incomingCallObserver = new HashSet();
        this.formatInfo = new HashMap();
        this.device = new HashSet();
        this.listener = new WeakHashMap();
    }

    public SurroundSoundMonitor(Context appContext, AdOwner manager, OverlayHandle handler, SurroundSettings settingsObserver, AdSession volumeController, ObserverHolder incomingCallObserver, boolean registered, SurroundFormatInfo formatInfo, AudioInfo device, EventReporter listener) {
        this.appContext = appContext;
        this.manager = manager;
        this.handler = handler;
        this.settingsObserver = settingsObserver;
        this.volumeController = volumeController;
        this.incomingCallObserver = incomingCallObserver;
        this.registered = registered;
        this.formatInfo = formatInfo;
        this.device = device;
        this.listener = listener;
    }

}
