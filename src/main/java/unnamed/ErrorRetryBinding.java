/*
 * Holds the views that a screen needs for its error and retry states: a root view plus three child
 * views, under fixed field names. The static bind method finds the children by id and builds the
 * binding. The other constructors take different sets of views and map them onto the same fields.
 * Each constructor stores a rootType code. getRoot reads that code and casts the root view to the
 * layout class that constructor received, so the kind of root depends on how the binding was made.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;
import com.google.android.material.appbar.AppBarLayout;

public final class ErrorRetryBinding implements BindingHolder {
    /**
     * Selects which cast getRoot applies: 0 for LinearLayout, 1 ConstraintLayout, 2 none, 3
     * CardView, 4 FrameLayout, 5 AppBarLayout, and any other value RootLayoutView.
     */
    public final byte rootType;

    public final View rootView;
    public final View errorView;
    public final View loadingView;
    public final View retryView;

    public ErrorRetryBinding(FrameLayout rootView, ImageView loadingView, FrameLayout retryView, TextView errorView) {
        rootType = 4;
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.retryView = retryView;
        this.errorView = errorView;
    }

    /**
     * Looks up the views in a fixed order and stops at the first one that is absent, so id always
     * names the view that failed.
     */
    public static ErrorRetryBinding bind(View rootView) {
        int id = R.id.errorMessage;
        TextView errorMessage = (TextView) LifecycleScopes.findChildViewById(rootView, R.id.errorMessage);
        if (errorMessage != null) {
            // Set before each lookup. If errorMessage is found but loadingAnimation is not, id
            // stays R.id.loadingAnimation and the message below names it.
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) LifecycleScopes.findChildViewById(rootView, R.id.loadingAnimation);
            if (loadingAnimation != null) {
                id = R.id.retryButton;
                Button retryButton = (Button) LifecycleScopes.findChildViewById(rootView, R.id.retryButton);
                if (retryButton != null) {
                    // The ConstraintLayout cast selects the ViewGroup constructor with rootType 1.
                    // That fills errorView, loadingView and retryView with the message, the
                    // animation and the button.
                    return new ErrorRetryBinding((ConstraintLayout) rootView, errorMessage, loadingAnimation, retryButton, (byte) 1);
                }
            }
        }
        // Reached only when a lookup returned null. If Preconditions.fail returns, bind returns
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View getRoot() {
        // Each cast throws ClassCastException when the stored root does not match its code.
        byte type = this.rootType;
        View view = this.rootView;
        switch (type) {
            case 0 -> {
                return (LinearLayout) view;
            }
            case 1 -> {
                return (ConstraintLayout) view;
            }
            // Code 2 does nothing and code 3 only casts, so both end at the return after the
            // switch, unchanged.
            case 2 -> {
            }
            case 3 -> {
                view = (CardView) view;
            }
            case 4 -> {
                return (FrameLayout) view;
            }
            case 5 -> {
                return (AppBarLayout) view;
            }
            default -> {
                return (RootLayoutView) view;
            }
        }
        return view;
    }

    /**
     * Stores the given code as it is, so the caller picks which cast getRoot applies.
     */
    public ErrorRetryBinding(ViewGroup rootView, View titleView, View subtitleView, View infoView, byte b) {
        this.rootType = b;
        this.rootView = rootView;
        this.errorView = titleView;
        this.loadingView = subtitleView;
        this.retryView = infoView;
    }

    /**
     * subtitleView is not stored: loadingView gets infoView and retryView gets bottomTextView.
     */
    public ErrorRetryBinding(LinearLayout rootView, TextView titleView, TextView subtitleView, TextView infoView, TextView bottomTextView) {
        rootType = 0;
        this.rootView = rootView;
        this.errorView = titleView;
        this.loadingView = infoView;
        this.retryView = bottomTextView;
    }

    /**
     * Of the video views passed in, only playPauseButton, muteButton and videoControls are kept,
     * as errorView, loadingView and retryView.
     */
    public ErrorRetryBinding(View rootView, VideoBufferingIndicator videoBufferingIndicator, ConstraintLayout controlsContainer, SimpleDraweeView giphySdkBrandingWatermark, TextView errorText, ConstraintLayout backButton, SurfaceView soundIndicator, TextView playPauseButton, ConstraintLayout muteButton, GPHVideoControls videoControls) {
        rootType = 2;
        this.rootView = rootView;
        this.errorView = playPauseButton;
        this.loadingView = muteButton;
        this.retryView = videoControls;
    }
}
