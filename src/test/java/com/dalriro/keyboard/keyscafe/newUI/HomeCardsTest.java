package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home list's cards open their routes (a tall screen, so that every card is laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeCardsTest {
    @Test
    public void cardsOpenTheirRoutes() throws Exception {
        assertEquals("make_keyboard", routeAfterClicking("Make keyboard"));
        assertEquals("emoji", routeAfterClicking("Emoji"));
    }

    @Test
    public void settingsCardOpensTheSettingsOrThePromptWhileTheKeyboardIsOff() throws Exception {
        assertEquals("setting_home", routeAfterClicking("Settings"));
        assertEquals("home", routeAfterClicking("Settings", false));
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Keyboard not enabled") != null);
    }

    private static String routeAfterClicking(String text) throws Exception {
        return routeAfterClicking(text, true);
    }

    /** Opens home with the keyboard enabled or not, clicks the card that shows the text and answers the route on top. */
    private static String routeAfterClicking(String text, boolean keyboardEnabled) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodInfo ime = new InputMethodInfo(context.getPackageName(), "com.android.inputmethod.latin.LatinIME", "Keys Cafe Keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(imm).setEnabledInputMethodInfoList(keyboardEnabled ? Collections.singletonList(ime) : Collections.emptyList());
        MainComposeActivity activity = Robolectric.buildActivity(MainComposeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode card = find(activity.getWindow().getDecorView(), text);
        for (SemanticsNode n = card; n != null; n = n.getParent()) {
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click != null) {
                click.getAction().invoke();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The host's controller is remembered in the composition; its back callback leads to it.
        Field callbacks = OnBackPressedDispatcher.class.getDeclaredField("onBackPressedCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (Iterable<?>) callbacks.get(activity.getOnBackPressedDispatcher())) {
            for (Field field : callback.getClass().getDeclaredFields()) {
                if (field.getType() == NavController.class) {
                    field.setAccessible(true);
                    return ((NavController) field.get(callback)).getCurrentBackStackEntry().getDestination().getRoute();
                }
            }
        }
        return null;
    }

    /** The semantics node whose text is the given one, in the views under view, or null. */
    private static SemanticsNode find(View view, String text) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = find(((ViewGroup) view).getChildAt(i), text);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.size() == 1 && texts.get(0).getText().equals(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
