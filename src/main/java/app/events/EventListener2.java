/*
 * Method-less marker that this package's listener interfaces extend, keying Messenger events.
 */
package app.events;

import java.util.EventListener;

public interface EventListener2 extends EventListener {
}
