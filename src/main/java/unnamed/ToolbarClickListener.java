/*
 * One click listener whose type byte picks the action on its target: finishing an action mode,
 * dispatching a dialog button message, clicking a preference, collapsing a toolbar's action view,
 * handling a keyboard search-bar button, clicking a GIF view, closing a screen, or marking a
 * rewarded-ad click. The target is cast to the type its case expects, so a mismatched pair fails
 * with ClassCastException at click time.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView;
import com.giphy.sdk.ui.views.GifView;
import com.android.inputmethod.keyboard.toolbar.ToolbarView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.Settings;

import java.util.Objects;

public final class ToolbarClickListener implements View.OnClickListener {
    public final byte type;
    public final Object target;

    /**
     * The GIF constructor fixes type 5 and rejects a null view at construction rather than on
     * click.
     */
    public ToolbarClickListener(GifView target) {
        type = 5;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte b = type;
        Object obj = target;
        switch (b) {
            // Types 0, 2, 3 and 5 each forward the click to one library call on the target.
            case 0: {
                ActionMode actionMode = (ActionMode) obj;
                actionMode.finish();
                return;
            } case 1: {
                // Copies the stored message of whichever button was clicked, when one is set, so
                // the stored message survives being sent; clicks on other views send no button
                // message.
                DialogController fullDisplayAdapterView = (DialogController) obj;
                Message message = null;
                if (view == fullDisplayAdapterView.positiveButton && (message = fullDisplayAdapterView.positiveMessage) != null) {
                    message = Message.obtain(message);
                } else {
                    if (view == fullDisplayAdapterView.negativeButton && (message = fullDisplayAdapterView.negativeMessage) != null) {
                        message = Message.obtain(message);
                    } else {
                        if (view == fullDisplayAdapterView.neutralButton && (message = fullDisplayAdapterView.neutralMessage) != null) {
                            message = Message.obtain(message);
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Always sent after any button message, with what=1 and the dialog as its object.
                fullDisplayAdapterView.handler.obtainMessage(1, fullDisplayAdapterView.dialog).sendToTarget();
                return;
            } case 2: {
                Preference preference = (Preference) obj;
                preference.performClick();
                return;
            } case 3: {
                Toolbar toolbar = (Toolbar) obj;
                toolbar.collapseActionView();
                return;
            } case 4: {
                // Search-bar buttons use the view id as a bit set of actions. If the search view
                // consumes the click, nothing else runs; otherwise the search view is shown and
                // the host controller turns the bits into keyboard codes.
                int id = view.getId();
                ToolbarSearchView textArtSearchField = (ToolbarSearchView) obj;
                if (!textArtSearchField.consumeClick(id)) {
                    ToolbarController textArtSearchBarHandler = (ToolbarController) textArtSearchField.host;
                    ToolbarView toolBarUpdater = textArtSearchBarHandler.mToolbarView;
                    ToolbarUiState toolbarUiState = textArtSearchBarHandler.mUiState;
                    ToolbarVisibilityController visibilityController = ToolbarVisibilityController.INSTANCE;
                    ToolbarSearchView searchView = textArtSearchBarHandler.mToolbarSearchView;
                    if (searchView == null) {
                        // mToolbarSearchView, and on the paths that use them mToolbarView and
                        // mUiState, must be initialized before a click, or an exception is thrown.
                        Preconditions.throwUninitializedPropertyAccessException("mToolbarSearchView");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE; the search view is shown before any bit is
                    // examined.
                    visibilityController.setVisibility(searchView, 0);
                    Settings settings = Settings.INSTANCE;
                    boolean isQuickFixEnabled = settings.current.quickFixEnabled;
                    // Only when quick fix is off: validateUiFlags runs with the id, and for id
                    // 4096 the search view's focus is cleared and a focus tag of 2, 4, 8 or 16384
                    // is copied to the toolbar; any other tag leaves the toolbar unchanged.
                    if (!isQuickFixEnabled) {
                        textArtSearchBarHandler.validateUiFlags(id);
                        if (id == 4096) {
                            searchView.setIconFocusId(-1);
                            int iconFocusTag = searchView.getIconFocusTag();
                            if (iconFocusTag != 2) {
                                if (iconFocusTag != 4) {
                                    if (iconFocusTag == 8) {
                                        ToolbarView toolbar = toolBarUpdater;
                                        if (toolbar == null) {
                                            Preconditions.throwUninitializedPropertyAccessException("mToolbarView");
                                            throw null;
                                        }
                                        toolbar.setIconFocusId(8);
                                    } else if (iconFocusTag == 16384) {
                                        ToolbarView toolbar = toolBarUpdater;
                                        if (toolbar == null) {
                                            Preconditions.throwUninitializedPropertyAccessException("mToolbarView");
                                            throw null;
                                        }
                                        toolbar.setIconFocusId(16384);
                                    }
                                } else {
                                    ToolbarView toolbar = toolBarUpdater;
                                    if (toolbar == null) {
                                        Preconditions.throwUninitializedPropertyAccessException("mToolbarView");
                                        throw null;
                                    }
                                    toolbar.setIconFocusId(4);
                                }
                            } else {
                                ToolbarView toolbar = toolBarUpdater;
                                if (toolbar == null) {
                                    Preconditions.throwUninitializedPropertyAccessException("mToolbarView");
                                    throw null;
                                }
                                toolbar.setIconFocusId(2);
                            }
                        }
                    }
                    if (toolbarUiState == null) {
                        Preconditions.throwUninitializedPropertyAccessException("mUiState");
                        throw null;
                    }
                    // Bit 8 disables items with 8192; without it, the search view's selection
                    // resets to 0 and it redraws. For id 8, items are disabled, then bit 8 sends
                    // -21 and dismisses the toolbar.
                    if ((id & 8) != 0) {
                        textArtSearchBarHandler.setDisabledItems(8192);
                    } else {
                        searchView.selectedIndex = 0;
                        searchView.invalidate();
                    }
                    if ((id & '\u1000') != 0) {
                        if (!settings.current.quickFixEnabled) {
                            ToolbarView toolbar = toolBarUpdater;
                            if (toolbar == null) {
                                Preconditions.throwUninitializedPropertyAccessException("mToolbarView");
                                throw null;
                            }
                            toolbar.setVisibility(0);
                            searchView.setVisibility(8);
                            LatinIME latinIME = textArtSearchBarHandler.mLatinIME;
                            latinIME.onCodeInput(-14, -1, -1, false);
                        } else {
                            LatinIME latinIME2 = textArtSearchBarHandler.mLatinIME;
                            latinIME2.onCodeInput(-14, -1, -1, false);
                        }
                    } else if ((id & 8192) == 0) {
                        if ((id & 2) != 0) {
                            LatinIME latinIME3 = textArtSearchBarHandler.mLatinIME;
                            latinIME3.onCodeInput(-11, -1, -1, false);
                            textArtSearchBarHandler.dismissToolbar();
                        } else if ((id & 4) != 0) {
                            LatinIME latinIME4 = textArtSearchBarHandler.mLatinIME;
                            latinIME4.onCodeInput(-17, -1, -1, false);
                            textArtSearchBarHandler.dismissToolbar();
                        } else if ((id & 8) != 0) {
                            LatinIME latinIME5 = textArtSearchBarHandler.mLatinIME;
                            latinIME5.onCodeInput(-21, -1, -1, false);
                            textArtSearchBarHandler.dismissToolbar();
                        } else if ((id & 16384) != 0) {
                            LatinIME latinIME6 = textArtSearchBarHandler.mLatinIME;
                            latinIME6.onCodeInput(-22, -1, -1, false);
                            textArtSearchBarHandler.dismissToolbar();
                        }
                    }
                }
                return;
            } case 5: {
                GifView gifView = (GifView) obj;
                gifView.handleClick(true);
                return;
            } case 6: {
                ClosableScreen screen = (ClosableScreen) obj;
                // Records close reason 2 on the screen before finishing its activity.
                screen.closeReason = 2;
                screen.activity.finish();
                return;
            } default: {
                // Byte 7 and any other value not listed land here.
                RewardedAdListener rewardedAdEventListener = (RewardedAdListener) obj;
                rewardedAdEventListener.state.clicked = true;
                return;
            }
        }
    }

    /**
     * General constructor; the caller must pair each byte with a target of the matching type.
     */
    public ToolbarClickListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
