/*
 * Shows search results in either a Giphy grid or a RecyclerView, and sends a chosen GIF into the
 * editor through the LatinIME listener. The view acts as its own LifecycleOwner: the constructor
 * moves its registry to created, and at the end launches a coroutine in a scope bound to that
 * lifecycle. A Media selected from the grid goes through sendGif. If a cached file already exists,
 * sendGif commits it at once. Otherwise it starts a Glide download into that same cache path.
 * setKeyboardActionListener must run first, or a cached GIF is silently not committed.
 */
package com.android.inputmethod.keyboard.searchResult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.LatinIME;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppComponent;
import unnamed.CoroutineRunner;
import unnamed.EntryPoints;
import unnamed.EventFlows;
import unnamed.FileDownloadCallback;
import unnamed.FirebaseEventLogger;
import unnamed.GiphyGridCallback;
import unnamed.KeyboardActionListener;
import unnamed.KotlinIntrinsics;
import unnamed.LifecycleScopes;
import unnamed.LifecycleEvent;
import unnamed.Preconditions;
import unnamed.SearchGiphyContentInitializer;
import unnamed.SearchSourceMappings;
import unnamed.SearchToolbarBinding;
import unnamed.StickerComponentAccessor;
import unnamed.SuspendLambdaDispatcher;

public final class SearchResultView extends FrameLayout implements LifecycleOwner {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazily built StateFlow; the initializer runs on the first getSearchGiphyContent call, and
     * later calls return the same flow.
     */
    public final Lazy searchGiphyContentHolder;
    public final SearchToolbarBinding binding;
    public final FirebaseEventLogger injectedComponent;
    public LatinIME keyboardActionListener;
    public final LifecycleRegistry lifecycleRegistry;
    public final MutableSharedFlow searchEvents;

    public SearchResultView(Context context) {
        this(context, null);
    }

    public SearchResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With DROP_OLDEST, an emit into a full buffer discards the oldest queued event instead of
        // suspending the sender.
        this.searchEvents = EventFlows.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.searchGiphyContentHolder = LazyKt.lazy(new SearchGiphyContentInitializer(this, (byte) 3));
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // The registry starts in the initial state, and this moves it to created before the
        // constructor launches work into its coroutine scope.
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        Context context2 = getContext();
        context2.getClass();
        // getClass() acts as a null check on the context, and the logger is fetched from the
        // application component through its entry point.
        this.injectedComponent = ((AppComponent) (StickerComponentAccessor) EntryPoints.get(context2, StickerComponentAccessor.class)).firebaseEventLogger();
        // Inflating with this view as root attaches the layout's children directly, so the lookups
        // below search inside this frame.
        LayoutInflater.from(context).inflate(R.layout.view_search_result, this);
        // Each required child is looked up in turn, and a missing one falls to the matching else
        // branch, which fails with that view's resource name.
        View findViewById = LifecycleScopes.findChildViewById(this, R.id.giphyView);
        if (findViewById != null) {
            GiphyGridView giphyGridView = (GiphyGridView) findViewById;
            View findViewById2 = LifecycleScopes.findChildViewById(this, R.id.pb_loading);
            if (findViewById2 != null) {
                ProgressBar progressBar = (ProgressBar) findViewById2;
                View findViewById3 = LifecycleScopes.findChildViewById(this, R.id.recycler_view);
                if (findViewById3 != null) {
                    RecyclerView recyclerView = (RecyclerView) findViewById3;
                    SearchToolbarBinding searchToolbarBinding = new SearchToolbarBinding(this, giphyGridView, progressBar, recyclerView);
                    this.binding = searchToolbarBinding;
                    // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
                    setBackgroundColor(-1);
                    giphyGridView.setCallback(new GiphyGridCallback(this));
                    // The configured search source picks either the Giphy grid or the list
                    switch (SearchSourceMappings.switchMap[0]) {
                        case 1:
                            giphyGridView.setVisibility(VISIBLE);
                            recyclerView.setVisibility(GONE);
                            break;
                        default:
                            giphyGridView.setVisibility(GONE);
                            recyclerView.setVisibility(VISIBLE);
                            break;
                    }
                    // The coroutine's scope comes from this view's own lifecycle registry, not
                    // from an activity or fragment.
                    CoroutineRunner.launch(LifecycleScopes.coroutineScope(getLifecycle()), null, null, new SuspendLambdaDispatcher((byte) 16, null, this), 3);
                    return;
                }
                String string = getResources().getResourceName(R.id.recycler_view);
                Preconditions.fail("Missing required view with ID: ".concat(string));
                // Either fail throws or the throw null that follows does, so construction never
                // completes without all three views.
                throw null;

            } else {
                String string = getResources().getResourceName(R.id.pb_loading);
                Preconditions.fail("Missing required view with ID: ".concat(string));
                throw null;
            }

        } else {
            String string = getResources().getResourceName(R.id.giphyView);
            Preconditions.fail("Missing required view with ID: ".concat(string));
            throw null;
        }
    }

    /**
     * Kotlin's lazy synchronizes by default, so concurrent first callers still get a single
     * instance.
     */
    private final StateFlow getSearchGiphyContent() {
        return (StateFlow) this.searchGiphyContentHolder.getValue();
    }

    /**
     * A static accessor that lets other code in the package reach the private lazy getter.
     */
    public static final StateFlow getSearchContent(SearchResultView searchResultView) {
        return searchResultView.getSearchGiphyContent();
    }

    public final void sendGif(Media media) {
        File file;
        String gifUrl;
        String id = media.getId();
        // The media id is the cache key, for example id "abc" maps to cacheDir/gif_cache/abc.gif,
        // so a GIF already saved there is not downloaded again.
        file = new File(new File(getContext().getCacheDir(), "gif_cache"), id + ".gif");
        if (file.exists()) {
            LatinIME latinIME = keyboardActionListener;
            if (latinIME != null) {
                String path = file.getPath();
                // Commits the cached file with MIME type image/gif, but only when a listener has
                // been set.
                latinIME.commitFile(path, "image/gif", file);
            }
        } else {
            // The toast tells the user that sending has started while the download runs in the
            // background.
            Toast.makeText(getContext(), R.string.sending, Toast.LENGTH_SHORT).show();
            RequestBuilder requestBuilder = Glide.with(getContext()).asFile();
            Image original = media.getImages().getOriginal();
            if (original != null) {
                gifUrl = original.getGifUrl();
            } else {
                gifUrl = null;
            }
            RequestBuilder gifRequest = requestBuilder.load(gifUrl);
            // FileDownloadCallback receives the target cache file and this view, to act once Glide
            // has fetched the file.
            gifRequest.into(new FileDownloadCallback(file, this, (byte) 1));
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        KotlinIntrinsics.throwUninitializedProperty("mLifecycleRegistry");
        throw null;
    }

    /**
     * The listener must be a LatinIME, because any other implementation fails the cast, and a null
     * fails at getClass().
     */
    public final void setKeyboardActionListener(KeyboardActionListener listener) {
        listener.getClass();
        this.keyboardActionListener = (LatinIME) listener;
    }
}
