// Stand-in for the Giphy SDK's GiphyGridView (GIF service, not served): a grid of the GIFs that
// match its content's search query in the GIF index served by this machine (Giphy.getBaseUrl:
// <base URL>index.json, a JSON array of {"id", "title", "url"}, each url relative to the base
// URL). A GIF matches when every word of the query is a word of its title, letter case aside.
// The search runs off the main thread; the callback hears the count, and a tapped GIF is picked.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.pagination.GPHContent;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiphyGridView extends FrameLayout {
    private static final int COLUMNS = 3;
    private static final ExecutorService SEARCHES = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GridLayout grid;
    private GPHGridCallback callback;
    private GPHContent content;

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(grid);
        addView(scrollView);
    }

    public void setCallback(GPHGridCallback callback) {
        this.callback = callback;
    }

    public GPHGridCallback getCallback() {
        return callback;
    }

    public void setContent(GPHContent content) {
        this.content = content;
        grid.removeAllViews();
        String baseUrl = Giphy.INSTANCE.getBaseUrl(getContext());
        SEARCHES.execute(() -> {
            List<Media> found = search(baseUrl, content.getSearchQuery());
            mainHandler.post(() -> show(content, found));
        });
    }

    public GPHContent getContent() {
        return content;
    }

    /** The GIFs found for shown, unless another content came since. */
    private void show(GPHContent shown, List<Media> found) {
        if (shown != content) {
            return;
        }
        int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        for (Media media : found) {
            ImageView cell = new ImageView(getContext());
            cell.setContentDescription(media.getId());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setOnClickListener(view -> {
                if (callback != null) {
                    callback.didSelectMedia(media);
                }
            });
            Glide.with(cell).load(media.getImages().getOriginal().getGifUrl()).into(cell);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            grid.addView(cell, params);
        }
        if (callback != null) {
            callback.contentDidUpdate(found.size());
        }
    }

    private static List<Media> search(String baseUrl, String query) {
        List<Media> found = new ArrayList<>();
        List<String> queryWords = words(query);
        try {
            URL base = new URL(baseUrl);
            URLConnection connection = new URL(base, "index.json").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            JSONArray gifs;
            try (InputStream in = connection.getInputStream()) {
                gifs = new JSONArray(new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8));
            }
            for (int i = 0; i < gifs.length(); i++) {
                JSONObject gif = gifs.getJSONObject(i);
                if (words(gif.optString("title")).containsAll(queryWords)) {
                    String url = new URL(base, gif.getString("url")).toString();
                    found.add(new Media(gif.getString("id"), new Images(new Image(url))));
                }
            }
        } catch (Exception e) {
            Log.w("GiphyGridView", "GIF search failed: " + query, e);
            found.clear();
        }
        return found;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("\\W+")));
        words.remove("");
        return words;
    }
}
