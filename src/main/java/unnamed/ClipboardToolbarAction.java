/*
 * Handles clicks on the clipboard toolbar, with the mode byte fixed at construction choosing what
 * a click does. Every branch takes the clicked View and reaches the ToolbarController through the
 * toolbar view's host, and it does nothing when host is null. Mode 0 shows the search toolbar and
 * sends a key code to the input method. Modes 1 to 3 and the default switch the clipboard item
 * mode. Modes 4 and 5 reset the mode to Default, then pass the adapter's selected items to a
 * coroutine tied to the clipboard keyboard's lifecycle.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarClipboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView;
import com.android.inputmethod.latin.LatinIME;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class ClipboardToolbarAction implements BooleanCallback {
    /**
     * Branch selector: 0 opens search, 1 and any unlisted value reset to Default, 2 sets EditPin,
     * 3 sets EditRemove, 4 updates the selection as pinned and 5 removes the selection.
     */
    public final byte mode;
    public final ToolbarClipboardView toolbarClipboardView;

    public ClipboardToolbarAction(ToolbarClipboardView toolbarClipboardView, byte b) {
        this.mode = b;
        this.toolbarClipboardView = toolbarClipboardView;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView;
        switch (this.mode) {
            case 0: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                // getClass on the clicked view throws NullPointerException for a null argument;
                // the view is not used otherwise.
                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    // The cast throws ClassCastException if host is any ClipboardActionListener
                    // other than a ToolbarController.
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    ToolbarVisibilityController toolbarVisibilityController = ToolbarVisibilityController.INSTANCE;
                    ToolbarSearchView toolbarSearchView = toolbarController.mToolbarSearchView;
                    // If the search view is still unset, the click ends in an exception rather
                    // than being skipped silently.
                    if (toolbarSearchView == null) {
                        Preconditions.throwUninitializedProperty("mToolbarSearchView");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE, so the search toolbar appears before the key
                    // code is sent.
                    toolbarVisibilityController.setVisibility(toolbarSearchView, 0);
                    LatinIME latinIME = toolbarController.mLatinIME;
                    latinIME.getClass();
                    // Sends code -14 to LatinIME.onCodeInput, with both coordinates as -1 and
                    // false as the last flag.
                    latinIME.onCodeInput(-14, -1, -1, false);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    toolbarController.setClipboardMode(ClipboardItemAction.Default);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    toolbarController.setClipboardMode(ClipboardItemAction.EditPin);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    toolbarController.setClipboardMode(ClipboardItemAction.EditRemove);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    // Resetting to Default comes first, so the toolbar leaves edit mode even when
                    // the keyboard check below fails.
                    toolbarController.setClipboardMode(ClipboardItemAction.Default);

                    KeyboardViewController keyboardViewController = KeyboardViewController.INSTANCE;
                    View activeView = keyboardViewController.getVisibleKeyboardView();
                    // Only a ClipboardKeyboardView holds the rv_clipboard list; any other visible
                    // keyboard, or none, is logged and the click yields null.
                    if (!(activeView instanceof ClipboardKeyboardView)) {
                        ContinuationChecks.log("Pin selected item request but visible keyboard is not clipboard keyboard!");
                        return null;
                    } else {
                        ClipboardKeyboardView clipboardKeyboardView = (ClipboardKeyboardView)activeView;
                        recyclerView = clipboardKeyboardView.findViewById(R.id.rv_clipboard);
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        // Throws NullPointerException if the recycler has no adapter, and the cast
                        // then requires that adapter to be a ClipboardAdapter.
                        adapter.getClass();
                        ArrayList pos = ((ClipboardAdapter)adapter).selectedItems;

                        // The coroutine runs in the clipboard view's lifecycle scope, so it is
                        // tied to that view. Variant byte 0 is used here for the pin update.
                        CoroutineRunner.launch(LifecycleScopes.coroutineScope(clipboardKeyboardView.getLifecycle()), null, null,
                            new ClipboardIdsUpdateCoroutine(clipboardKeyboardView, pos, null, (byte)0), 3);
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    toolbarController.setClipboardMode(ClipboardItemAction.Default);

                    KeyboardViewController keyboardViewController = KeyboardViewController.INSTANCE;
                    View activeView = keyboardViewController.getVisibleKeyboardView();
                    if (!(activeView instanceof ClipboardKeyboardView)) {
                        ContinuationChecks.log("Update clipboard remove selected item request but visible keyboard is not clipboard keyboard!");
                        return null;
                    } else {
                        ClipboardKeyboardView clipboardKeyboardView = (ClipboardKeyboardView)activeView;
                        recyclerView = clipboardKeyboardView.findViewById(R.id.rv_clipboard);
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        adapter.getClass();
                        ArrayList pos = ((ClipboardAdapter)adapter).selectedItems;

                        // Same launch as mode 4, but with variant byte 1 for the remove update.
                        CoroutineRunner.launch(LifecycleScopes.coroutineScope(clipboardKeyboardView.getLifecycle()), null, null,
                            new ClipboardIdsUpdateCoroutine(clipboardKeyboardView, pos, null, (byte)1), 3);
                    }
                }
                return Unit.INSTANCE;
            }

            // Reached by any mode value not listed, including negatives, and behaves like mode 1.
            default: {
                View view = (View) obj;

                ToolbarClipboardView toolbarClipboardView = this.toolbarClipboardView;
                int i = ToolbarClipboardView.DEFAULT_VISIBILITY;

                view.getClass();
                ClipboardActionListener clipboardActionListener = toolbarClipboardView.host;
                if (clipboardActionListener != null) {
                    ToolbarController toolbarController = (ToolbarController) clipboardActionListener;
                    toolbarController.setClipboardMode(ClipboardItemAction.Default);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
