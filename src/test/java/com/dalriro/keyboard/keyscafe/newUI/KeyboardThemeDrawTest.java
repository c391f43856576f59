/*
 * Renders the keyboard under Robolectric's native graphics and checks the colours of its pixels
 * after a theme is applied. Each picture comes from keyboard(): input is started on a new
 * EditText, the MainKeyboardView is taken from KeyboardViewController.INSTANCE.inputView, and the
 * view is drawn into an ARGB_8888 bitmap. keyColour then samples one pixel inside a key. Themes
 * are applied either through SetThemeConfirmActivity opened by a link, or through
 * MainComposeActivity's theme detail. The tests share the controller singleton, the app
 * component's preferences and its database, so a picture must be taken after the theme or
 * preference change it is meant to show.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.LatinIMETest;
import com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm.SetThemeConfirmActivity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.AppDatabase;

import java.io.File;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AnimationType;
import unnamed.BorderStyleKey;
import unnamed.Converter2;
import unnamed.DiyTheme;
import unnamed.KeyCornerRadiusStyle;
import unnamed.KeyboardColorScheme;
import unnamed.KeyboardKey;
import unnamed.KeyboardTheme2;
import unnamed.KeyboardViewController;
import unnamed.LoadedUiState;
import unnamed.SolidBackgroundStyle;
import unnamed.ThemeStatus;

/** The keyboard draws the applied theme (preset styles, a DIY theme's key colour and shape) and the keys' hints. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardThemeDrawTest {
    /**
     * Casts the application to GeneratedComponentManager and its generated component to
     * AppComponent, which gives access to the preferences, database and repository providers used
     * below; either cast throws ClassCastException if the application is of another type.
     */
    private static unnamed.AppComponent component() {
        return (unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Starts a keyboard on a new editor and returns its picture (the main keyboard view alone). */
    private static Bitmap keyboard() {
        // A new editor each time makes the keyboard start input again, so it picks up whatever
        // theme or preference was set since the last picture.
        LatinIMETest.startInput(new EditText(RuntimeEnvironment.getApplication()));
        MainKeyboardView view = view();
        // The bitmap has the view's laid-out size; if the view has a width or height of 0,
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static MainKeyboardView view() {
        // Looks the view up on every call, so it answers the instance the controller holds right
        // now, including one rebuilt by a later startInput.
        return KeyboardViewController.INSTANCE.inputView.findViewById(R.id.keyboard_view);
    }

    /** The colour of the key's background low in the key, away from its label and hint. */
    private static int keyColour(Bitmap keyboard, int code) {
        KeyboardKey key = view().getKeyboard().getKey(code);
        // The sample point is at the key's horizontal centre, 4/5 of the way down. For example, a
        // key with top 100 and height 50 gives y = 100 + 200 / 5 = 140. Multiplying before
        // dividing keeps the integer rounding small: a height of 47 gives 188 / 5 = 37.
        return keyboard.getPixel(key.bounds.centerX(), key.bounds.top + key.height * 4 / 5);
    }

    /** Opens the theme confirmation from its link and applies the theme. */
    private static void applyByLink(int themeId, int type) {
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        // Marks every input method the manager lists as enabled on the shadow before the activity
        // is built, so anything the activity reads from the manager at creation sees them enabled.
        shadowOf(imm).setEnabledInputMethodInfoList(imm.getInputMethodList());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("keyscafe://theme?theme_id=" + themeId + "&type=" + type))
                .setClass(RuntimeEnvironment.getApplication(), SetThemeConfirmActivity.class);
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // work posted during startup before the apply button is clicked.
        SetThemeConfirmActivity activity = Robolectric.buildActivity(SetThemeConfirmActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((Button) activity.findViewById(R.id.btn_apply)).performClick();
        // Runs the work posted by the click, so the theme is in place before the next picture is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void classicAndClassicDarkAppliedFromTheConfirmationDrawTheirOwnKeyColoursAndThePressedKey() throws Exception {
        // The themes are synced first; the link ids 1 and 2 are then expected to resolve to the
        // themes named Classic and Classic Dark.
        LatinIMETest.syncThemes();
        applyByLink(1, 1);
        int classic = keyColour(keyboard(), 'a');
        assertEquals("Classic", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
        applyByLink(2, 1);
        int classicDark = keyColour(keyboard(), 'a');
        assertEquals("Classic Dark", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
        // The expected colours are read from resources, so the check follows the colour values
        // rather than fixed numbers.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.key_background_light), classic);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.key_background), classicDark);

        // A touched key shows the pressed colour until it is let go.
        MainKeyboardView view = view();
        KeyboardKey a = view.getKeyboard().getKey('a');
        long now = android.os.SystemClock.uptimeMillis();
        // The event has down and event time both set to now and lies at the exact centre of the
        // key. No ACTION_UP follows, so the key is still held when the next frame is drawn.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, a.bounds.exactCenterX(), a.bounds.exactCenterY(), 0));
        // Drawn straight from the same view rather than through keyboard(), which would start
        // input again before drawing.
        Bitmap pressed = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(pressed));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.key_pressed_background), keyColour(pressed, 'a'));
    }

    @Test
    public void withKeyHintsOnTheTopLetterRowDrawsItsDigits() throws Exception {
        LatinIMETest.syncThemes();
        // The picture without hints is taken before the preference is written; commit() writes
        // synchronously, so the next startInput already sees the hint setting.
        Bitmap plain = keyboard();
        component().sharedPreferences().edit().putBoolean("prefs_show_key_hint", true).commit();
        Bitmap hinted = keyboard();
        KeyboardKey q = view().getKeyboard().getKey('q');
        assertEquals("1", q.hintLabel);
        // The hint sits in the key's top right quarter.
        int changed = 0;
        // Scans from the horizontal centre to the right edge (exclusive) and from the top to the
        // vertical centre (exclusive). For example, bounds of 0..100 by 0..60 give x 50..99 and y
        // 0..29, which is 1500 pixels. Both pictures are compared at the same coordinates, so the
        // key layout must match between them.
        for (int x = q.bounds.centerX(); x < q.bounds.right; x++) {
            for (int y = q.bounds.top; y < q.bounds.centerY(); y++) {
                if (plain.getPixel(x, y) != hinted.getPixel(x, y)) {
                    changed++;
                }
            }
        }
        // A single differing pixel in that quarter is enough to count the hint as drawn.
        assertNotEquals(0, changed);
    }

    @Test
    public void anAppliedDiyThemesKeyColourAndCornerAreDrawnAndItsDeleteFallsBackToClassic() throws Exception {
        // A theme saved as the DIY editor saves it: key colour #FF222222, corners of 32dp.
        KeyboardColorScheme scheme = new KeyboardColorScheme(0xFF111111, 0xFF222222, 0xFF333333, 0xFF444444, 0xFF555555,
                0xFF666666, 0xFF777777, 0xFF888888, 0xFF999999, new SolidBackgroundStyle(0xFF0000FF), 0xFFAAAAAA);
        // Bundles the colour scheme with a 32 corner radius, a false flag, the Cube animation and
        // a border style into the value that the save call below stores.
        Converter2 value = new Converter2(scheme, new KeyCornerRadiusStyle(32), false, AnimationType.Cube, new BorderStyleKey(false, false, 0xFF00FF00, 1f));
        unnamed.DiyThemeDao dao = ((AppDatabase) component().appDatabaseProvider.get()).diyThemeDao();
        DiyTheme draft = new DiyTheme(23L, 0, "draft", "draft", "", Collections.singletonList("diy"), 0, 23, new Date(), new Date(), ThemeStatus.Draft);
        // Calls the suspending insert from Java by passing runBlocking's continuation as the last
        // argument. runBlocking returns the suspend result, which is the generated row id, boxed
        // as a Long.
        long customId = (Long) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.insert(draft, done));
        unnamed.ThemeRepository themes = (unnamed.ThemeRepository) component().themeRepositoryProvider.get();
        // Same fields as the draft, but with the generated id in the second argument. The cast to
        // int narrows the long id.
        DiyTheme row = new DiyTheme(23L, (int) customId, "draft", "draft", "", Collections.singletonList("diy"), 0, 23, new Date(), new Date(), ThemeStatus.Draft);
        // Saves the theme under the name Mine with a 4x4 bitmap and the bundled value, again
        // through a Java-supplied continuation.
        Object saved = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> themes.saveDiyTheme(row, value, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "Mine", done));
        // Compares classes exactly, so any other result state, or a subclass of LoadedUiState,
        // fails here.
        assertEquals(LoadedUiState.class, saved.getClass());

        // Its detail applies it.
        MainComposeActivity activity = HomeScreenTest.open(true, new Intent(Intent.ACTION_VIEW,
                Uri.parse("exampleapp://theme?typeId=" + customId + "&themeId=23&showDIYEdit=true")));
        // The link's typeId is the inserted id and its themeId, 23, matches the DiyTheme's first
        // argument. The detail must show "Apply theme" before it can be clicked.
        assertNotNull(ThemeRoutesTest.await(activity, "Apply theme"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Apply theme");
        assertNotNull(ThemeRoutesTest.await(activity, "Applied"));
        // The picture is taken only after "Applied" has appeared.
        Bitmap diy = keyboard();
        assertEquals("Mine", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
        KeyboardKey a = view().getKeyboard().getKey('a');
        // This is the scheme's second colour.
        assertEquals(0xFF222222, keyColour(diy, 'a'));
        // The 32dp corner leaves the key's corner pixel undrawn.
        assertEquals(0, diy.getPixel(a.bounds.left + 1, a.bounds.top + 1));

        // Deleting it leaves the next keyboard on the first bundled theme.
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Delete");
        // Polls at most 100 times. Each round advances the main looper by 20 ms for posted tasks
        // and sleeps 20 ms of real time for other threads, so the wait tops out at about 2 s and
        // stops early once the holder's theme is Classic. If it never changes, the assertions
        // below fail.
        unnamed.ThemeHolder holder = (unnamed.ThemeHolder) component().themeHolderProvider.get();
        for (int i = 0; i < 100 && !"Classic".equals(((KeyboardTheme2) holder.getCurrentTheme()).name); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs any main-looper work still pending before the keyboard is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap fallback = keyboard();
        assertEquals("Classic", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.key_background_light), keyColour(fallback, 'a'));
        // The saved theme's folder under files/custom_theme must be gone after the delete.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "custom_theme/Mine").exists());
    }
}
