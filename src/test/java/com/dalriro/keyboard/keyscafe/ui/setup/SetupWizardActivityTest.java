/*
 * Checks which step the setup wizard shows for each keyboard state and where its action button
 * leads. keyboard sets up that state. The input method manager lists one input method for this
 * package's LatinIME class and marks it enabled or not. The secure default-input-method setting
 * names either its id or another id. Each test sets the state before building the activity. The
 * last test changes the state afterwards and reports window focus so the wizard checks again. It
 * then expects MainComposeActivity to open and the wizard to finish, and a wizard started once
 * setup is complete to do the same without a click.
 */
package com.dalriro.keyboard.keyscafe.ui.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.keyscafe.widget.SetupStepView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StepState;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * ime.getId() is built from the package and class name; it is the value written as the default
     * input method when current is true.
     */
    private final InputMethodInfo ime = new InputMethodInfo(context.getPackageName(),
            "com.android.inputmethod.latin.LatinIME", "Keys Cafe Keyboard", null);

    private void keyboard(boolean enabled, boolean current) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        // The installed list is always this one input method; the enabled list holds it alone or
        // nothing.
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Collections.singletonList(ime) : Collections.emptyList());
        // Any id other than ime's makes another keyboard the current one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                current ? ime.getId() : "com.android.other/.Ime");
    }

    private static String text(SetupWizardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stepOneWhileTheKeyboardIsNotEnabledExplainsAndOpensTheKeyboardSettings() {
        keyboard(false, false);
        SetupWizardActivity activity = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();

        // Not enabled: step one is in progress, step two waits, and the enable guide is visible.
        assertEquals("Enable", text(activity, R.id.btnAction));
        assertEquals(StepState.Processing, ((SetupStepView) activity.findViewById(R.id.stepOne)).state);
        assertEquals(StepState.Ready, ((SetupStepView) activity.findViewById(R.id.stepTwo)).state);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_guide_enable_keyboard).getVisibility());

        // The action opens a dialog instead of leaving at once; the dialog's submit button starts
        // the system input method settings.
        activity.findViewById(R.id.btnAction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Enable Keys Cafe Keyboard", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The message's three parts read as sentences (aapt keeps the quoted spaces).
        assertEquals("The next screen shows a warning that a keyboard can collect what you type. This is the standard"
                + " Android notice for every keyboard. Keys Cafe Keyboard does not keep your passwords or card numbers.",
                ((TextView) dialog.findViewById(R.id.tv_enable_keyboard_warning_explain_message)).getText().toString());
        dialog.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records each start instead of performing it, so the next started activity can
        // be read back here.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void stepTwoWhileEnabledButNotCurrentAsksForTheChoice() {
        keyboard(true, false);
        SetupWizardActivity activity = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();

        // Enabled but not current: step one is done and step two is in progress.
        assertEquals("Switch keyboard", text(activity, R.id.btnAction));
        assertEquals(StepState.Done, ((SetupStepView) activity.findViewById(R.id.stepOne)).state);
        assertEquals(StepState.Processing, ((SetupStepView) activity.findViewById(R.id.stepTwo)).state);
        // The picker is the system's; the wizard waits on its own screen for the choice.
        activity.findViewById(R.id.btnAction).performClick();
        // No activity is started for the choice, and the wizard stays open.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void movesOnToTheMainScreenOnceTheKeyboardIsCurrent() {
        keyboard(true, false);
        ActivityController<SetupWizardActivity> controller = Robolectric.buildActivity(SetupWizardActivity.class).setup();
        SetupWizardActivity activity = controller.get();
        // The state changes after the activity exists, so only the focus event below lets the
        // wizard see it.
        keyboard(true, true);
        controller.windowFocusChanged(true);

        assertEquals("Start using", text(activity, R.id.btnAction));
        activity.findViewById(R.id.btnAction).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainComposeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Started again when already set up, the wizard goes straight on.
        SetupWizardActivity again = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();
        assertEquals(MainComposeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
