/*
 * Holds the launch mode plus a separate kiosk flag, with a reset.
 */
package app.api;

public interface SelectionState {
    LaunchMode getLaunchMode();

    void setKiosk(boolean kiosk);

    boolean isKiosk();

    void setLaunchMode(LaunchMode launchMode);

    void reset();
}
