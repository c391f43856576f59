/*
 * Builds the keyboard toolbars from views under a root view and switches which of them is shown.
 * The constructor binds either a demo row of five fixed icons, or the main, search, clipboard and
 * second search toolbars with this controller as their host, plus a ToolbarUiState.
 * setupToolbarIcons fills the main toolbar from a list of icon ids, applyToolbarMode shows views
 * by mode bits, and setClipboardMode swaps the clipboard toolbar's buttons. Icon ids are bit
 * values that key the two static SparseArrays. Methods that use a view field throw if the
 * constructor ran in demo mode and left it unset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.inputmethod.keyboard.toolbar.ToolbarClipboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarDemoView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;
import com.android.inputmethod.keyboard.toolbar.ToolbarView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class ToolbarController implements ToolbarHost, ToolbarModeListener, ClipboardActionListener, ToolbarStateListener {
    public static boolean toolbarFlag;
    /**
     * Ten main-toolbar icon ids in order. It includes 64, which setupToolbarIcons removes and
     * reinserts at the end of row one.
     */
    public static final int[] DEFAULT_ICON_IDS = {2, 128, 1048576, 4, 32, 64, 8, 16384, 16, 2048};

    /**
     * Search toolbar icons in display order. The constructor gives each a drawable and a
     * description, so each needs an entry in both maps.
     */
    public static final int[] SEARCH_ICON_IDS = {4096, 2, 4, 8, 16384};

    /**
     * The five demo icons. The demo loop's fixed bound of 5 relies on this length.
     */
    public static final int[] DEMO_ICON_IDS = {2, 128, 4, 32, 64};

    /**
     * Icon id to accessibility string resource, read wherever a content description is set.
     */
    public static final SparseArray<Integer> ICON_DESCRIPTIONS = new SparseArray<>();

    /**
     * Icon id to drawable resource. Callers unbox the lookup, so an id with no entry throws
     * NullPointerException.
     */
    public static final SparseArray<Integer> ICON_DRAWABLES = new SparseArray<>();

    public LatinIME mLatinIME;

    public final Context mContext;

    public final KeyboardHeightState mKeyboardHeightState;

    public final CrashReporter mCrashReporter;

    public final ToolbarCallbacks mHostContext;

    public SettingsValues mSettingsValues;

    public final SharedPreferences mPreferences;

    public ToolbarView mToolbarView;

    public ToolbarSearchView mToolbarSearchView;

    public ToolbarClipboardView mToolbarClipboard;

    public ToolbarSearchView2 mToolbarSearchView2;

    /**
     * Created only in non-demo mode. setupToolbarIcons and validateUiFlags throw while it is null.
     */
    public ToolbarUiState mUiState;

    static {
        ICON_DRAWABLES.clear();
        ICON_DESCRIPTIONS.clear();
        // Each key is a single bit (1 through 16384, and 1048576), so ids can be combined with
        // bitwise or, as the drag test in setupToolbarIcons does.
        ICON_DRAWABLES.put(1, R.drawable.ic_toolbar_back);
        ICON_DESCRIPTIONS.put(1, R.string.tool_bar_accessibility_switch);
        ICON_DRAWABLES.put(2, R.drawable.ic_toolbar_emoji);
        ICON_DESCRIPTIONS.put(2, R.string.tool_bar_emoji);
        ICON_DRAWABLES.put(4, R.drawable.ic_toolbar_gif);
        ICON_DESCRIPTIONS.put(4, R.string.tool_bar_accessibility_gif);
        ICON_DRAWABLES.put(8, R.drawable.ic_toolbar_sticker);
        ICON_DESCRIPTIONS.put(8, R.string.tool_bar_accessibility_sticker);
        ICON_DRAWABLES.put(16, R.drawable.ic_toolbar_voice);
        ICON_DESCRIPTIONS.put(16, R.string.tool_bar_accessibility_audio);
        ICON_DRAWABLES.put(32, R.drawable.ic_toolbar_setting);
        ICON_DESCRIPTIONS.put(32, R.string.tool_bar_accessibility_setting);
        ICON_DRAWABLES.put(64, R.drawable.ic_toolbar_more);
        ICON_DESCRIPTIONS.put(64, R.string.tool_bar_accessibility_more);
        ICON_DRAWABLES.put(128, R.drawable.ic_toolbar_clipboard);
        ICON_DESCRIPTIONS.put(128, R.string.tool_bar_accessibility_clipboard);
        ICON_DRAWABLES.put(256, R.drawable.ic_toolbar_theme);
        ICON_DESCRIPTIONS.put(256, R.string.tool_bar_accessibility_theme);
        ICON_DRAWABLES.put(512, R.drawable.ic_toolbar_loaction);
        ICON_DESCRIPTIONS.put(512, R.string.tool_bar_accessibility_location);
        ICON_DRAWABLES.put(1024, R.drawable.ic_toolbar_image);
        ICON_DESCRIPTIONS.put(1024, R.string.tool_bar_accessibility_image);
        ICON_DRAWABLES.put(2048, R.drawable.ic_toolbar_back_bottom);
        ICON_DESCRIPTIONS.put(2048, R.string.tool_bar_accessibility_back_to_main_keyboard);
        ICON_DRAWABLES.put(4096, R.drawable.ic_toolbar_keyboard);
        ICON_DESCRIPTIONS.put(4096, R.string.tool_bar_accessibility_back);
        ICON_DRAWABLES.put(8192, R.drawable.ic_toolbar_search);
        ICON_DESCRIPTIONS.put(8192, R.string.tool_bar_accessibility_search_gif);
        ICON_DRAWABLES.put(16384, R.drawable.ic_toolbar_art);
        ICON_DESCRIPTIONS.put(16384, R.string.tool_bar_accessibility_text_art);
        ICON_DRAWABLES.put(1048576, R.drawable.ic_toolbar_split_keyboard);
        ICON_DESCRIPTIONS.put(1048576, R.string.tool_bar_accessibility_split);
    }

    /**
     * Throws ClassCastException if R.id.toolbar is not a ToolbarDemoView when isDemo is true, or
     * not a ToolbarView otherwise. Demo mode sets none of the four toolbar fields and no mUiState.
     */
    public ToolbarController(Context context, View rootView, boolean isDemo, KeyboardHeightState keyboardHeightState, CrashReporter crashReporter, ToolbarCallbacks hostContext) {
        this.mContext = context;
        this.mKeyboardHeightState = keyboardHeightState;
        this.mCrashReporter = crashReporter;
        this.mHostContext = hostContext;
        // Read once here, while applyToolbarMode reads Settings.INSTANCE.current on each
        // call.
        this.mSettingsValues = Settings.INSTANCE.current;
        this.mPreferences = ((AppComponent) (PreferencesEntryPoint) EntryPoints.get(context, PreferencesEntryPoint.class)).sharedPreferences();
        if (isDemo) {
            View findViewById = rootView.findViewById(R.id.toolbar);
            ToolbarDemoView toolbarDemoView = (ToolbarDemoView) findViewById;
            // setGroupOneSearchCount(5) repeats the same value each pass. Demo icons get no click
            // listener and no content description.
            for (int i2 = 0; i2 < 5; i2++) {
                toolbarDemoView.setGroupOneSearchCount(5);
                int iconId = ToolbarController.DEMO_ICON_IDS[i2];
                int drawableId = ((Number) ToolbarController.ICON_DRAWABLES.get(iconId)).intValue();
                int viewId = ToolbarController.DEMO_ICON_IDS[i2];
                // Inflated with no parent, so the layout params come from addView on the toolbar.
                View viewInflate = View.inflate(this.mContext, R.layout.row_one_toolbar_icon, null);
                View viewFindViewById = viewInflate.findViewById(R.id.noteIcon);
                ImageView imageView = (ImageView) viewFindViewById;
                imageView.setImageResource(drawableId);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // The view id equals the icon id, so an icon view can later be found or told apart
                // by its id.
                viewInflate.setId(viewId);
                toolbarDemoView.addView(viewInflate);
            }
        } else {
            View viewFindViewById2 = rootView.findViewById(R.id.toolbar);
            ToolbarView toolbarView = (ToolbarView) viewFindViewById2;
            this.mToolbarView = toolbarView;
            // Each of the four toolbar views gets this controller as host before any icons or
            // modes are applied.
            toolbarView.setHost(this);
            View viewFindViewById3 = rootView.findViewById(R.id.toolbarSearchView);
            ToolbarSearchView toolbarSearchView = (ToolbarSearchView) viewFindViewById3;
            this.mToolbarSearchView = toolbarSearchView;
            toolbarSearchView.setHost(this);
            // The search toolbar's icons, as the demo row above; its clicks go to
            // ToolbarClickListener kind 4.
            for (int iconId : ToolbarController.SEARCH_ICON_IDS) {
                View viewInflate = View.inflate(this.mContext, R.layout.row_one_toolbar_icon, null);
                ImageView imageView = (ImageView) viewInflate.findViewById(R.id.noteIcon);
                imageView.setImageResource(((Number) ToolbarController.ICON_DRAWABLES.get(iconId)).intValue());
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                viewInflate.setId(iconId);
                viewInflate.setOnClickListener(new ToolbarClickListener(toolbarSearchView, (byte) 4));
                viewInflate.setContentDescription(context.getString(ToolbarController.ICON_DESCRIPTIONS.get(iconId)));
                toolbarSearchView.addView(viewInflate);
            }
            View viewFindViewById4 = rootView.findViewById(R.id.toolbar_clipboard_view);
            ToolbarClipboardView toolbarClipboardView = (ToolbarClipboardView) viewFindViewById4;
            this.mToolbarClipboard = toolbarClipboardView;
            toolbarClipboardView.setHost(this);
            View viewFindViewById5 = rootView.findViewById(R.id.toolbar_search_view);
            ToolbarSearchView2 toolbarSearchView22 = (ToolbarSearchView2) viewFindViewById5;
            this.mToolbarSearchView2 = toolbarSearchView22;
            toolbarSearchView22.setHost(this);
            this.mUiState = new ToolbarUiState();
        }
    }

    /**
     * Example: with DEFAULT_ICON_IDS, a row-one count of 5 and no split support, 64 is dropped,
     * then 1048576 is dropped. That leaves 2,128,4,32,8,16384,16,2048. With 64 inserted at index 4
     * the row is 2,128,4,32,64,8,16384,16,2048. Views are added in that order, giving groups of 5,
     * 3 and 1.
     */
    public final void setupToolbarIcons(int[] iconIds) {
        Context context = this.mContext;
        int rowOneCount = context.getResources().getInteger(R.integer.epic_ime_toolbar_row_one_icon_count);
        boolean supportsSplit = context.getResources().getBoolean(R.bool.support_split_layout);
        // Without split-layout support, the split icon 1048576 is left off the toolbar but kept in
        // the original ids.
        Integer[] excludedIds = supportsSplit ? new Integer[0] : new Integer[]{Integer.valueOf(1048576)};
        ArrayList<Integer> withoutMore = new ArrayList<>();
        for (int iconId : iconIds) {
            if (iconId != 64) {
                withoutMore.add(Integer.valueOf(iconId));
            }
        }
        ArrayList<Integer> supportedIds = new ArrayList<>();
        for (Integer iconId : withoutMore) {
            if (!ArrayHelper.contains(iconId.intValue(), excludedIds)) {
                supportedIds.add(iconId);
            }
        }
        // Inserting at rowOneCount - 1 needs 1 <= rowOneCount <= supportedIds.size() + 1, or
        // ArrayList.add throws IndexOutOfBoundsException.
        ArrayList<Integer> arrangedIds = new ArrayList<>(supportedIds);
        // the "more" icon closes the first row
        arrangedIds.add(rowOneCount - 1, Integer.valueOf(64));
        Integer[] originalIds = withoutMore.toArray(new Integer[0]);
        Integer[] toolbarIds = arrangedIds.toArray(new Integer[0]);
        int length = toolbarIds.length;
        ToolbarView toolbarView = this.mToolbarView;
        if (toolbarView == null) {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarView");
            throw null;
        }
        // Row one counts the inserted more icon. The bottom group is always the single last id,
        // and group two takes the rest, so the list must hold more than rowOneCount ids for group
        // two to be non-negative.
        toolbarView.setGroupOneIconSize(rowOneCount);
        toolbarView.setGroupTwoIconSize(length - rowOneCount - 1);
        toolbarView.setGroupBottomIconSize(1);
        ArrayList<Integer> listArrayList3 = new ArrayList<>();
        for (Integer iconId : originalIds) {
            if (iconId.intValue() != 64) {
                listArrayList3.add(iconId);
            }
        }
        // The original list keeps the input order, minus 64, and still holds ids excluded for lack
        // of split support.
        toolbarView.setOriginalToolbarIconIds(listArrayList3);
        for (int i = 0; i < length; i++) {
            int iconId = toolbarIds[i];
            // Both lookups use the unboxed icon id. An id missing from either map throws here,
            // before any view is inflated for it.
            int drawableId = ((Number) ToolbarController.ICON_DRAWABLES.get(iconId)).intValue();
            Integer boxedIconId = toolbarIds[i];
            int descriptionId = ((Number) ToolbarController.ICON_DESCRIPTIONS.get(iconId)).intValue();
            View viewInflate = View.inflate(context, R.layout.row_one_toolbar_icon, null);
            ImageView imageView = (ImageView) viewInflate.findViewById(R.id.noteIcon);
            if (this.mUiState == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("mUiState");
                throw null;
            }
            // Icons in HIDDEN_ICON_IDS get no drawable, except the split icon: it shows the
            // regular-keyboard drawable while splitLayout is on, and the split drawable otherwise.
            if (ToolbarUiState.HIDDEN_ICON_IDS.contains(boxedIconId)) {
                if (iconId == 1048576) {
                    imageView.setImageResource(Settings.INSTANCE.current.splitLayout ? R.drawable.ic_toolbar_regular_keyboard
                            : R.drawable.ic_toolbar_split_keyboard);
                }
            } else {
                imageView.setImageResource(drawableId);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            viewInflate.setId(iconId);
            toolbarView.addView(viewInflate);
            // ids made only of the back, more and bottom-back bits are not draggable
            if (iconId > 0 && (iconId | 0x841) != 2113) {
                // For the test above: 128 | 0x841 is 2241, so the clipboard icon becomes
                // draggable, while 2048 | 0x841 is 2113, so the bottom-back icon stays fixed.
                if (toolbarView == viewInflate.getParent()) {
                    viewInflate.setOnTouchListener(new DragTouchListener(toolbarView, viewInflate));
                    // The IconPosition is keyed by the child index right after addView, which
                    // counts any children the toolbar already held.
                    toolbarView.viewsByIndex.put(toolbarView.indexOfChild(viewInflate), new IconPosition());
                } else {
                    Log.e("ToolbarView", viewInflate + " is not a child, cannot make draggable.");
                }
            }
            // Every icon gets this click listener, draggable or not.
            viewInflate.setOnClickListener(new AlphabetClickListener(toolbarView, (byte) 6));
            viewInflate.setContentDescription(context.getString(descriptionId));
        }
    }

    /**
     * Only clears drag mode on the main toolbar. It throws in demo mode, where mToolbarView is
     * unset.
     */
    public final void dismissToolbar() {
        ToolbarView toolbarView = this.mToolbarView;
        if (toolbarView != null) {
            toolbarView.setDragMode(false);
        } else {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarView");
            throw null;
        }
    }

    /**
     * Passes a copy of the varargs array, so later changes to the caller's array do not reach the
     * view.
     */
    public final void setDisabledItems(int... iconIds) {
        ToolbarSearchView toolbarSearchView = this.mToolbarSearchView;
        if (toolbarSearchView != null) {
            toolbarSearchView.setDisableToolBarItem(Arrays.copyOf(iconIds, iconIds.length));
        } else {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarSearchView");
            throw null;
        }
    }

    /**
     * Ordinal 0 shows title, back, pin and delete. Ordinal 1 shows cancel, edit count and
     * pin-confirm. Ordinal 2 shows cancel, edit count and delete-confirm. Ordinal 3 shows cancel,
     * edit count, pin and delete. Visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void setClipboardMode(ClipboardItemAction state) {
        ToolbarClipboardView toolbarClipboardView = this.mToolbarClipboard;
        if (toolbarClipboardView == null) {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarClipboard");
            throw null;
        }
        ClipboardToolbarBinding binding = toolbarClipboardView.binding;
        int iOrdinal = state.ordinal();
        if (iOrdinal == 0) {
            if (binding == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvTitle.setVisibility(0);
            binding.btnCancel.setVisibility(8);
            binding.lnEditCount.setVisibility(8);
            binding.btnBack.setVisibility(0);
            binding.btnPin.setVisibility(0);
            binding.btnDelete.setVisibility(0);
            binding.btnDeleteConfirm.setVisibility(8);
            binding.btnPinConfirm.setVisibility(8);
        } else if (iOrdinal == 1) {
            if (binding == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvTitle.setVisibility(8);
            binding.btnCancel.setVisibility(0);
            binding.lnEditCount.setVisibility(0);
            binding.btnBack.setVisibility(8);
            binding.btnPin.setVisibility(8);
            binding.btnDelete.setVisibility(8);
            binding.btnDeleteConfirm.setVisibility(8);
            binding.btnPinConfirm.setVisibility(0);
        } else if (iOrdinal == 2) {
            if (binding == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvTitle.setVisibility(8);
            binding.btnCancel.setVisibility(0);
            binding.lnEditCount.setVisibility(0);
            binding.btnBack.setVisibility(8);
            binding.btnPin.setVisibility(8);
            binding.btnDelete.setVisibility(8);
            binding.btnDeleteConfirm.setVisibility(0);
            binding.btnPinConfirm.setVisibility(8);
        } else {
            // An ordinal beyond 3 goes to noWhenBranchMatched and returns without passing the
            // state to KeyboardViewController.
            if (iOrdinal != 3) {
                Failures.noWhenBranchMatched();
                return;
            }
            if (binding == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvTitle.setVisibility(8);
            binding.btnCancel.setVisibility(0);
            binding.lnEditCount.setVisibility(0);
            binding.btnBack.setVisibility(8);
            binding.btnPin.setVisibility(0);
            binding.btnDelete.setVisibility(0);
            binding.btnDeleteConfirm.setVisibility(8);
            binding.btnPinConfirm.setVisibility(8);
        }
        // Passed on only after the clipboard buttons are set, so the keyboard view gets the same
        // state the toolbar shows.
        KeyboardViewController.INSTANCE.setClipboardMode(state);
    }

    /**
     * mode is a bit set: 1 for the main toolbar, 2 for search, 4 for clipboard, 8 for the second
     * search view. Bits are independent, so mode 10 shows both search views and hides the other
     * two. All four fields must be set, or this throws.
     */
    public final void applyToolbarMode(int mode) {
        ToolbarView toolbarView = this.mToolbarView;
        if (toolbarView == null) {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarView");
            throw null;
        }
        // hideToolbar overrides bit 1 and keeps the main toolbar hidden.
        toolbarView.setVisibility(((mode & 1) != 1 || Settings.INSTANCE.current.hideToolbar) ? 8 : 0);
        ToolbarSearchView toolbarSearchView = this.mToolbarSearchView;
        if (toolbarSearchView == null) {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarSearchView");
            throw null;
        }
        boolean z = (mode & 2) == 2;
        toolbarSearchView.setVisibility(z ? 0 : 8);
        View view = this.mToolbarClipboard;
        if (view == null) {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarClipboard");
            throw null;
        }
        view.setVisibility((mode & 4) == 4 ? 0 : 8);
        boolean z2 = (mode & 8) == 8;
        ToolbarSearchView2 toolbarSearchView22 = this.mToolbarSearchView2;
        if (toolbarSearchView22 == null) {
            RuntimeCalls.throwUninitializedPropertyAccessException("mToolbarSearchView2");
            throw null;
        }
        toolbarSearchView22.setVisibility(z2 ? 0 : 8);
        // The input is focused only when the second search view is being shown.
        if (z2) {
            ItemBinding itemBinding = toolbarSearchView22.binding;
            if (itemBinding == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) itemBinding.input).requestFocus();
        }
        // With search shown, the panel state picks the focused search icon: ordinals 1 to 4 give
        // ids 2, 4, 8 and 16384. Any other ordinal leaves focus unchanged.
        if (z) {
            KeyboardStateMachine keyboardStateMachine = KeyboardViewController.INSTANCE.keyboardStateMachine;
            int keyboardState = keyboardStateMachine != null ? keyboardStateMachine.panelState : 0;
            // A missing state machine yields 0 here. The same path is taken for a zero panelState,
            // and throw null raises NullPointerException.
            if (keyboardState == 0) {
                throw null;
            }
            int iX = Bezier.ordinalOf(keyboardState);
            if (iX == 1) {
                toolbarSearchView.setIconFocusId(2);
                return;
            }
            if (iX == 2) {
                toolbarSearchView.setIconFocusId(4);
                return;
            }
            if (iX == 3) {
                toolbarSearchView.setIconFocusId(8);
                return;
            }
            if (iX == 4) {
                toolbarSearchView.setIconFocusId(16384);
                return;
            }
        }
    }

    /**
     * For icon ids 2, 4, 8, 128, 4096, 16384 and 262144 it only requires mUiState to be non-null.
     * Any other id returns without checking.
     */
    public final void validateUiFlags(int iconId) {
        ToolbarUiState toolbarUiState = this.mUiState;
        if (iconId == 2 || iconId == 4 || iconId == 8) {
            if (toolbarUiState == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("mUiState");
                throw null;
            }
            return;
        }
        if (iconId == 128) {
            if (toolbarUiState == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("mUiState");
                throw null;
            }
            return;
        }
        if (iconId == 4096) {
            if (toolbarUiState == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("mUiState");
                throw null;
            }
            return;
        }
        if (iconId == 16384) {
            if (toolbarUiState == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("mUiState");
                throw null;
            }
            return;
        }
        if (iconId == 262144) {
            if (toolbarUiState == null) {
                RuntimeCalls.throwUninitializedPropertyAccessException("mUiState");
                throw null;
            }
        }
    }
}
