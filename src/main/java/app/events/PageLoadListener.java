/*
 * Receives the PageUpdate that describes a loaded page.
 */
package app.events;

import page.PageUpdate;

public interface PageLoadListener extends EventListener2 {
    void onPageLoaded(PageUpdate pageUpdate);
}
