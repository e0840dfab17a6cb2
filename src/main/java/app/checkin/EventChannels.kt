@file:JvmName("EventChannels")

package app.checkin

import kotlinx.coroutines.channels.SendChannel

/**
 * Java access to [SendChannel.trySend]: hands [event] to a collector that is waiting right now;
 * without one the event is dropped (SeatSelectionViewModel's finish event).
 */
fun <E> sendIfWaiting(channel: SendChannel<E>, event: E) {
    channel.trySend(event)
}
