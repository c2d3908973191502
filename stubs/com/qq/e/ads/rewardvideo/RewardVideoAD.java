// Stand-in for the YLH ad SDK: the ad loads at once and plays through to the reward and the close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import java.util.HashMap;

public class RewardVideoAD {
    public static int ecpm = -1;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADLoad();
    }

    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onReward(new HashMap<>());
        listener.onVideoComplete();
        listener.onADClose();
    }

    public int getECPM() {
        return ecpm;
    }
}
