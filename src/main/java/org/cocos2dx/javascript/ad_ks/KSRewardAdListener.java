/*
 * Relays a reward video ad's playback callbacks to the game and to a status endpoint, using the
 * shared flags on a VideoKS instance. Every end-of-playback path (dismiss, error, play end, skip
 * to end) clears videoKS.isShowAd. onVideoPlayStart resets the reported eCPM to "0", and
 * onRewardVerify later overwrites it with the ad's real value. onRewardVerify then calls a JS
 * success function chosen by videoKS.isNormal and posts a "1" video status.
 */
package org.cocos2dx.javascript.ad_ks;

import android.util.Log;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class KSRewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = KSRewardAdListener.class.getSimpleName();
    /**
     * Shared state: the callbacks write isShowAd and read isNormal on this object.
     */
    public VideoKS videoKS;
    /**
     * Read only in onRewardVerify for the eCPM, which is skipped when this is null.
     */
    public KsRewardVideoAd rewardVideoAd;

    public KSRewardAdListener(VideoKS videoKS, KsRewardVideoAd rewardVideoAd) {
        this.videoKS = videoKS;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onAdClicked() {
        Log.e(TAG, "激励视频广告点击");
    }

    @Override
    public void onPageDismiss() {
        Log.e(TAG, "激励视频广告关闭");
        // Several callbacks clear the flag, so whichever fires first releases it, and later clears
        // do nothing more.
        videoKS.isShowAd = false;
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        Log.e(TAG, "激励视频广告播放出错");
        videoKS.isShowAd = false;
    }

    @Override
    public void onVideoPlayEnd() {
        Log.e(TAG, "激励视频广告播放完成");
        videoKS.isShowAd = false;
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
        Log.e(TAG, "激励视频广告跳过播放完成");
        videoKS.isShowAd = false;

    }

    @Override
    public void onVideoPlayStart() {
        Log.e(TAG, "激励视频广告播放开始");
        // A view that never reaches a reward keeps "0" as its eCPM.
        AppActivity.setEcpm("0");
    }

    @Override
    public void onRewardVerify() {
        if (rewardVideoAd!=null){
            // Negative eCPM values are clamped, so -1 is reported as "0".
            AppActivity.setEcpm(""+Math.max(0,rewardVideoAd.getECPM()));
        }
        Log.e(TAG, "激励视频广告获取激励");
        // JS is evaluated on the Cocos GL thread, so the call is posted there rather than made on
        // the SDK callback thread.
        if (videoKS.isNormal) {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String jsCallStr = "sdk.onVideoSucceed('ks')";//脚本语言
                    Log.i(TAG, "KS onRewardArrived func:" + jsCallStr);
                    Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);//执行js
                }
            });
        } else {
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String jsCallStr = "sdk.onVideoSucceedMulti('ks')";//脚本语言
                    Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);//执行js
                }
            });
        }
        // A failed post is only printed, and the JS reward has already been queued by then.
        try {
            ZTool.sendPostVideoStatus("ks", "1");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        Log.e(
                TAG,
                "激励视频广告分阶段获取激励，当前任务类型为taskType："
                        + taskType
                        + "，当前完成任务类型为currentTaskStatus："
                        + currentTaskStatus
        );
    }

    @Override
    public void onExtraRewardVerify(int extraRewardType) {
        Log.e(TAG, "激励视频广告获取额外奖励:" + extraRewardType);

    }
}
