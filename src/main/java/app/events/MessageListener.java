/*
 * Receives MessageEvent values, one per onMessage call.
 */
package app.events;

import message.MessageEvent;

public interface MessageListener extends EventListener2 {
    void onMessage(MessageEvent messageEvent);
}
