/*
 * Builds a new YLH rewarded-video ad for each request and starts loading it. The same isShowAd
 * guard as the KS player drops overlapping requests, and YLHRewardADListener receives this player.
 */
package org.cocos2dx.javascript.ad_ylh;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class VideoYLH {
    private static final String POS_ID = "YLH_REWARD_POS_ID";
    public RewardVideoAD rewardVideoAD;
    public boolean isShowAd;
    public boolean isNormal;

    public void showVideo(Activity activity, boolean isNormal) {
        if (isShowAd) {
            return;
        }
        isShowAd = true;
        this.isNormal = isNormal;
        rewardVideoAD = new RewardVideoAD(activity, POS_ID, new YLHRewardADListener(this));
        rewardVideoAD.loadAD();
    }
}
