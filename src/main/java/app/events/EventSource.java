/*
 * Registers a listener of any EventListener2 subtype with its implementer.
 */
package app.events;

public interface EventSource {
    void register(EventListener2 listener);
}
