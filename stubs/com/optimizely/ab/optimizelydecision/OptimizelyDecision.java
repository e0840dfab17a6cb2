// Stand-in for the Optimizely SDK's decision (com.optimizely.ab:core-api).
package com.optimizely.ab.optimizelydecision;

/**
 * Unlike the SDK's decision, it lacks variables, rule key and reasons.
 */
public class OptimizelyDecision {
    private final String variationKey;
    private final boolean enabled;
    private final String flagKey;
    private final String userId;

    public OptimizelyDecision(String variationKey, boolean enabled, String flagKey, String userId) {
        this.variationKey = variationKey;
        this.enabled = enabled;
        this.flagKey = flagKey;
        this.userId = userId;
    }

    public String getVariationKey() {
        return variationKey;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getFlagKey() {
        return flagKey;
    }
}
