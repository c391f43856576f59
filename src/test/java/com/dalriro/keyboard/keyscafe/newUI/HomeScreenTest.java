/*
 * Checks MainComposeActivity's home screen and holds the helpers that the other newUI tests share.
 * open waits for the local themes to sync, registers the single input method as enabled or not,
 * and builds the activity. find walks the views down to each Compose root and then its unmerged
 * semantics tree, looking for a node whose texts contain a string. click runs the onClick action
 * of such a node or of its nearest clickable ancestor. Each test idles the main looper after an
 * action, so recomposition, navigation and dialogs are in place before the next check.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsHomeAfterTheFirstLaunch() throws Exception {
        // With the keyboard not enabled, home still shows its title and the first card's text.
        MainComposeActivity activity = home(false);
        assertTrue(find(activity.getWindow().getDecorView(), "Keys Cafe") != null);
        assertTrue(find(activity.getWindow().getDecorView(), "Make your own keyboard") != null);
    }

    @Test
    public void alertShowsOnlyWhileTheKeyboardIsNotEnabledAndLeadsToTheSetupWizard() throws Exception {
        MainComposeActivity activity = home(false);
        click(activity.getWindow().getDecorView(), "Enable");
        // The "Enable" alert leads to the setup wizard, read as the next activity the home screen
        // started.
        assertEquals(SetupWizardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second activity, opened with the keyboard enabled, must compose without the alert.
        MainComposeActivity enabled = home(true);
        assertEquals(null, find(enabled.getWindow().getDecorView(), "The keyboard is not activated yet"));
    }

    @Test
    public void alertGoesOnceTheSystemEnablesTheKeyboard() throws Exception {
        MainComposeActivity activity = home(false);
        assertTrue(find(activity.getWindow().getDecorView(), "The keyboard is not activated yet") != null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The enabled list is set to everything the manager knows, and the settings change is then
        // notified. The alert must go from the already open activity without a reopen.
        shadowOf(imm).setEnabledInputMethodInfoList(imm.getInputMethodList());
        context.getContentResolver().notifyChange(Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, find(activity.getWindow().getDecorView(), "The keyboard is not activated yet"));
    }

    @Test
    public void backAsksBeforeClosing() throws Exception {
        MainComposeActivity activity = home(true);
        // A first back only opens the closing dialog, and Cancel leaves the activity running.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // A second back opens the dialog again, which must ask about closing. Exit then finishes
        // the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "Do you want to close the app?") != null);
        click(dialog.getWindow().getDecorView(), "Exit");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void styleSwitchShowsTheStoredValueAfterAReopen() throws Exception {
        // With nothing stored the switch starts Off. Each click stores the new value, and every
        // later home(true) builds a new activity that must show it: Off, then On, then Off again.
        SemanticsNode fresh = styleSwitch(home(true));
        assertEquals(ToggleableState.Off, SemanticsConfigurationKt.getOrNull(fresh.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()));
        SemanticsConfigurationKt.getOrNull(fresh.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode reopened = styleSwitch(home(true));
        assertEquals(ToggleableState.On, SemanticsConfigurationKt.getOrNull(reopened.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()));
        SemanticsConfigurationKt.getOrNull(reopened.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode off = styleSwitch(home(true));
        assertEquals(ToggleableState.Off, SemanticsConfigurationKt.getOrNull(off.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()));
    }

    /** The home's style switch. */
    private static SemanticsNode styleSwitch(MainComposeActivity activity) {
        // The switch is searched from the parent of the "Style keyboard" label, so it is found
        // under the same card.
        return HomeCardsTest.toggle(find(activity.getWindow().getDecorView(), "Style keyboard").getParent());
    }

    /** Fills the themes as the app's first launch does, sets whether the keyboard is enabled and opens home. */
    static MainComposeActivity home(boolean keyboardEnabled) throws Exception {
        // An empty intent carries no deep link, so the main screen opens on home.
        return open(keyboardEnabled, new android.content.Intent());
    }

    /** The same, opening the main screen with the intent (a deep link). */
    static MainComposeActivity open(boolean keyboardEnabled, android.content.Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        unnamed.AppComponent component = (unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
        unnamed.ThemeRepository themes = (unnamed.ThemeRepository) component.themeRepositoryProvider.get();
        // runBlocking waits until syncLocalThemes finishes, so the themes are stored before the
        // activity's first composition reads them.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> themes.syncLocalThemes(done));
        InputMethodInfo ime = new InputMethodInfo(context.getPackageName(), "com.android.inputmethod.latin.LatinIME", "Keys Cafe Keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(imm).setEnabledInputMethodInfoList(keyboardEnabled ? Collections.singletonList(ime) : Collections.emptyList());
        // The activity is built only after the input method lists are set, so its first
        // composition sees whether the keyboard is enabled.
        MainComposeActivity activity = Robolectric.buildActivity(MainComposeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The semantics node that shows the text, in the views under view, or null. */
    static SemanticsNode find(View view, String text) {
        return find(view, text, false);
    }

    private static SemanticsNode find(View view, String text, boolean clickable) {
        // A Compose root's semantics tree is searched before the view's children, and the first
        // match in that order is answered.
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, clickable);
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode node = find(group.getChildAt(i), text, clickable);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean clickable) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // The match is on the text list's string form, so a longer text that contains the string
        // also matches. When clickable is set, the node or an ancestor must also take clicks.
        if (texts != null && texts.toString().contains(text) && (!clickable || onClick(node) != null)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the control that shows the text, in the views under view. */
    static void click(View view, String text) {
        // find with clickable set answers only nodes that onClick resolves. If no node shows the
        // text, onClick(null) answers null, and the test then stops with a NullPointerException.
        onClick(find(view, text, true)).getAction().invoke();
    }

    /** The click action of the node or of the nearest node above it that takes clicks. */
    private static AccessibilityAction<Function0<Boolean>> onClick(SemanticsNode node) {
        // The walk goes up through the node's parents until the root's parent, null. The first
        // onClick found is answered, and null means no node on that path takes clicks.
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null) {
                return action;
            }
        }
        return null;
    }
}
