/*
 * Receives a single duration value as a primitive long.
 */
package app.events;

public interface DurationListener extends EventListener2 {
    void onDuration(long duration);
}
