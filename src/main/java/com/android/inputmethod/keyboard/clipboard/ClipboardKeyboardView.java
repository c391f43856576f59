/*
 * Shows clipboard history as a keyboard panel with a loading frame, a content frame holding a
 * staggered grid, and an empty-state frame. The constructor resolves colours, a card drawable and
 * fonts from the current keyboard theme, falling back to styled attributes. onFinishInflate sizes
 * the frames, builds the adapter from those values and starts with only the loading frame visible.
 * It then observes a flow of clipboard rows, paired with selectionState, as LiveData tied to this
 * view's lifecycle. show, hide and stop move that lifecycle through the base class, which gates
 * when the observer receives updates.
 */
package com.android.inputmethod.keyboard.clipboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.inputmethod.latin.LatinIME;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import unnamed.AppComponent;
import unnamed.ClipboardAdapter;
import unnamed.ClipboardComponent;
import unnamed.ClipboardDatabase;
import unnamed.ClipboardItemsCollector;
import unnamed.ClipboardLoader;
import unnamed.ClipboardRepository;
import unnamed.Flows;
import unnamed.ContinuationResult;
import unnamed.CustomKeyboardTheme;
import unnamed.EntryPoints;
import unnamed.FlowCombiner;
import unnamed.FlowDefaults;
import unnamed.FontLoader;
import unnamed.ItemClickListener;
import unnamed.KeyboardActionListener;
import unnamed.KeyboardLayoutParams;
import unnamed.KeyboardTheme;
import unnamed.Preconditions;
import unnamed.LifecycleLinearLayout;
import unnamed.LifecycleScopes;
import unnamed.ListFactory;
import unnamed.ObservableState;
import unnamed.ObserverAdapter;
import unnamed.PairedFlowCollector;
import unnamed.StateFlowFactory;
import unnamed.StyleableAttrs;
import unnamed.TaggedLambda;
import unnamed.ThemeEntryPoint;
import unnamed.ThemeResolver;

public final class ClipboardKeyboardView extends LifecycleLinearLayout {

    public static final int NO_VALUE = 0;
    /**
     * These frames stay null until onFinishInflate looks them up, so nothing may touch them before
     * inflation completes.
     */
    public FrameLayout mFlLoading;
    public FrameLayout mFlContent;
    public FrameLayout mFlEmpty;
    public final ClipboardRepository clipboardViewModel;
    public final KeyboardTheme keyboardTheme;
    /**
     * Stays null until setKeyboardActionListener is called.
     */
    public LatinIME latinIme;
    /**
     * The default of 3 is always replaced in the constructor by the clipboard_item_column integer
     * resource, which becomes the grid's span count.
     */
    public int clipboardColumns = 3;
    public final int textColor, backgroundColor, headerColor;
    public final Typeface keyTypeface, keyBoldTypeface;
    public final Drawable cardBackground;
    /**
     * Starts as FALSE and is created only after the lifecycle has started; onFinishInflate pairs
     * it with the item flow.
     */
    public final ObservableState selectionState;
    public final KeyboardLayoutParams keyboardLayoutParams;

