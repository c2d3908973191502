// Stand-in for the KS ad SDK: its one ad loads at once and plays through to the reward and the close.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Collections;

public class KsAdSDK {
    public static int ecpm = -1;

    public static KsLoadManager getLoadManager() {
        return (scene, listener) -> listener.onRewardVideoAdLoad(Collections.singletonList(new Ad()));
    }

    private static class Ad implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public int getECPM() {
            return ecpm;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            listener.onVideoPlayStart();
            listener.onRewardVerify();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }
    }
}
