/*
 * Runs the activity under Robolectric with a local HTTP server that records each report body. The
 * JS bridge calls are read back from the log under the bridge's tag. The ad classes used in tests
 * load and play synchronously, so each test can assert right after showVideo returns.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Vector;

import org.cocos2dx.javascript.ad_ks.KSRewardAdListener;
import org.cocos2dx.javascript.ad_ylh.YLHRewardADListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Vector is used because the server's handler thread appends to it while the test thread reads
     * it.
     */
    private final List<String> reports = new Vector<>();
    private HttpServer server;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The chosen port is read back when serverUrl is
        // set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            reports.add(new String(exchange.getRequestBody().readAllBytes()));
            // A length of -1 sends the reply with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        ZTool.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // setup() runs onCreate, which fills the static fields that showVideo depends on.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static List<String> jsCalls() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(log -> log.msg).toList();
    }

    @Test
    public void ylhVideo() {
        // The test expects this value to appear as ecpm=37 in the report.
        RewardVideoAD.ecpm = 37;
        AppActivity.showVideo("ylh", true);
        // isNormal true maps to onVideoSucceed, and false maps to onVideoSucceedMulti, as ksVideo
        // shows.
        assertEquals(List.of("sdk.onVideoSucceed('ylh')"), jsCalls());
        assertEquals(List.of("type=ylh&status=1&ecpm=37"), reports);
        assertFalse(activity.videoYLH.isShowAd);
    }

    @Test
    public void ylhIgnoresShowWhileShowingAndErrorClearsFlagWithToast() {
        // Presetting the flag acts like a show already in progress, so this request makes no
        // bridge call.
        activity.videoYLH.isShowAd = true;
        AppActivity.showVideo("ylh", true);
        assertEquals(List.of(), jsCalls());
        new YLHRewardADListener(activity.videoYLH).onError(new AdError(5004, "no ad"));
        assertFalse(activity.videoYLH.isShowAd);
        assertEquals("onError, error code: 5004, error msg: no ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ksVideo() {
        AppActivity.showVideo("ks", false);
        assertEquals(List.of("sdk.onVideoSucceedMulti('ks')"), jsCalls());
        assertEquals(List.of("type=ks&status=1&ecpm=0"), reports);
        assertFalse(activity.videoKS.isShowAd);
    }

    @Test
    public void ksPlayErrorFreesTheNextShow() {
        activity.videoKS.isShowAd = true;
        // The play error clears the preset flag, so the next show goes ahead. A null ad is enough
        // for this path.
        new KSRewardAdListener(activity.videoKS, null).onVideoPlayError(1, 0);
        AppActivity.showVideo("ks", true);
        assertEquals(List.of("sdk.onVideoSucceed('ks')"), jsCalls());
    }

    @Test
    public void rewardReachesJsWhenTheServerIsDown() {
        // With the server down the report fails, but the test expects the reward to reach JS
        // anyway.
        server.stop(0);
        AppActivity.showVideo("ylh", false);
        assertEquals(List.of("sdk.onVideoSucceedMulti('ylh')"), jsCalls());
    }
}
