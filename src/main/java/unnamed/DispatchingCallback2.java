/*
 * Runs one of several single-argument callbacks, chosen by the byte kind, against a target object
 * fixed at construction. The branches toggle a change handler, turn a settings flow into LiveData,
 * build a shimmering Compose host view, mark and collect slots, record into a locked scope map,
 * fill a lazy grid, read theme rows from SQL, or reset the toolbar search view. Any other kind
 * forwards the argument to a Consumer. The target and argument must have the types the chosen kind
 * casts to, or a ClassCastException is thrown. Every Throwable, checked or not, leaves invoke
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.util.Consumer;
import androidx.lifecycle.FlowLiveDataConversions;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.inputlogic.InputLogic;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prirovo.keyboard.database.entity.LocalThemeEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DispatchingCallback2 implements BooleanCallback {
    /**
     * Its runtime type depends on kind, and it is cast again on every call.
     */
    public final Object target;
    /**
     * Values 0 to 7 each have their own branch; any other value treats target as a Consumer.
     */
    public final byte kind;

    public DispatchingCallback2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns Unit for the side-effect branches, or a LiveData (kind 1), a view (kind 2) or a list
     * of themes (kind 6).
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    ChangeHandler handler = (ChangeHandler) this.target;
                    boolean enabled = (Boolean) arg;
                    handler.handle();
                    return Unit.INSTANCE;
                }
                case 1: {
                    SettingsViewModel viewModel = (SettingsViewModel) this.target;
                    Boolean enabled = (Boolean) arg;
                    SettingsHolder settings = viewModel.settings;
                    // Throws NullPointerException right away when the view model has no settings.
                    settings.getClass();
                    ResumableCoroutine2 coroutine = new ResumableCoroutine2((byte) 23, null, settings);
                    // The flow is turned into a LiveData on the view model's scope context, which goes
                    // back to the caller.
                    return FlowLiveDataConversions.asLiveData(new ContinuationResult(coroutine, (byte) 15),
                            ViewModelScopeUtil.scopeOf(viewModel).getCoroutineContext());
                }
                case 2: {
                    Function2 content = (Function2) this.target;
                    Context context = (Context) arg;
                    context.getClass();
                    ShimmerFrameLayout layout = new ShimmerFrameLayout(context);
                    // Both dimensions wrap their content, since -2 is the WRAP_CONTENT constant.
                    layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                    // An alpha shimmer: the highlight fully opaque over the content at 0.6.
                    Shimmer config = new Shimmer.AlphaHighlightBuilder()
                            .setHighlightAlpha(1.0F).setBaseAlpha(0.6F).build();
                    layout.setShimmer(config);
                    ComposeHostView composeView = new ComposeHostView(context);
                    // The Compose content passed in as the target is hosted inside the shimmer
                    // frame.
                    composeView.setContent(new ComposableLabel(757040460, true, content));
                    layout.addView(composeView);
                    // Starts the animation only when it is idle and the drawable is attached.
                    layout.startShimmer();

                    return layout;
                }
                case 3: {
                    MutableScatterSet slots = (MutableScatterSet) this.target;
                    // Markable arguments are marked before they are inserted, and other arguments
                    // are added as they are; the set keeps a single copy of a duplicate.
                    if (arg instanceof Markable) {
                        ((Markable) arg).mark(4);
                    }

                    slots.add(arg);
                    return Unit.INSTANCE;
                }
                case 4: {
                    GuardedRegistry registry = (GuardedRegistry) this.target;
                    // The entry is read and its bucket created under the registry's lock, so two
                    // callers cannot each install a bucket for the same key.
                    synchronized (registry.lock) {
                        ObservedScopeMap entry = registry.entry;
                        // These null checks fail fast before anything is stored.
                        entry.getClass();
                        Object key = entry.key;
                        key.getClass();
                        int index = entry.index;
                        MutableObjectIntMap bucket = entry.values;
                        // The first record for the current key creates the bucket, caches it on
                        // the entry and registers it in the store under that key, so later records
                        // reuse the same bucket.
                        if (bucket == null) {
                            bucket = new MutableObjectIntMap();
                            entry.values = bucket;
                            entry.store.put(key, bucket);
                        }

                        entry.record(arg, index, key, bucket);
                    }

                    return Unit.INSTANCE;
                }
                case 5: {
                    TextArtCategoryItem item = (TextArtCategoryItem) this.target;
                    LazyGridScope scope = (LazyGridScope) arg;
                    scope.getClass();
                    List items = item.category.getItems();
                    // The count, the content types and the cells come from the same list, so each
                    // item index has all three.
                    int size = items.size();
                    KeyLambda keys = new KeyLambda(items, (byte) 9);
                    Object itemContent = TextArtItems.content(items);
                    // No key or span lambdas are given, so items are keyed by position and each
                    // takes one cell.
                    scope.items(size, null, null, keys, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, itemContent));
                    return Unit.INSTANCE;
                }
                case 6: {
                    SubtypeSyncer syncer = (SubtypeSyncer) this.target;
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    // Loads every row of the theme table; the cursor is closed in finally even if
                    // a column lookup or a read throws.
                    SqlCursor cursor = connection.prepare("SELECT * FROM theme");
                    ArrayList themes;

                    try {
                        // Column positions are resolved once before the loop, and a missing column
                        // throws instead of being read at a wrong index.
                        int idIndex = ChannelUtil.columnIndexOrThrow(cursor, "id");
                        int nameIndex = ChannelUtil.columnIndexOrThrow(cursor, "name");
                        int touchEffectIndex = ChannelUtil.columnIndexOrThrow(cursor, "touch_effect");
                        int dataFolderIndex = ChannelUtil.columnIndexOrThrow(cursor, "data_folder");
                        int typeIndex = ChannelUtil.columnIndexOrThrow(cursor, "type");
                        int previewImageIndex = ChannelUtil.columnIndexOrThrow(cursor, "preview_image");
                        int categoryIndex = ChannelUtil.columnIndexOrThrow(cursor, "category");
                        int orderingIndex = ChannelUtil.columnIndexOrThrow(cursor, "ordering");
                        themes = new ArrayList<>();

                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String name = cursor.getString(nameIndex);
                            // Integer columns are read as long and narrowed to int.
                            int touchEffect = (int) cursor.getLong(touchEffectIndex);
                            String dataFolder = cursor.getString(dataFolderIndex);
                            int type = (int) cursor.getLong(typeIndex);
                            String previewImage = cursor.getString(previewImageIndex);
                            String categoryText = cursor.getString(categoryIndex);
                            Mutex mutex = syncer.getMutex();
                            // The category column is stored as text and turned into a list for the
                            // entity.
                            List categories = Mutex.toList(categoryText);
                            int ordering = (int) cursor.getLong(orderingIndex);
                            themes.add(new LocalThemeEntity(id, name, touchEffect, dataFolder, type, previewImage, categories, ordering));
                        }
                    } finally {
                        cursor.close();
                    }

                    // When the table has no rows this is an empty list, not null.
                    return themes;
                }
                case 7: {
                    ToolbarSearchView2 searchView = (ToolbarSearchView2) this.target;
                    View view = (View) arg;
                    int flags = ToolbarSearchView2.defaultFlags;
                    view.getClass();
                    ToolbarStateListener host = searchView.host;
                    // With a host attached, the controller's search view is shown, code -18 goes
                    // to the IME through onCodeInput, and the input state is reset.
                    if (host != null) {
                        ToolbarController controller = (ToolbarController) host;
                        ToolbarSearchView2 toolbarSearchView = controller.mToolbarSearchView2;
                        // Fails with an uninitialized-property error when the controller's search
                        // view was never set.
                        if (toolbarSearchView == null) {
                            Preconditions.throwUninitialized("mToolbarSearchView2");
                            throw null;
                        }
                        toolbarSearchView.setVisibility(View.VISIBLE);
                        LatinIME latinIME = controller.mLatinIME;
                        latinIME.getClass();
                        latinIME.onCodeInput(-18, -1, -1, false);
                        LatinIME currentIME = controller.mLatinIME;
                        // The IME is read a second time and checked for null before its input
                        // logic is reset.
                        if (currentIME != null) {
                            InputLogic inputLogic = currentIME.inputLogic;
                            inputLogic.resetInputState(0, 0, true);
                        }
                    }

                    ItemBinding binding = searchView.binding;
                    // A missing binding fails the same way, before the query text is touched.
                    if (binding == null) {
                        Preconditions.throwUninitialized("binding");
                        throw null;
                    }
                    ((EditText) binding.input).getText().clear();
                    // The query is cleared only after the host update, and the input state is then
                    // reset a second time.
                    ToolbarStateListener currentHost = searchView.host;
                    if (currentHost != null) {
                        LatinIME latinIME = ((ToolbarController) currentHost).mLatinIME;
                        if (latinIME != null) {
                            latinIME.inputLogic.resetInputState(0, 0, true);
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Any kind outside 0 to 7 hands the argument to a Consumer target and returns
                // Unit.
                default:
                    ((Consumer) this.target).accept(arg);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped through the generic rethrow.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
