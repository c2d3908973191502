/*
 * Runs the game's activity, stores itself in static fields so static entry points can reach it,
 * keeps the eCPM text that status reports carry, and sends each rewarded-video request to one of
 * two ad players, chosen by type, on the UI thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.ad_ks.VideoKS;
import org.cocos2dx.javascript.ad_ylh.VideoYLH;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity gAppactivity;
    public static Activity gActivity;
    public static String ecpm = "0";
    public VideoYLH videoYLH = new VideoYLH();
    public VideoKS videoKS = new VideoKS();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gAppactivity = this;
        gActivity = this;
    }

    public static void setEcpm(String value) {
        ecpm = value;
    }

    /**
     * Only "ylh" and "ks" do anything; any other type is ignored. This needs onCreate to have run
     * first, because it reads gAppactivity.
     */
    public static void showVideo(final String type, final boolean isNormal) {
        gAppactivity.runOnUiThread(() -> {
            if ("ylh".equals(type)) {
                gAppactivity.videoYLH.showVideo(gActivity, isNormal);
            } else if ("ks".equals(type)) {
                gAppactivity.videoKS.showVideo(gActivity, isNormal);
            }
        });
    }
}
