/*
 * Drives a reward video ad and relays its callbacks to the game, using shared fields on a VideoYLH
 * instance. Loading and showing happen as one step, because onADLoad shows the ad at once.
 * onADShow resets the reported eCPM to "0", and onReward sets the real value, clears isShowAd,
 * calls a JS success function chosen by videoYLH.isNormal and posts a "1" status. Completion,
 * close and error also clear isShowAd, and an error is shown to the user as a long Toast.
 */
package org.cocos2dx.javascript.ad_ylh;

import android.util.Log;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class YLHRewardADListener implements RewardVideoADListener {
    private static final String TAG = YLHRewardADListener.class.getSimpleName();
    /**
     * Holds the ad object and the isShowAd and isNormal flags that the callbacks read and write.
     */
    public VideoYLH videoYLH;

    public YLHRewardADListener(VideoYLH videoYLH) {
        this.videoYLH = videoYLH;
    }

    @Override
    public void onADLoad() {
        Log.d(TAG, "onADLoad");
        // Unlike onReward, this line does not check rewardVideoAD for null, so it must be set
        // before the load completes.
        videoYLH.rewardVideoAD.showAD();
    }

    @Override
    public void onVideoCached() {
        Log.d(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
        AppActivity.setEcpm("0");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.d(TAG, "onReward");
        if (videoYLH.rewardVideoAD!=null){
            // Clamping reports a negative eCPM such as -1 as "0".
            AppActivity.setEcpm(""+Math.max(0,videoYLH.rewardVideoAD.getECPM()));
        }
        // Cleared on reward, before close, so the flag drops as soon as the reward is granted.
        videoYLH.isShowAd = false;
        // Both branches post to the GL thread, where the Cocos JS engine runs.
        if (videoYLH.isNormal){
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String jsCallStr = "sdk.onVideoSucceed('ylh')";//脚本语言
                    Log.i(TAG, "YLH onRewardArrived func:" + jsCallStr);
                    Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);//执行js
                }
            });
        }else{
            AppActivity.gAppactivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String jsCallStr = "sdk.onVideoSucceedMulti('ylh')";//脚本语言
                    Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);//执行js
                }
            });
        }
        // An IOException here is only printed, and the reward has already gone to JS.
        try {
            ZTool.sendPostVideoStatus("ylh", "1");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onADClick() {
        Log.d(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.d(TAG, "onVideoComplete");
        videoYLH.isShowAd = false;
    }

    @Override
    public void onADClose() {
        Log.d(TAG, "onADClose");
        videoYLH.isShowAd = false;
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onError(AdError adError) {
        videoYLH.isShowAd = false;
        Log.d(TAG, "onError");
        // With code 12 this yields "onError, error code: 12, error msg: " followed by the SDK
        // message.
        final String adErrorStr = String.format(
                Locale.getDefault(),
                "onError, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg()
        );
        Toast.makeText(AppActivity.gActivity, adErrorStr, Toast.LENGTH_LONG).show();
    }
}
