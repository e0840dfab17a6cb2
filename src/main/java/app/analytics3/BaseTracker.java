/*
 * Base for analytics trackers: lifecycle hooks and an event call, plus a static helper that fills
 * in default arguments for that call.
 */
package app.analytics3;

import android.content.Context;

import java.util.Map;

import app.optimizely.AnalyticsTracker;

public abstract class BaseTracker implements AnalyticsTracker {
    public abstract void start(Context context);

    public abstract void stop(Context context);

    public abstract void pause();

    public abstract void resume();

    public abstract void setTracking(Context context, boolean enabled);

    // Passes null for every optional argument whose bit is set in mask.
    public static void trackEvent$default(BaseTracker baseTracker, String eventToken, Map attributes, String orderId, Double revenue, int mask, Object handler) {
        // A non-null handler marks a super call with default arguments, which is refused.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
        }
        // Bit 2 nulls attributes, bit 4 nulls orderId and bit 8 nulls revenue. For example, mask
        // 12 keeps attributes and nulls the other two, and the token is always passed.
        baseTracker.trackEvent(eventToken, (mask & 2) != 0 ? null : attributes, (mask & 4) != 0 ? null : orderId, (mask & 8) != 0 ? null : revenue);
    }

    public abstract void trackEvent(String eventToken, Map<String, String> attributes, String orderId, Double revenue);
}
