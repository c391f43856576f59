/*
 * Plays a sound and a vibration for each keyboard key press, through one shared INSTANCE that
 * holds the audio, vibrator, settings and sound-pool state. initialize fills in the system
 * services and preferences, then starts a background job to set up sounds, cancelling any earlier
 * job that is still running. loadSounds and unloadSounds keep two slot-keyed tables in step under
 * soundLock. playAudioFeedback reads those tables to pick a loaded sound or a system effect, and
 * performHapticFeedback reads the settings to choose between the vibrator and the view's own
 * haptic tap. performFeedback runs both for one key.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.android.inputmethod.latin.settings.SettingsValues;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;

public final class KeyboardFeedbackManager {

   public ValueCallback soundPackState;
   public ActionCallback keyboardSoundPlayer;

   public Job initJob;
   public boolean isInitializing;


    public KeyboardFeedbackManager() {

        // Both tables are keyed by feedback slot. playAudioFeedback reads slots 0, 1 and 2, and
        // loadSounds writes whatever keys its map holds. The initial capacity of 10 is only a
        // sizing hint.
        loadedStreamIds = new SparseIntArray(10);
        resourceIds = new SparseIntArray(10);

        // initialize launches its job on this scope, which runs on the background dispatcher, so
        // sound setup stays off the caller's thread.
        scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));
      this.soundLock = new Object();
        loadLock = new Object();

    }

    /**
     * Single shared instance; initialize writes into this object, not into a new one.
     */
    public static final KeyboardFeedbackManager INSTANCE = new KeyboardFeedbackManager();

      public String currentSoundPackName;
    public AudioManager audioManager;
    public SettingsValues settings;

    /**
     * Must be true for a loaded sound to be chosen at all. While it is false, every key falls back
     * to a system sound effect.
     */
    public boolean soundsLoaded;
    public final SparseIntArray resourceIds;
    public final SparseIntArray loadedStreamIds;
    public final CoroutineScope scope;
    /**
     * When false, playAudioFeedback returns before doing anything, so no sound plays even if
     * sounds are loaded.
     */
    public boolean soundEnabled;
    public PreferenceStore preferences;

    /**
     * Must run before the other feedback methods can work, since it sets audioManager, vibrator
     * and preferences. Calling it again replaces the services and restarts sound setup.
     */
    public static void initialize(ContextWrapper context) {
        KeyboardFeedbackManager manager = INSTANCE;
        Context appContext = context;

        Object service = appContext.getSystemService(Context.AUDIO_SERVICE);
        manager.audioManager  = (AudioManager) service;

        Object service1 = context.getSystemService(Context.VIBRATOR_SERVICE);
        manager.vibrator = (Vibrator) service1;

        FeedbackEntryPoint eventDispatcher = (FeedbackEntryPoint) EntryPoints.get(context, FeedbackEntryPoint.class);
        manager.preferences = ((AppComponent) eventDispatcher).preferenceStore();

        // A new init job must not run alongside an old one still touching the sound state. An
        // active previous job is cancelled with an explanatory CancellationException before the
        // new one starts.
        Job initJob = manager.initJob;
        if (initJob != null && initJob.isActive()) {
            initJob = manager.initJob;
            if (initJob != null) {

                CancellationException cause = new CancellationException(
                        "initInternal was called but there is init sound pool still active, init again"
                );
                cause.initCause((Throwable) null);
                initJob.cancel((CancellationException) cause);
            }
        }
        // The new job handle is stored so that the next initialize call can find it and cancel it.
        manager.initJob = LaunchHelper.launch(
                manager.scope, EmptyCoroutineContext.INSTANCE, null,
                new SuspendBlock((byte)2,null,manager), 2
        );

    }

    public Vibrator vibrator;



    public SoundPool soundPool;

     public final Object soundLock;
    public final Object loadLock;


    /**
     * Haptic feedback runs first, then audio. Both see the same settings, and the audio step may
     * still return early on its own checks.
     */
    public final void performFeedback(View view, int primaryCode) {
        performHapticFeedback(view);
        playAudioFeedback(primaryCode);
    }


    /**
     * Returns silently when audioManager is null or sound is off. Otherwise it picks one sound for
     * the key code, computes a volume and plays it. A loaded sound is used only if its slot entry
     * is non-zero and soundsLoaded is true; otherwise a system effect is used.
     */
    public final void playAudioFeedback(int type) {


        if (audioManager == null) return;
        if (!soundEnabled) return;
        Object sound;
        // Each case tries a preferred slot, then slot 0, then a system effect. For example, code
        // 32 with slot 1 empty and slot 0 holding 7 plays loaded sound 7. With both slots empty it
        // plays system effect 6.
        switch (type) {
            case -3:
                if (loadedStreamIds.get(1) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(1));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(8);
                }
                break;
            case -1:
                if (loadedStreamIds.get(1) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(1));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(8);
                }
                break;
            case 10:
                if (loadedStreamIds.get(1) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(1));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(8);
                }
                break;
            case 32:
                if (loadedStreamIds.get(1) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(1));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(6);
                }
                break;
            case 0:
                if (loadedStreamIds.get(1) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(1));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(8);
                }
                break;
            case -11:
                if (loadedStreamIds.get(1) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(1));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(8);
                }
                break;
            // Code -5 is the only case that prefers slot 2. Its system fallback is effect 7 rather
            // than 8.
            case -5:
                if (loadedStreamIds.get(2) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(2));
                else if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(7);
                }
                break;
            // Any code not listed above skips the preferred slot and goes straight to slot 0, then
            // to system effect 5.
            default:
                if (loadedStreamIds.get(0) != 0 && soundsLoaded)
                    sound = new LoadedSound(loadedStreamIds.get(0));
                else {
                    sound = new SystemSoundEffect(5);
                }
                break;
        }

             // Volume comes from settings.keypressSoundVolume when settings exist and K is zero or more; otherwise
             // it is 1.0. For example, 0.4 gives 0.4, and -1 gives 1.0.
             float f;
                SettingsValues settings = this.settings;
