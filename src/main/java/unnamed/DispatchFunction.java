/*
 * Packs many unrelated one-argument lambdas into one class. The constructor stores a target object
 * and a kind byte, and invoke switches on the kind, casts target and argument to the types that
 * branch expects, and runs it. Branches range from string builders for collections, maps, edit
 * commands and serial descriptors, through coroutine launches, fragment removal and a keyboard
 * preview toggle, to path clipping and shutdown of a job-owning store. Branches run for their
 * effect return UnitResult.INSTANCE when they finish normally; the rest return a computed value or
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.StorageConnection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import com.android.demoKeyboard.DemoKeyboardView;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.util.Map;
import android.widget.PopupWindow;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

// Single-argument callback whose behaviour is selected by kind.
public final class DispatchFunction implements BooleanCallback {
    /**
     * Selects the branch in invoke; any value without a case of its own, including anything above
     * 28, falls to the filter branch.
     */
    public final byte kind;
    /**
     * Each branch casts this to the type it needs, so kind and target must be paired as the
     * creator intended or invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchFunction(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        switch (b2) {
            case 0:
                // Comparing by identity keeps a collection that contains itself from recursing
                // forever while it is printed.
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                AbstractMap map = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                StringBuilder sb = new StringBuilder();
                // Renders one entry as key=value, for example "a=1", with either side replaced by
                // "(this Map)" when it is the map itself.
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }
            case 2: {
                SpoofMatcher spoofMatcher = (SpoofMatcher) this.target;
                LanguageEntry keyItem = (LanguageEntry) obj;
                keyItem.getClass();
                // Launches the work for this item in the matcher's scope and returns at once
                // without waiting for it.
                ComposableLabel.launch(ViewModelScopeUtil.scopeOf(spoofMatcher), null, null, new MultiTaskCoroutine(spoofMatcher, keyItem, null, (byte) 6), 3);
                return UnitResult.INSTANCE;
            }
            case 3: {
                FragmentManager host = (FragmentManager) this.target;
                View view = (FragmentContainerView) obj;
                Fragment fragment;
                if (host != null) {
                    fragment = host.findFragmentById(view.getId());
                } else {
                    fragment = null;
                }
                // Removal needs a manager, a fragment attached to this container's id, and unsaved
                // state, since FragmentManager rejects transactions committed after state is
                // saved.
                if (fragment != null && !host.isStateSaved()) {
                    FragmentTransactionRecord transaction = new FragmentTransactionRecord(host);
                    transaction.remove(fragment);
                    // Back stack use is switched off before the single removal runs; a transaction
                    // already marked for the back stack is reported as illegal state and the
                    // branch yields null.
                    if (transaction.addingToBackStack) {
                        ContinuationChecks.illegalState("This transaction is already being added to the back stack");
                        return null;
                    }
                    transaction.allowAddToBackStack = false;
                    transaction.manager.executeSingleAction(transaction, false);
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                SettingsViewModel2 viewModel = (SettingsViewModel2) this.target;
                ((Boolean) obj).getClass();
                viewModel.getClass();
                ComposableLabel.launch(ViewModelScopeUtil.scopeOf(viewModel), null, null, new ViewModelTask((byte) 1, null, viewModel), 3);
                return UnitResult.INSTANCE;
            }
            case 5: {
                DeferredCall deferredCall = (DeferredCall) this.target;
                ((CallArgument) obj).getClass();
                // The argument is only null-checked; the result is whatever the deferred call
                // returns.
                return deferredCall.call();
            }
            case 6: {
                BackgroundStyle style = (BackgroundStyle) this.target;
                BaseOptions options = (ImageOptions) obj;
                options.getClass();
                // Assumes the style is a ResolvedBackgroundStyle and applies its value to the
                // options as a style transform, returning the new options.
                BaseOptions applied = options.apply(new StyleTransform(((ResolvedBackgroundStyle) style).value));
                applied.getClass();
                return (ImageOptions) applied;
            }
            case 7: {
                DataStoreHolder2 dataStoreHolder = (DataStoreHolder2) this.target;
                Lazy lazy = dataStoreHolder.pipeline;
                Throwable error = (Throwable) obj;
                if (error != null) {
                    // A non-null error is queued as a navigation event before the connection is
                    // closed.
                    dataStoreHolder.events.offer(new ScreenEffectNavigate(error));
                }
                // Checking isInitialized first avoids creating a storage connection only to close
                // it.
                if (lazy.isInitialized()) {
                    ((StorageConnection) lazy.getValue()).close();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                KeyboardPreviewPanel panel = (KeyboardPreviewPanel) this.target;
                ((View) obj).getClass();
                boolean shown = panel.shown;
                ItemBinding itemBinding = panel.binding;
                boolean animating = panel.animating;
                // Works as a toggle, and taps while an animation is running are ignored. When
                // shown, the panel slides down by the keyboard's measured height over 400 ms.
                if (shown) {
                    if (!animating && shown) {
                        ViewPropertyAnimator animator = panel.animate();
                        // The binding must be set before the panel is toggled in either direction.
                        if (itemBinding == null) {
                            NullChecks.uninitializedProperty("binding");
                            throw null;
                        }
                        animator.translationY(((DemoKeyboardView) itemBinding.keyboardView).getMeasuredHeight())
                                .setInterpolator(new DecelerateInterpolator()).setListener(new OwnerAnimatorListener(panel, (byte) 0))
                                .setDuration(400L).setUpdateListener(new AnimatorUpdateHandler((byte) 1));
                    }
                } else if (!animating && !shown) {
                    if (itemBinding == null) {
                        NullChecks.uninitializedProperty("binding");
                        throw null;
                    }
                    // When hidden, the preview keyboard is loaded with a blank EditorInfo and the
                    // current settings and sized to its content, then the panel slides back to
                    // translationY 0.
                    DemoKeyboardView demoKeyboardView = (DemoKeyboardView) itemBinding.keyboardView;
                    EditorInfo editorInfo = new EditorInfo();
                    SettingsValues settingsValues = panel.settingsValues;
                    settingsValues.getClass();
                    demoKeyboardView.loadKeyboard(editorInfo, settingsValues);
                    demoKeyboardView.enableWrapContent();
                    panel.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator())
                            .setListener(new OwnerAnimatorListener(panel, (byte) 1)).setDuration(400L).setUpdateListener(new AnimatorUpdateHandler((byte) 2));
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                EditCommand changeProcessor = (EditCommand) this.target;
                EditCommand processor = (EditCommand) obj;
                // The command identical to target is marked with " > " and every other gets three
                // spaces, so lines in a list stay aligned.
                String prefix = changeProcessor == processor ? " > " : "   ";
                String description;
                if (processor instanceof CommitTextCommand) {
                    // Commit and composing commands show only the text length and cursor position,
                    // never the text itself.
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    sb2.append(((CommitTextCommand) processor).getAnnotatedString().getText().length());
                    sb2.append(", newCursorPosition=");
                    description = Bezier.concatInt(sb2, ((CommitTextCommand) processor).getNewCursorPosition(), ')');
                } else if (processor instanceof SetComposingTextCommand) {
                    StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    sb3.append(((SetComposingTextCommand) processor).getAnnotatedString().getText().length());
                    sb3.append(", newCursorPosition=");
                    description = Bezier.concatInt(sb3, ((SetComposingTextCommand) processor).getNewCursorPosition(), ')');
                } else if (processor instanceof SetComposingRegionCommand) {
                    description = ((SetComposingRegionCommand) processor).toString();
                } else if (processor instanceof DeleteSurroundingTextCommand) {
                    description = ((DeleteSurroundingTextCommand) processor).toString();
                } else if (processor instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = ((DeleteSurroundingTextInCodePointsCommand) processor).toString();
                } else if (processor instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) processor).toString();
                } else if (processor instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (processor instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Anonymous classes have no simple name, so they get a placeholder label
                    // instead.
                    String simpleName = Reflection.getOrCreateKotlinClass(processor.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return prefix.concat(description);
            }
            case 10: {
                PopupOwner owner = (PopupOwner) this.target;
                ((View) obj).getClass();
                PopupWindow popup = owner.popup;
                if (popup != null) {
                    popup.dismiss();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                ImageBitmap image = (ImageBitmap) this.target;
                ContentDrawScope drawingScope = (ContentDrawScope) obj;
                drawingScope.getClass();
                // Content is drawn first so the image is painted over it at offset 0.
                drawingScope.drawContent();
                DrawHelpers.drawImage(drawingScope, image, 0L, 0L, 0.0f, null, 62);
                return UnitResult.INSTANCE;
            }
            case 12: {
                SessionStateRepository holder = (SessionStateRepository) this.target;
                CorruptionException ex = (CorruptionException) obj;
                ex.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // Corrupted session data is replaced by a fresh snapshot holding a newly created
                // session, instead of failing the read.
                return new SessionSnapshot(holder.getSessionFactory().create(null), null, null);
            }
            case 13: {
                TypefaceResolver resolver = (TypefaceResolver) this.target;
                TypefaceRequestKey request = (TypefaceRequestKey) obj;
                FontWeight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object loaderKey = request.loaderKey;
                // Resolves again with the first key field set to null while weight, style,
                // synthesis and loader key are kept, and returns the resolved value.
                return resolver.resolve(new TypefaceRequestKey(null, weight, style, synthesis, loaderKey)).getValue();
            }
            case 14: {
                Map function = (Map) this.target;
                String key = (String) obj;
                key.getClass();
                // Sets the key to false, overwriting any earlier value for it.
                function.put(key, Boolean.FALSE);
                return UnitResult.INSTANCE;
            }
            case 15: {
                ClipShapeNode node = (ClipShapeNode) this.target;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                float stripHeight = ((DpValue) node.stripHeightState.value()).value;
                // Converts the strip height from dp to pixels: 10 dp at density 2 gives 20 px.
                float offset = cacheScope.density() * stripHeight;
                PathHandle outlinePath = Paths.create();
                ShapeSpec2 shapeSpec = node.shape;
                // A node without its own shape uses the default shape key from the current shape
                // scheme.
                if (shapeSpec == null) {
                    shapeSpec = ShapeTokens.fromScheme((ShapeScheme) NodeLocals.currentValueOf(node, ShapeTokens.LOCAL_SCHEME), ShapeKeyTokens.DEFAULT_KEY);
                }
                Object outline = shapeSpec.createOutline(cacheScope.cacheParams.size(), cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                if (outline instanceof RectOutline) {
                    PathHandle.addRect(outlinePath, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    PathHandle.addRoundRect(outlinePath, ((RoundedOutline) outline).roundRect);
                } else if (outline instanceof SourceWrapper) {
                    outlinePath.addPath(((SourceWrapper) outline).source, 0L);
                } else {
                    // Outlines other than a rectangle, a rounded rectangle or a generic path are
                    // not handled.
                    ThrowHelper.throwNoWhenBranch();
                    return null;
                }
                PathHandle clipPath = Paths.create();
                // The strip spans the full width along the bottom edge: at 300 by 200 px with a 20
                // px offset it is (0, 180, 300, 200).
                float top = SizeUtil.height(cacheScope.cacheParams.size()) - offset;
                float right = SizeUtil.width(cacheScope.cacheParams.size());
                float bottom = SizeUtil.height(cacheScope.cacheParams.size());
                if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    Paths.invalidArgument("Invalid rectangle, make sure no value is NaN");
                }
                RectF rectF = clipPath.rect;
                // The RectF is created lazily on the handle and reused by later calls.
                if (rectF == null) {
                    rectF = new RectF();
                    clipPath.rect = rectF;
                }
                rectF.set(0.0f, top, right, bottom);
                Path path = clipPath.path;
                RectF bounds = clipPath.rect;
                bounds.getClass();
                path.addRect(bounds, Path.Direction.CCW);
                PathHandle combined = Paths.create();
                // The strip rectangle and the shape outline are combined with operation 1, and the
                // result is drawn with the content through the tagged lambda.
                combined.combine(clipPath, outlinePath, 1);
                return cacheScope.onDrawWithContent(new TaggedLambda(combined, node, (byte) 15));
            }
            case 16: {
                DiyThemeViewState diyThemeViewState = (DiyThemeViewState) this.target;
                KeyboardPreviewHost openable = (KeyboardPreviewHost) obj;
                openable.getClass();
                // Posts the runnable to the keyboard view's message queue only when an entity
                // exists and the screen is not exiting, so it runs after the current frame's work.
                if (!(diyThemeViewState.entity == null || diyThemeViewState.isExiting)) {
                    openable.getKeyboardView().post(new AnalyticsEvent(openable.getKeyboardView(), diyThemeViewState, openable, (byte) 7));
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                Integer num = (Integer) this.target;
                Context context = (Context) obj;
                context.getClass();
                // Only whether the number is null matters here: non-null inflates the fixed-size
                // layout, null the match-parent one.
                if (num != null) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.view_diy_keyboard_component_view, null, false);
                    FrameLayout layout = (FrameLayout) inflate;
                    // A layout is returned only if it contains the nav bar image; otherwise the
                    // missing id is reported by resource name and null is returned.
                    if (((AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.imv_nav_bar)) != null) {
                        return layout;
                    }
                    Preconditions.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imv_nav_bar)));
                    return null;
                }
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.view_diy_keyboard_component_view_match_parent, null, false);
                FrameLayout layout2 = (FrameLayout) inflate2;
                if (((AppCompatImageView) LifecycleScopes.findChildViewById(inflate2, R.id.imv_nav_bar)) != null) {
                    return layout2;
                }
                Preconditions.nullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.imv_nav_bar)));
                return null;
            }
            case 18:
                return ((IndexedLookup) this.target).valueFor((Integer) obj);
            case 19: {
                StoreFactory coroutineScope2 = (StoreFactory) this.target;
                File file = (File) obj;
                file.getClass();
                // Builds a file store for the given file using the factory's serializer.
                return new FileStore(coroutineScope2.serializer(), file);
            }
            case 20: {
                CancellableHandle handle = (CancellableHandle) this.target;
                Throwable error = (Throwable) obj;
                // The handle is cancelled with no cause, whatever error is passed in.
                handle.cancel(null);
                return UnitResult.INSTANCE;
            }
            case 21: {
                ResultHolder2 resultHolder2 = (ResultHolder2) this.target;
                String key = (String) obj;
                key.getClass();
                Object saved = resultHolder2.savedState;
                // True when there is no saved bundle or the bundle lacks the key, so there is
                // nothing stored for that key.
                return saved == null || !((Bundle) saved).containsKey(key);
            }
            case 22: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                NavBackStackEntry transformationBuilder = (NavBackStackEntry) obj;
                transformationBuilder.getClass();
                Bundle arguments = transformationBuilder.getArguments();
                NavDestination destination = transformationBuilder.getDestination();
                // Entries with no destination, or whose destination cannot be resolved, map to
                // null.
                if (destination == null) {
                    return null;
                }
                NavDestination resolved = viewModelHolder.navigateTo(destination, arguments);
                if (resolved == null) {
                    return null;
                }
                // An unchanged destination reuses the entry; otherwise a new entry is built for
                // the resolved destination, with its default arguments merged into the original
                // ones.
                if (resolved.equals(destination)) {
                    return transformationBuilder;
                }
                return viewModelHolder.state().createBackStackEntry(resolved, resolved.addInDefaultArgs(arguments));
            }
            case 23: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                int intValue = ((Integer) obj).intValue();
                // For example, an element named "id" with an Int descriptor gives "id:
                // kotlin.Int".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
            case 24: {
                ProgressState2 progressState = (ProgressState2) this.target;
                SemanticsPropertyReceiver config = (SemanticsPropertyReceiver) obj;
                // Range info is set only for positive progress, over 0 to 1 with no steps; at zero
                // nothing is set.
                if (progressState.progress() > 0.0f) {
                    SemanticsPropertiesKt.setProgressBarRangeInfo(config, new ProgressBarRangeInfo(progressState.progress(), RangesKt.rangeTo(0.0f, 1.0f), 0));
                }
                return UnitResult.INSTANCE;
            }
            case 25:
                ((CacheEntry) this.target).accept(obj);
                return UnitResult.INSTANCE;
            case 26: {
                CacheStore store = (CacheStore) this.target;
                Throwable error = (Throwable) obj;
                CancellationException cause = new CancellationException("Recomposer effect job completed");
                cause.initCause(error);
                // The lock on store.b guards the job, runnerJob, d and the state changes below as
                // one step.
                synchronized (store.b) {
                    CancellableJob cancellableJob = store.job;
                    if (cancellableJob != null) {
                        MutableStateFlow state = store.t;
                        state.getClass();
                        // The compare-and-set from null moves the state only if no state has been
                        // set yet.
                        state.compareAndSet(null, WorkerState.ShuttingDown);
                        cancellableJob.cancel(cause);
                        store.runnerJob = null;
                        // The job is cancelled with a cause wrapping the error, and its completion
                        // is then observed through the listener tagged 28.
                        cancellableJob.addListener(new TaggedLambda(store, error, (byte) 28));
                    } else {
                        // With no job running, the cause is kept in d and the state moves straight
                        // to ShutDown.
                        store.d = cause;
                        MutableStateFlow state = store.t;
                        state.getClass();
                        state.compareAndSet(null, WorkerState.ShutDown);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                NavigationHolder holder = (NavigationHolder) this.target;
                NavigationTarget navigation = (NavigationTarget) obj;
                navigation.getClass();
                holder.navigation = navigation;
                return UnitResult.INSTANCE;
            }
            case 28: {
                ThemeDao2 themeDao = (ThemeDao2) this.target;
                ThemeRecord record = (ThemeRecord) obj;
                record.getClass();
                return themeDao.find(record);
            }
            default: {
                ObjectFilter filter = ((FilterHolder) this.target).filter;
                // With no filter, every value is accepted.
                return filter != null ? filter.accepts(obj) : true;
            }
        }
    }

    public DispatchFunction(Object obj, Object obj2, byte b2) {
        this.kind = b2;
        this.target = obj;
    }
}
