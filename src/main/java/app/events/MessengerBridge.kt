/*
 * Exposes an EventRouter as an EventSource, registering listeners at once but adding messengers
 * later from a background coroutine.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessengerBridge(private val router: EventRouter,
                      private val background: CoroutineScope) : EventSource {

    override fun register(listener: EventListener2) {
        router.register(listener)
    }

    fun bindMessenger(messenger: Messenger) {
        // Returns to the caller before addListener runs, so the messenger is not yet added right
        // after this call.
        background.launch {
            router.addListener(messenger)
        }
    }
}
