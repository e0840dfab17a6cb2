// Stand-in for the Optimizely SDK's user context (com.optimizely.ab:core-api). Flags of the
// project config are decided as off (no rollout rules are evaluated here).
package com.optimizely.ab;

import com.optimizely.ab.config.ProjectConfig;
import com.optimizely.ab.optimizelydecision.OptimizelyDecision;

public class OptimizelyUserContext {
    private final String userId;
    private final ProjectConfig projectConfig;

    public OptimizelyUserContext(String userId, ProjectConfig projectConfig) {
        this.userId = userId;
        this.projectConfig = projectConfig;
    }

    public String getUserId() {
        return userId;
    }

    public OptimizelyDecision decide(String flagKey) {
        boolean known = projectConfig.getFeatureKeyMapping().containsKey(flagKey);
        return new OptimizelyDecision(known ? "off" : null, false, flagKey, userId);
    }
}
