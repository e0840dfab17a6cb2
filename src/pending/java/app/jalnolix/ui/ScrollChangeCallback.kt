/*
 * Pointer-drag callback that hands each change's current position to syncQuickselector. It also
 * passes along the navigation event, the selected-character state, the stations, the sections, the
 * list state and the coroutine scope it holds.
 */
package app.jalnolix.ui

import e2.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

internal class ScrollChangeCallback(
    private val navigationEvent: NavigationEvent,
    private val state: MutableState<Character?>,
    private val stations: List<Station>,
    private val coroutineScope: CoroutineScope,
    private val sections: List<List<Station>>,
    private val listState: LazyListState,
) : Lambda<Unit>(2), Function2<PointerInputChange, Float, Unit> {
    fun onChange(change: PointerInputChange, delta: Float) {
        syncQuickselector(navigationEvent, state, stations, coroutineScope, sections, listState, change.position)
    }

    /**
     * invoke only forwards to onChange, so every drag update resyncs the quickselector.
     */
    override fun invoke(p1: PointerInputChange, p2: Float) {
        onChange(p1, p2)
    }
}
