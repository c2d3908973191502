/*
 * Posts a form-encoded status report to serverUrl, carrying the ad type, the status and the
 * current AppActivity.ecpm, and waits for the server's reply.
 */
package org.cocos2dx.javascript;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ZTool {
    // The game's server; tests and runs point it at a server on this machine.
    public static String serverUrl = "http://127.0.0.1:8080/video/status";

    public static void sendPostVideoStatus(String type, String status) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("type=" + type + "&status=" + status + "&ecpm=" + AppActivity.ecpm).getBytes("UTF-8"));
        }
        // Reading the response completes the exchange. HttpURLConnection throws IOException here
        // on an error status or when the server cannot be reached, so callers must handle that
        // failure.
        conn.getInputStream().close();
    }
}
