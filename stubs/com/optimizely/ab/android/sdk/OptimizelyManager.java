// Stand-in for the Optimizely Android SDK's manager (com.optimizely.ab:android-sdk), which no
// registry here serves. It holds the SDK key and intervals; with no datafile service to reach and
// none cached, initialising yields a client that is not valid, so every flag falls back to off.
package com.optimizely.ab.android.sdk;

import android.content.Context;

import com.optimizely.ab.android.datafile_handler.DatafileConfig;
import com.optimizely.ab.android.datafile_handler.DatafileHandler;

import java.util.concurrent.TimeUnit;

public class OptimizelyManager {
    private final String sdkKey;
    private final DatafileConfig datafileConfig;
    private final DatafileHandler datafileHandler = new DatafileHandler();
    private OptimizelyClient client = new OptimizelyClient(null);

    OptimizelyManager(String sdkKey) {
        this.sdkKey = sdkKey;
        this.datafileConfig = new DatafileConfig(sdkKey);
    }

    public static Builder builder() {
        return new Builder();
    }

    public synchronized OptimizelyClient getOptimizely() {
        return client;
    }

    /** The cached datafile of this SDK key, or null when none was downloaded. */
    public String getDatafile(Context context, Integer datafileRes) {
        return datafileHandler.loadSavedDatafile(context, datafileConfig);
    }

    public boolean isDatafileCached(Context context) {
        return getDatafile(context, null) != null;
    }

    /** Initialises synchronously from the given datafile. */
    public synchronized OptimizelyClient initialize(Context context, String datafile) {
        client = new OptimizelyClient(datafile);
        return client;
    }

    /** Initialises from the cached datafile and reports the client to the listener. */
    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        listener.onStart(initialize(context, getDatafile(context, datafileRes)));
    }

    public DatafileHandler getDatafileHandler() {
        return datafileHandler;
    }

    public DatafileConfig getDatafileConfig() {
        return datafileConfig;
    }

    public synchronized void stop(Context context) {
        client = new OptimizelyClient(null);
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public static class Builder {
        private String sdkKey;
        private long datafileDownloadIntervalMinutes;
        private long eventDispatchIntervalMinutes;
        private long segmentCacheTimeoutMinutes;

        public Builder withSDKKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder withDatafileDownloadInterval(long interval, TimeUnit unit) {
            this.datafileDownloadIntervalMinutes = unit.toMinutes(interval);
            return this;
        }

        public Builder withEventDispatchInterval(long interval, TimeUnit unit) {
            this.eventDispatchIntervalMinutes = unit.toMinutes(interval);
            return this;
        }

        public Builder withODPSegmentCacheTimeout(long interval, TimeUnit unit) {
            this.segmentCacheTimeoutMinutes = unit.toMinutes(interval);
            return this;
        }

        public OptimizelyManager build(Context context) {
            return new OptimizelyManager(sdkKey);
        }
    }
}
