/*
 * Abstraction over the Optimizely SDK: configure returns the wrapper, which is then used to
 * initialize, register listeners, look up flags and stop.
 */
package app.optimizely;

import android.content.Context;

import java.util.List;

public interface OptimizelyWrapper {
    OptimizelyWrapper configure(Context context, String sdkKey, long timeout);

    void addListeners(Context context, List receivers);

    List getFeatureKeys();

    String getVariation(String flagKey, String trackingIdentifier);

    boolean isAvailable(Context context);

    void startWithListeners(Context context, List receivers);

    void stop(Context context);
}
