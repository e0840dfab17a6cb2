/*
 * Combines the listener interfaces, Callbacks.EventCallback and EventSource into one type, and
 * adds addListener for Messenger events.
 */
package app.events;

import callbacks.Callbacks;

public interface EventRouter extends PageChangeListener, SuspendPageListener, RequestHandler, PageLoadListener, PageUpdateListener, RequestEventListener, MessageListener, ActivityListener, ScriptListener, ClassListener, DurationListener, TickListener, ConfigListener, EventListener2, TextListener, Callbacks.EventCallback, EventSource {
    void addListener(Messenger messenger);
}
