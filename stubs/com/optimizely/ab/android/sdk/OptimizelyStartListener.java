// Stand-in for the Optimizely Android SDK's start callback (com.optimizely.ab:android-sdk).
package com.optimizely.ab.android.sdk;

public interface OptimizelyStartListener {
    void onStart(OptimizelyClient optimizely);
}
