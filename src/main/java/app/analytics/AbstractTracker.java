/*
 * Declares the abstract tracking operations for events, page views, consent and clearing that
 * concrete AnalyticsTracker implementations supply.
 */
package app.analytics;

import java.util.Map;

import app.optimizely.AnalyticsTracker;

public abstract class AbstractTracker implements AnalyticsTracker {
    public abstract void trackEvent(String eventName, Map<String, ?> data);
    public abstract void trackView(String pageName, Map<String, ?> data);
    public abstract void setConsentEnabled(boolean enable);
    public abstract void clearTracking();
}
