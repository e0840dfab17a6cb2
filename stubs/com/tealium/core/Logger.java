// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// its log facade; lines go to the Android log.
package com.tealium.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Logs a developer line under the tag. */
    public static void dev(String tag, String message) {
        Log.d(tag, message);
    }
}
