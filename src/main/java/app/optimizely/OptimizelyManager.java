/*
 * Contract for reading feature keys and flag variations, and for starting or stopping.
 */
package app.optimizely;

import java.util.List;

public interface OptimizelyManager {
    List getFeatureKeys();

    String getFlagVariation(String flagKey);

    void start();

    void stop();
}
