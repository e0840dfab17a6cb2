// Stand-in for the Optimizely SDK's feature flag (com.optimizely.ab:core-api).
package com.optimizely.ab.config;

public class FeatureFlag {
    private final String key;

    public FeatureFlag(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
