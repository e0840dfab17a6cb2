// Stand-in for the Optimizely SDK's decision notification (com.optimizely.ab:core-api).
package com.optimizely.ab.notification;

import java.util.Map;

/**
 * Unlike the SDK's class, it carries no notification type.
 */
public class DecisionNotification {
    private final String userId;
    private final Map<String, ?> attributes;
    private final Map<String, ?> decisionInfo;

    public DecisionNotification(String userId, Map<String, ?> attributes, Map<String, ?> decisionInfo) {
        this.userId = userId;
        this.attributes = attributes;
        this.decisionInfo = decisionInfo;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, ?> getAttributes() {
        return attributes;
    }

    public Map<String, ?> getDecisionInfo() {
        return decisionInfo;
    }
}
