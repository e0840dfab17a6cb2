/*
 * Receives a long time value on each onTick call.
 */
package app.events;

public interface TickListener extends EventListener2 {
    void onTick(long time);
}
