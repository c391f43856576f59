/*
 * Walks the launcher path under Robolectric: the splash, the three setup wizard steps and the main
 * screen. It prints an outline and saves a PNG for each screen instead of asserting. keyboard sets
 * the input method manager's lists and the secure default input method, to play the user's choices
 * between wizard steps. start builds whatever activity an intent names. show idles the main
 * looper, prints the view tree and draws the decor view into a bitmap. The View overload of print
 * hands each Compose root to the SemanticsNode overload.
 */
package com.dalriro.keyboard.keyscafe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dalriro.keyboard.keyscafe.widget.SetupStepView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, under Robolectric: the Application, the splash, the setup
 * wizard through its three steps and the main screen. Prints what each screen shows and saves a
 * picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the only input method the shadow manager will list. Its id is the value
     * DEFAULT_INPUT_METHOD must hold for the keyboard to count as current.
     */
    private final InputMethodInfo ime = new InputMethodInfo(context.getPackageName(),
            "com.android.inputmethod.latin.LatinIME", "Keys Cafe Keyboard", null);

    @Test
    public void startFromTheLauncher() throws Exception {
        System.out.println("Application: " + context.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // Starting with the keyboard neither enabled nor current lets the wizard open on its first
        // step.
        keyboard(false, false);

        Activity splash = start(launcher).get();
        show("1-splash", splash);
        // The app came to the foreground: App.onStart showed the app-open ad over the splash; a tap closes it.
        View ad = AppOpenAdTest.ad(splash);
        // The tap is optional, so the walk also runs when no app-open ad appears.
        System.out.println("  app-open ad " + (ad != null ? "shown: tapped, closed" : "not shown"));
        if (ad != null) {
            ad.performClick();
        }
        // The splash waits for its ad at most 10 s, then hands on to the setup wizard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // getNextStartedActivity answers the intent the splash started once its wait ended, and
        // start builds that activity.
        ActivityController<Activity> wizard = start(shadowOf(splash).getNextStartedActivity());
        show("2-setup-step1-enable", wizard.get());

        // The user enables the keyboard in the system settings and comes back.
        keyboard(true, false);
        // Cycling pause, stop, restart, start and resume is what returning from system settings
        // does, so any check made on the way back sees the newly enabled keyboard.
        wizard.pause().stop().restart().start().resume();
        show("3-setup-step2-choose", wizard.get());

        // The user picks it in the input method picker; focus comes back to the wizard.
        keyboard(true, true);
        // The picker leaves the wizard on screen, so only a focus change is delivered, this time
        // with the default method equal to the keyboard's id.
        wizard.windowFocusChanged(true);
        show("4-setup-step3-done", wizard.get());
        wizard.get().findViewById(R.id.btnAction).performClick();
        // btnAction on the last step starts the main screen, and its intent is read from the
        // wizard's shadow.
        Activity main = start(shadowOf(wizard.get()).getNextStartedActivity()).get();
        show("5-main", main);
    }

    private ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        // The unchecked cast is needed because buildActivity takes a concrete Activity class,
        // known here only from the intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity((Class<Activity>) type, intent).setup();
    }

    private void keyboard(boolean enabled, boolean current) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The full list is the same one item every time. The enabled list alone decides step 1,
        // and the default input method alone decides step 2.
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Collections.singletonList(ime) : Collections.emptyList());
        // When the keyboard is not current, some other id is stored, so the default never equals
        // ime.getId().
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                current ? ime.getId() : "com.android.other/.Ime");
    }

    private void show(String name, Activity activity) throws Exception {
        // Idling first lets posted layout and composition finish before the tree is read and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        print(root, "  ");
        File dir = new File("target/screens");
        dir.mkdirs();
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so each
        // size is raised to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // SetupStepView is cast to TextView and Button is a TextView too, so both are tested
        // before the plain TextView branch; otherwise they would print as plain text.
        if (view instanceof SetupStepView) {
            System.out.println(indent + "step \"" + ((TextView) view).getText() + "\": " + ((SetupStepView) view).state);
        } else if (view instanceof Button) {
            System.out.println(indent + "button \"" + ((Button) view).getText() + "\"");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent);
        }
        // Children are walked after every branch at the same indent, so the view outline stays
        // flat.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /** A Compose screen: the texts and descriptions of its semantics nodes, under their roles. */
    private static void print(SemanticsNode node, String indent) {
        SemanticsConfiguration config = node.getConfig();
        Object role = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getRole());
        if (role != null) {
            // A node with a role prints the role in lowercase and indents its own texts and its
            // descendants by two more spaces. Siblings keep the old indent, because only this
            // call's copy of the string changes.
            System.out.println(indent + role.toString().toLowerCase());
            indent += "  ";
        }
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        // A node without texts or descriptions answers null, which is treated as an empty list.
        for (AnnotatedString text : texts != null ? texts : Collections.<AnnotatedString>emptyList()) {
            System.out.println(indent + "text \"" + text + "\"");
        }
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        for (String description : descriptions != null ? descriptions : Collections.<String>emptyList()) {
            System.out.println(indent + "image \"" + description + "\"");
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent);
        }
    }
}
