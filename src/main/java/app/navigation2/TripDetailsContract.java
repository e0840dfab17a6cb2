/*
 * Exposes screen state as SingleEventLiveData and accepts raw maps for analytics tracking.
 */
package app.navigation2;

import app.auth.SingleEventLiveData;

import java.util.Map;

public interface TripDetailsContract {
    SingleEventLiveData getScreenState();

    void trackAnalytics(Map map);
}
