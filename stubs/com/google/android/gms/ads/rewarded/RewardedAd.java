// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): a load succeeds
// at once; show puts the plain placeholder over the activity (PlaceholderAd.showFullScreen), and a
// tap on it, the user having watched it, gives the reward and then dismisses it, as the SDK reports.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderAd;

public final class RewardedAd {
    private FullScreenContentCallback callback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        PlaceholderAd.showFullScreen(activity, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public String getType() {
                        return "reward";
                    }

                    @Override
                    public int getAmount() {
                        return 1;
                    }
                });
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
