/*
 * Declares three callbacks, each named for switching off one tracking service.
 */
package app.zalvimex;

public interface TrackingListener {
    void disableAdjust();

    void disableOptimizely();

    void disableQualtrics();
}
