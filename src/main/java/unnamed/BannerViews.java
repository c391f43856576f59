/*
 * Holds six views of one inflated banner layout in final fields, set once in the constructor, so
 * callers reach each child directly instead of looking it up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of view_banner_ads.
 */
public final class BannerViews {
    public final View root;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;
    public final LinearLayoutCompat contentView;
    public final AppCompatTextView tvAdAlertBottom;
    public final AppCompatTextView tvAdAlertTop;

    /**
     * Stores each argument as given, with no null check or type test.
     */
    public BannerViews(View root, FrameLayout adContainer, FrameLayout loadingView, LinearLayoutCompat contentView, AppCompatTextView tvAdAlertBottom, AppCompatTextView tvAdAlertTop) {
        this.root = root;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.tvAdAlertBottom = tvAdAlertBottom;
        this.tvAdAlertTop = tvAdAlertTop;
    }
}
