// Stand-in for the KS ad SDK: a loaded rewarded video and its callbacks.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Declares only the calls this app uses; the KS SDK interface also has others, such as isAdEnable.
 */
public interface KsRewardVideoAd {
    int getECPM();
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
    }
}
