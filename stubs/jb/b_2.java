// Stand-in for the Evtetra performance/ANR reporting SDK (its minified entry class, imported by
// tracking2/EvtetraInitializer as jb.b_2), which no registry serves. Records the configuration it
// is started with and hands its log lines to the registered listener.
package jb;

import android.app.Application;
import android.util.Log;

public final class b_2 {
    private static kb.b_2 configuration;
    private static c_2 logListener;

    private b_2() {
    }

    /** Starts reporting for the application with the given configuration. */
    public static synchronized void I(Application application, kb.b_2 config) {
        configuration = config;
        log(Log.INFO, "Evtetra", "started, reporting to " + config.getReportingUrl());
    }

    /** Registers the listener that receives the SDK's log lines. */
    public static synchronized void E(c_2 listener) {
        logListener = listener;
    }

    public static synchronized boolean isStarted() {
        return configuration != null;
    }

    private static void log(int level, String tag, String message) {
        if (logListener != null) {
            logListener.a(level, tag, message, null);
        }
    }
}
