// Stand-in for SoLoader (com.facebook.soloader), React Native's loader of its native libraries, which are not available
// here: init records that loading was set up; nothing native is loaded.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    private static volatile boolean initialized;

    private SoLoader() {
    }

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
