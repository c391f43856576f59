/*
 * Robolectric tests that the keyboard obeys settings written to the app's shared preferences and
 * database before input starts. They cover auto-capitalisation, the number row and a hidden
 * toolbar, a custom key sound's volume and vibration, a touch effect and its colour, an effect
 * restarted while repeating, and a stored background image. Each test writes its settings, then
 * calls startInput, which syncs themes and starts a new service on a fresh editor of the given
 * input type. Keys are pressed through LatinIMETest.touch. Work that runs asynchronously is waited
 * on: the feedback manager's init job is joined, and the background image is polled on the main
 * looper.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.BubbleEffect;
import unnamed.CustomSound;
import unnamed.GeneratedComponentManager;
import unnamed.KeyboardFeedbackManager;
import unnamed.KeyboardViewController;

/** The keyboard follows the settings the app writes: typing, key sounds, vibration, touch effects. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsTest {
    private final AppComponent component = (AppComponent) ((GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
    private final SharedPreferences appPrefs = component.sharedPreferences();
    private EditText editor;
    private MainKeyboardView keyboardView;

    /**
     * The input type is set on the editor before LatinIMETest.startInput, so the EditorInfo filled
     * from the editor carries it.
     */
    private void startInput(int inputType) throws InterruptedException {
        LatinIMETest.syncThemes();
        editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setInputType(inputType);
        LatinIMETest.startInput(editor);
        keyboardView = KeyboardViewController.INSTANCE.inputView.findViewById(R.id.keyboard_view);
    }

    private void touch(int code) {
        LatinIMETest.touch(keyboardView, code);
    }

    @Test
    public void autoCapitalisationOffTheNumberRowAndTheHiddenToolbarTakeEffect() throws InterruptedException {
        appPrefs.edit().putBoolean("auto_cap", false).putBoolean("prefs_show_number_row", true)
                .putBoolean("hide_toolbar", true).commit();
        // The editor asks for sentence capitals, yet with auto_cap false the first letter stays
        // lower case. '1' must be found on the alphabet keyboard, which only the number row
        // provides.
        startInput(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        touch('h');
        touch('1');
        assertEquals("h1", editor.getText().toString());
        // The toolbar view is reached through the controller's LatinIME reference, the service
        // that startInput just created.
        assertEquals(View.GONE, KeyboardViewController.INSTANCE.latinIme.toolbarWindow.mToolbarView.getVisibility());
    }

    @Test
    public void aKeyPressPlaysTheChosenSoundAtTheStoredVolumeAndVibrates() throws Exception {
        // The sound is stored through the DAO inside runBlocking, because replaceCustomSounds is a
        // suspend function called from Java with done as its continuation.
        AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
        CustomSound[] sounds = {new CustomSound("piano", "Piano", "key.ogg", null, null, true, "/sounds/key.ogg", null, null, "piano.zip")};
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> database.customSoundDao().replaceCustomSounds(sounds, done));
        appPrefs.edit().putBoolean("sound_on", true).putFloat("pref_keypress_sound_volume", 0.4f)
                .putString("selected_sound_id", "piano").putBoolean("vibrate_on", true)
                .putInt("pref_vibration_duration_settings", 30).commit();
        startInput(InputType.TYPE_CLASS_TEXT);
        KeyboardFeedbackManager feedback = KeyboardFeedbackManager.INSTANCE;
        // initJob is joined so that the touch below happens only after the feedback manager's
        // initialisation has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> feedback.initJob.join(done));
        touch('a');
        // Robolectric's SoundPool shadow records playbacks per path. The first playback of the
        // stored path must use exactly the stored volume 0.4, with a delta of 0.
        assertEquals(0.4f, shadowOf(feedback.soundPool).getPathPlaybacks("/sounds/key.ogg").get(0).leftVolume, 0f);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The Vibrator shadow records the requested duration, expected to be the stored 30 ms.
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void aKeyPressDrawsTheStoredTouchEffect() throws InterruptedException {
        appPrefs.edit().putString("background_effect", "Bubble").commit();
        startInput(InputType.TYPE_CLASS_TEXT);
        touch('a');
        BackgroundKeyboardView background = KeyboardViewController.INSTANCE.backgroundView;
        // One touch must add exactly one effect to the background view, a bubble whose fill
        // animation is already running.
        assertEquals(1, background.touchEffects.size());
        BubbleEffect bubble = (BubbleEffect) background.touchEffects.get(0);
        assertTrue(bubble.fillAnimator.isRunning());
        // In the first colour of the key-effect palette that the app's migrations select.
        String palette = appPrefs.getString("prefs_selected_color_palette", "");
        // The palette is stored as decimal colour ints separated by '|'. Masking the first entry
        // and the paint colour with 0xFFFFFF drops alpha, so only RGB is compared. For example,
        // 0xFF112233 becomes 0x112233.
        assertEquals(Integer.parseInt(palette.split("\\|")[0]) & 0xFFFFFF, bubble.paint.getColor() & 0xFFFFFF);
    }

    @Test
    public void aRepeatingEffectStartedAgainEndsItsOldRepeat() {
        BubbleEffect bubble = new BubbleEffect(0, 1f);
        // The first start sets repeatAnimator. Starting again must end that animator, so only the
        // second repeat runs, and stop ends that one.
        bubble.start(10f, 10f, 100, 100, () -> kotlin.Unit.INSTANCE);
        android.animation.ValueAnimator oldRepeat = bubble.repeatAnimator;
        bubble.start(20f, 20f, 100, 100, () -> kotlin.Unit.INSTANCE);
        assertFalse(oldRepeat.isStarted());
        bubble.stop();
    }

    @Test
    public void theStoredCustomBackgroundImageIsShown() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "background.png");
        // An 8 by 8 PNG is written to the app's files directory, and its path is stored, before
        // input starts.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        appPrefs.edit().putBoolean("use_custom_background_image", true)
                .putString("use_custom_background_path", image.getPath()).commit();
        startInput(InputType.TYPE_CLASS_TEXT);
        BackgroundKeyboardView background = KeyboardViewController.INSTANCE.backgroundView;
        // The image loads asynchronously. The loop idles the main looper and sleeps 20 ms, at most
        // 100 times, until the drawable is set. If it never is, the assertions below fail.
        for (int i = 0; i < 100 && background.backgroundDrawable == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(background.backgroundImageEnabled);
        assertNotNull(background.backgroundDrawable);
    }
}
