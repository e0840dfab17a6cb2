/*
 * Receives both page events, as PageUpdate values, and WebRequest values.
 */
package app.events;

import page.PageUpdate;
import web.WebRequest;

public interface RequestEventListener extends EventListener2 {
    void onPageEvent(PageUpdate pageUpdate);

    void onRequest(WebRequest webRequest);
}
