/*
 * Kotlin suspend function in Java form that handles one PageUpdate.
 */
package app.events;

import kotlin.coroutines.Continuation;
import page.PageUpdate;

public interface SuspendPageListener extends EventListener2 {
    Object handlePage(PageUpdate pageUpdate, Continuation continuation);
}