if(settings != null){
    Float   customKeyPressVolume =settings.keypressSoundVolume;
    f = 1.0f;
    if (customKeyPressVolume >= 0) {
        f = settings.keypressSoundVolume;
    }
}else {
    f=1f;
}
        Log.d("AudioAndHapticFeedbackManager", "performAudioFeedback: volume=" + f +  "}");
        Log.d("debugSound", "performAudioFeedback: sound=" + sound);



        // Every switch branch assigns either a SystemSoundEffect or a LoadedSound, so one of the
        // first two branches always runs.
        if (sound instanceof SystemSoundEffect) {
            AudioManager audioManager = this.audioManager;
            audioManager.playSoundEffect(((SystemSoundEffect) sound).soundId, f);
        } else if (sound instanceof LoadedSound) {
            SoundPool soundPool = this.soundPool;
            if (soundPool != null) {
                // Same volume on left and right, priority 1, no loop (0) and normal playback rate
                // (1.0). Nothing plays if the pool has not been created.
                soundPool.play(
                        ((LoadedSound) sound).streamId,
                        f,
                        f,
                        1,
                        0,
                        1.0f
                );
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

 /**
  * Replaces all loaded sounds with the map's entries (slot to resource id), holding soundLock so
  * two loads cannot interleave. Each entry is recorded in both tables even when loading fails.
  */
 public final void loadSounds(LinkedHashMap keyboardSoundMap, SoundResourceLoader keyboardSoundLoader) {
        synchronized (soundLock) {
            // Old sounds are released and both tables cleared first, so slots missing from the new
            // map do not keep stale ids.
            unloadSounds();

            Log.d("debugSound", "performLoadSound: mKeyboardSoundPlayer=" + keyboardSoundPlayer);

            Set keySet = keyboardSoundMap.entrySet();
            Iterator iterator = keySet.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();

                Object next2 = ((Map.Entry) next).getKey();
                int i = ((Number) next2).intValue();

                Object next3 = ((Map.Entry) next).getValue();
                int i2 = ((Number) next3).intValue();

                // The raw resource id is kept per slot whether or not loading succeeds.
                resourceIds.put(i, i2);

                // The loader's result becomes the slot's id. With no pool, or when the resource is
                // not found, 0 is stored instead.
                int m;
                try {
                    SoundPool soundPool = this.soundPool;
                    if (soundPool != null) {
                        Object ss = keyboardSoundLoader.apply(soundPool, i2);
                        m = ((Number) ss).intValue();
                    } else {
                        m = 0;
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    m = 0;
                }
                loadedStreamIds.put(i, m);
            }


        }
    }

    /**
     * True only when settings exist, settings.soundOn is set, audioManager is present, and the ringer
     * mode is 2 (AudioManager.RINGER_MODE_NORMAL). Every other case returns false.
     */
    public final boolean isRingerModeNormal() {
        SettingsValues settings = this.settings;
        if (settings == null || !settings.soundOn) {
        return false;
    } else {
        AudioManager audioManger = this.audioManager;

        if (audioManger != null) {
            return audioManger.getRingerMode() == 2;
        } else {
            return false;
        }
    }
    }

    /**
     * Releases every stored id from the pool, if there is one, then empties both tables. The
     * tables are cleared even when there is no pool.
     */
    public final void unloadSounds() {
        Log.d("debugSound", "unloadSound: ");
        SparseIntArray sparseIntArray = this.loadedStreamIds;
        int size = sparseIntArray.size();
        for (int index = 0; index < size; index ++) {
            int i2 = sparseIntArray.keyAt(index);
            int i3 = sparseIntArray.valueAt(index);
            SoundPool soundPool = this.soundPool;
            if (soundPool != null) {
                soundPool.unload(i3);
            }
        }
        // Clearing after the loop keeps the loop's size and indexes valid while it walks the
        // table.
        this.loadedStreamIds.clear();
        this.resourceIds.clear();

    }

    /**
     * Requires settings to be set: the getClass calls throw NullPointerException when settings is
     * null. Nothing happens unless settings.vibrateOn is true.
     */
    public final void performHapticFeedback(View view) {
        SettingsValues settings = this.settings;
        settings.getClass();
        if (settings.vibrateOn){
        SettingsValues settings2 = this.settings;
            settings2.getClass();
            if (settings2.keypressVibrationDuration >= 0) {

            SettingsValues settings3 = this.settings;
                settings3.getClass();
                long  j = settings3.keypressVibrationDuration;
                SettingsValues settings4 = this.settings;
                settings4.getClass();
                int i = settings4.vibrationAmplitude;
                if (vibrator != null) {
                 // The vibration is skipped when no vibrator service was found, and nothing falls
                 // back to the view in that case.
                 VibrationEffect effect=   VibrationEffect.createOneShot(j, i);

                    vibrator.vibrate(effect);
                }

            } else if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            }

        }

    }
}
