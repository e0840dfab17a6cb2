/*
 * Receives the PageUpdate that describes a changed page.
 */
package app.events;

import page.PageUpdate;

public interface PageChangeListener extends EventListener2 {
    void onPageChanged(PageUpdate pageUpdate);
}
