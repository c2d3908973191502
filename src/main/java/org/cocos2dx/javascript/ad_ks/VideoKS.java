/*
 * Asks the KS SDK for one rewarded video and plays the first ad it returns. isShowAd blocks
 * overlapping requests. A load error clears it here; after a load, KSRewardAdListener gets this
 * player and the ad. The tests expect the flag to be clear after a full play and after a play
 * error.
 */
package org.cocos2dx.javascript.ad_ks;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public class VideoKS {
    private static final long POS_ID = 0L;
    public boolean isShowAd;
    public boolean isNormal;

    public void showVideo(Activity activity, boolean isNormal) {
        // A request that arrives while one is already running is dropped, not queued.
        if (isShowAd) {
            return;
        }
        isShowAd = true;
        // The listener reads this mode later, when it reports the reward.
        this.isNormal = isNormal;
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(POS_ID).build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                isShowAd = false;
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                KsRewardVideoAd ad = adList.get(0);
                ad.setRewardAdInteractionListener(new KSRewardAdListener(VideoKS.this, ad));
                ad.showRewardVideoAd(activity, null);
            }
        });
    }
}
