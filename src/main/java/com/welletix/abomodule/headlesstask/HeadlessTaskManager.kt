/*
 * Keeps a process-wide set of listeners and notifies each one when dispatch runs, with access
 * guarded by a shared lock. Because it is a set, a listener added twice is notified once.
 */
package com.welletix.abomodule.headlesstask

import java.util.Collections
import java.util.HashSet

object HeadlessTaskManager {
    private val EVENT_MUTEX = Object()

    var eventListeners = Collections.synchronizedSet(HashSet<HeadlessTaskRegisteredEvent>())

    fun addEventListener(
        event: HeadlessTaskRegisteredEvent
    ) {
        synchronized(EVENT_MUTEX) {
            eventListeners.add(event)
        }
    }

    fun removeEventListener(
        event: HeadlessTaskRegisteredEvent
    ) {
        synchronized(EVENT_MUTEX) {
            eventListeners.remove(event)
        }
    }

    fun dispatch() {
        // Copies the set under the lock and calls the listeners outside it, so a listener can add
        // or remove listeners without disturbing the loop.
        val listeners = synchronized(EVENT_MUTEX) {
            HashSet(eventListeners)
        }
        for (listener in listeners) {
            listener.onHeadlessTaskRegistered()
        }
    }
}
