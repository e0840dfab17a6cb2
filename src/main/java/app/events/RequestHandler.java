/*
 * Kotlin suspend function in Java form that handles a raw list of values.
 */
package app.events;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RequestHandler extends EventListener2 {
    Object handleRequest(List list, Continuation continuation);
}
