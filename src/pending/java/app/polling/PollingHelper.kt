package app.polling

import app.store.ConfirmPasswordContext
import app.store.LocalStore
import app.store.TripItemChecks
import app.store.TripItemKind
import app.store.TripsPhase
import app.store.TripsState
import app.store.TripsStatus
import app.tracking.removeAfterDelay
import app.tracking.runCollecting

// Waits until the status is ready and every item is of the primary kind and valid.
private suspend fun LocalStore.awaitTripsReady(): TripsState {
    var state = tripsOn(TripsPhase.Main)

    // An empty item list does not pass this check, although all() is true when there are no items.
    while (!(TripsStatus.isReady(state.status) && state.items.isNotEmpty() && state.items.all {
            it.kind == TripItemKind.Primary
                    && TripItemChecks.isValid(it)
        })) {
        state = tripsOn(TripsPhase.Main)
    }

    return state
}

suspend fun ConfirmPasswordContext.collectMatchingItems(filter: KonditionIconMapper) {
    runCollecting(this) { store ->
        val chunkState = GarnetiaType(store.viewConfiguration)
        var state = store.awaitTripsReady()
        while (true) {
            // Each round looks only at the first item of the ready state.
            var item = state.items[0]
            // Update runs before the branch, so kind() below reflects this state.
            chunkState.update(state)
            if (state.isFinal) {
                if (filter.accepts(item.id)) {
                    // The item is removed at once. The delayed block checks again with matches(),
                    // which is a separate test from accepts().
                    item.remove()
                    removeAfterDelay(store, item.delayMs()) {
                        if (filter.matches(it.id)) {
                            it.remove()
                        }
                    }
                }
            } else {
                // The counter's value picks which variant is passed to the filter.
                val s = when (chunkState.kind()) {
                    1 -> FragmentComponentImpl.Companion.forSingle()
                    2 -> FragmentComponentImpl.Companion.forDouble()
                    else -> FragmentComponentImpl.Companion.forMultiple()
                }
                if (filter.accepts(item.id, s)) {
                    item.remove()
                    removeAfterDelay(store, item.delayMs()) {
                        if (filter.matches(it.id, s)) {
                            it.remove()
                        }
                    }
                }
            }
            // The loop never ends on its own. It stops only when the call throws or the coroutine
            // is cancelled.
            state = store.awaitTripsReady()
        }
    }
}
