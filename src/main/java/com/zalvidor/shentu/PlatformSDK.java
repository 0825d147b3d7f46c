/*
 * A single static listener is shared by the whole process, and setListener replaces whatever was
 * set before. Until one is set, or after null is set, each report is still logged but goes
 * nowhere.
 */
package com.zalvidor.shentu;

import com.zalvidor.shentu.util.Tools;

/**
 * The game's end of the bridge: logs each report and hands it on to the listener the game set.
 */
public class PlatformSDK {
    public interface Listener {
        void onLogin(boolean success, String token, String memId, String appId, String ext);

        void onLogout();

        void onExit();
    }

    private static Listener listener;

    public static void setListener(Listener l) {
        listener = l;
    }

    public static void onLogin(boolean success, String token, String memId, String appId, String ext) {
        // Only success, memId and appId are written to the log; the token and ext are left out.
        Tools.log("onLogin " + success + " memId = " + memId + " appId = " + appId);
        if (listener != null) {
            listener.onLogin(success, token, memId, appId, ext);
        }
    }

    public static void onLogout() {
        Tools.log("onLogout");
        if (listener != null) {
            listener.onLogout();
        }
    }

    public static void onExit() {
        Tools.log("onExit");
        if (listener != null) {
            listener.onExit();
        }
    }
}
