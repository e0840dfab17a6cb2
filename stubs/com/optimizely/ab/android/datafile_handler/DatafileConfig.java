// Stand-in for the Optimizely Android SDK's datafile config (com.optimizely.ab:android-sdk).
package com.optimizely.ab.android.datafile_handler;

public class DatafileConfig {
    private final String key;

    public DatafileConfig(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
