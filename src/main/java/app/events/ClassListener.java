/*
 * Receives a Class value, which ClassListenerBinding delivers through onClassEvent.
 */
package app.events;

public interface ClassListener extends EventListener2 {
    void onClassEvent(Class cls);
}
