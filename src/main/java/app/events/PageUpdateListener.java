/*
 * Receives PageUpdate values, one per onPageUpdate call.
 */
package app.events;

import page.PageUpdate;

public interface PageUpdateListener extends EventListener2 {
    void onPageUpdate(PageUpdate pageUpdate);
}