    /**
     * The theme must be resolved before the attribute reads, because each getTheme* helper checks
     * keyboardTheme first. The indices 0 to 5 select background, card, header, text, font and bold
     * font from the clipboardKeyboardView styleable.
     */
    public ClipboardKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.clipboardKeyboardViewStyle);

        // The repository comes from a dependency entry point on the context, so the context must
        // be able to supply ClipboardComponent.
        clipboardViewModel = (ClipboardRepository) ((AppComponent) (ClipboardComponent) EntryPoints.get(context, ClipboardComponent.class)).clipboardRepositoryProvider.get();
        keyboardTheme = ((AppComponent) (ThemeEntryPoint) EntryPoints.get(context, ThemeEntryPoint.class)).themeHolder().getCurrentTheme();

        // attrs is null when the one-argument constructor is used, so values then come only from
        // the default style attribute and the fallback style.
        TypedArray keyboardViewAttr = context.obtainStyledAttributes(attrs, StyleableAttrs.clipboardKeyboardView,
                R.attr.clipboardKeyboardViewStyle, R.style.ClipboardKeyboardView_LXX_Light);
        textColor = getThemeColor(ListFactory.listOf("ClipboardKeyboardView"), "clipboardTextColor", keyboardViewAttr, 3, Color.BLACK);
        cardBackground = getThemeDrawable(ListFactory.listOf("ClipboardKeyboardView"), "clipboardCardBackground", keyboardViewAttr, 1);
        backgroundColor = getThemeColor(ListFactory.listOf("ClipboardKeyboardView"), "clipboardBackground", keyboardViewAttr, 0, Color.WHITE);
        headerColor = getThemeColor(ListFactory.listOf("ClipboardKeyboardView"), "clipboardHeaderColor", keyboardViewAttr, 2, Color.BLACK);
        keyTypeface = getThemeTypeface(4, keyboardViewAttr, "keyFont");
        keyBoldTypeface = getThemeTypeface(5, keyboardViewAttr, "keyFontBold");
        // Recycling must come after the last read from keyboardViewAttr; a recycled TypedArray
        // cannot be read again.
        keyboardViewAttr.recycle();
        clipboardColumns = getResources().getInteger(R.integer.clipboard_item_column);
        keyboardLayoutParams = new KeyboardLayoutParams(getResources());
        // The lifecycle is started here so it already exists when onFinishInflate registers the
        // LiveData observer against it.
        super.startLifecycle();
        selectionState = StateFlowFactory.create(Boolean.FALSE);
    }

    public ClipboardKeyboardView(Context context) {
        this(context, null);
    }

    /**
     * For a custom theme, each prefix is tried in order as a style name such as
     * "ClipboardKeyboardView.Dark", and the first non-null colour wins. If no prefix matches, or
     * the list is empty, or the theme is not custom, the attribute at index is used, and
     * defaultColor applies when that attribute is unset.
     */
    public final int getThemeColor(List<String> prefixes, String attrKey, TypedArray attrColors, int index, int defaultColor) {
        KeyboardTheme theme = keyboardTheme;
        if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResolver = ((CustomKeyboardTheme) keyboardTheme).themeResolver;
            String themeName = themeResolver.getThemeName();
            for (String prefix : prefixes) {
                String styleName = prefix + "." + themeName;
                Integer res = themeResolver.getColor(styleName, attrKey);
                if (res != null) {
                    return res;
                }
            }
            return attrColors.getColor(index, defaultColor);
        } else {
            return attrColors.getColor(index, defaultColor);
        }
    }

    /**
     * Resolves the same way as getThemeColor, but passes the view's context so the resolver can
     * build the drawable. The attribute fallback returns null when the attribute is unset, and the
     * adapter receives that null.
     */
    private Drawable getThemeDrawable(List<String> prefixes, String attrKey, TypedArray attrIcons, int index) {
        Drawable d;
        KeyboardTheme theme = keyboardTheme;
        if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResolver = ((CustomKeyboardTheme) keyboardTheme).themeResolver;
            String themeName = themeResolver.getThemeName();
            for (String prefix : prefixes) {
                String styleName = prefix + "." + themeName;
                Context themeContext = getContext();
                d = themeResolver.getDrawable(themeContext, styleName, attrKey);
                if (d != null) {
                    return d;
                }
            }
            d = attrIcons.getDrawable(index);
            return d;
        } else {
            d = attrIcons.getDrawable(index);
            return d;
        }
    }

    /**
     * Uses a single style name rather than a prefix list. Without a theme match, the font resource
     * at index is loaded. Null is returned when neither source yields a font, and callers keep the
     * default typeface in that case.
     */
    public final Typeface getThemeTypeface(int index, TypedArray attrFont, String key) {
        KeyboardTheme theme = keyboardTheme;
        if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResolver = ((CustomKeyboardTheme) keyboardTheme).themeResolver;
            String themeName = themeResolver.getThemeName();
            String styleName = "ClipboardKeyboardView." + themeName;
            Typeface res = themeResolver.getTypeface(styleName, key);
            if (res != null) {
                return res;
            }
            // -1 is the "no resource" sentinel, so FontLoader is only called for a real font
            // resource id.
            int resId = attrFont.getResourceId(index, -1);
            Typeface typeface;
            if (resId != -1) {
                typeface = FontLoader.load(getContext(), resId);
            } else {
                typeface = null;
            }
            if (typeface != null) {
                return typeface;
            } else {
                return null;
            }
        } else {
            int resId = attrFont.getResourceId(index, -1);
            Typeface typeface;
            if (resId != -1) {
                typeface = FontLoader.load(getContext(), resId);
            } else {
                typeface = null;
            }
            if (typeface != null) {
                return typeface;
            } else {
                return null;
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so these lookups cannot move into the constructor.
        mFlLoading = findViewById(R.id.fl_loading);
        mFlContent = findViewById(R.id.fl_content);
        mFlEmpty = findViewById(R.id.fl_empty);
        KeyboardLayoutParams kp = keyboardLayoutParams;
        if (kp == null) {
            Preconditions.throwUninitializedProperty("mKeyboardLayoutParams");
            throw null;
        }
        // All three frames get the keyboard height, so the panel stays the same size whichever
        // frame is visible.
        LinearLayout.LayoutParams loadingParams = (LinearLayout.LayoutParams) mFlLoading.getLayoutParams();
        loadingParams.height = kp.keyboardHeight;
        mFlLoading.setLayoutParams(loadingParams);
        KeyboardLayoutParams kp2 = keyboardLayoutParams;
        if (kp2 == null) {
            Preconditions.throwUninitializedProperty("mKeyboardLayoutParams");
            throw null;
        }
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) mFlContent.getLayoutParams();
        contentParams.height = kp2.keyboardHeight;
        mFlContent.setLayoutParams(contentParams);
        KeyboardLayoutParams kp3 = keyboardLayoutParams;
        if (kp3 == null) {
            Preconditions.throwUninitializedProperty("mKeyboardLayoutParams");
            throw null;
        }
        LinearLayout.LayoutParams emptyParams = (LinearLayout.LayoutParams) mFlEmpty.getLayoutParams();
        emptyParams.height = kp3.keyboardHeight;
        mFlEmpty.setLayoutParams(emptyParams);
        mFlLoading.setBackgroundColor(backgroundColor);
        mFlContent.setBackgroundColor(backgroundColor);
        mFlEmpty.setBackgroundColor(backgroundColor);

        TextView emptyMessage = findViewById(R.id.tv_empty_message);
        emptyMessage.setTextColor(headerColor);
        // A null typeface leaves the message in its default font.
        Typeface kf = keyTypeface;
        if (kf != null) {
            emptyMessage.setTypeface(kf);
        }

        RecyclerView rv = findViewById(R.id.rv_clipboard);
        Typeface typeface = keyTypeface;
        Typeface typeface2 = keyBoldTypeface;
        int i = textColor;
        Drawable cd = cardBackground;
        int hc = headerColor;
        // The adapter receives the theme values resolved in the constructor, so theme changes made
        // after construction do not reach it.
        ClipboardAdapter adapter = new ClipboardAdapter(i, cd, hc, typeface, typeface2);
        int columns = clipboardColumns;
        // One vertical staggered grid with clipboardColumns spans; for example, 3 gives three
        // columns of varying-height cards.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        // The cast assumes the recycler still has its default animator. Turning off change
        // animations stops an item rebound in place from cross-fading.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        simpleItemAnimator.setSupportsChangeAnimations(false);
        ItemClickListener listener = new ItemClickListener(this, (byte) 5);
        adapter.listener = listener;

        // Loading is the only visible state until the observed data arrives.
        mFlLoading.setVisibility(View.VISIBLE);
        mFlContent.setVisibility(View.GONE);
        mFlEmpty.setVisibility(View.GONE);

        RecyclerView recyclerView = findViewById(R.id.rv_clipboard);
        // ad.getClass() throws a NullPointerException right here if no adapter is set, before the
        // cast.
        RecyclerView.Adapter ad = recyclerView.getAdapter();
        ad.getClass();
        ClipboardAdapter clipboardAdapter = (ClipboardAdapter) ad;
        ClipboardRepository clipboardRepository = clipboardViewModel;
        ClipboardDatabase clipboardDao = clipboardRepository.clipboardDao;
        // The item flow is built from the DAO's database, the "clipboard" table name and a loader
        // over the DAO.
        Flow itemsFlow = Flows.observe(clipboardDao.getDb(), false, new String[]{"clipboard"}, new ClipboardLoader(clipboardDao, (byte) 0));
        ContinuationResult cr = new ContinuationResult(itemsFlow, (byte) 3);
        FlowDefaults fd = new FlowDefaults(2, null, (byte) 1);
        FlowCombiner fc = new FlowCombiner(cr, fd);
        ClipboardItemsCollector ic = new ClipboardItemsCollector(this, null);
        // The item flow is paired with selectionState, so what is collected depends on both values.
        PairedFlowCollector pfc = new PairedFlowCollector(fc, selectionState, ic);
        // The combined flow is collected in the coroutine context of this view's lifecycle scope;
        // asLiveData collects only while the LiveData has an active observer.
        LiveData ch = FlowLiveDataConversions.asLiveData(pfc, LifecycleScopes.scopeOf(getLifecycle()).getCoroutineContext());
        TaggedLambda tl = new TaggedLambda(this, clipboardAdapter, (byte) 7);
        ObserverAdapter oa = new ObserverAdapter(tl, (byte) 0);
        // With this view as the LifecycleOwner, updates reach the observer only while the
        // lifecycle is at least started, and the observer is removed when the lifecycle is
        // destroyed.
        ch.observe(this, oa);
    }

    @Override
    public void setKeyboardActionListener(KeyboardActionListener listener) {
        // The cast requires the listener to be a LatinIME; any other KeyboardActionListener throws
        // ClassCastException.
        LatinIME ime = (LatinIME) listener;
        latinIme = ime;
    }

    public final void show() {
        // The view becomes visible before the lifecycle resumes, so the observer is reactivated
        // while the view is on screen.
        setVisibility(VISIBLE);
        super.resumeLifecycle();
    }

    @Override
    public final void hide() {
        // The view is hidden and the lifecycle paused, so no list updates are delivered while the
        // view is hidden.
        setVisibility(GONE);
        super.pauseLifecycle();
    }

    @Override
    public final void stop() {
        // Destroying the lifecycle detaches the LiveData observer for good; show does not reattach
        // it afterward.
        super.destroyLifecycle();
    }

    @Override
    public int getToolbarMode() {
        return 4;
    }

    // This view drives its lifecycle only through the base implementations above.
    @Override
    public final void startLifecycle() {
        throw null;
    }

    @Override
    public final void destroyLifecycle() {
        throw null;
    }

    @Override
    public final void pauseLifecycle() {
        throw null;
    }

    @Override
    public final void resumeLifecycle() {
        throw null;
    }

}
