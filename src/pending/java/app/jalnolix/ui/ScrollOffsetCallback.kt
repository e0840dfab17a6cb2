/*
 * Takes an Offset and passes it to syncQuickselector with the same held navigation event,
 * character state, station lists, list state and coroutine scope as the drag callback.
 */
package app.jalnolix.ui

import e2.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class ScrollOffsetCallback(
    private val navigationEvent: NavigationEvent,
    private val state: MutableState<Character?>,
    private val stations: List<Station>,
    private val coroutineScope: CoroutineScope,
    private val sections: List<List<Station>>,
    private val listState: LazyListState,
) : Lambda<Unit>(1), Function1<Offset, Unit> {
    /**
     * Rebuilds the Offset from its packed Long form, so update and invoke send the same position.
     */
    fun update(packed: Long) {
        syncQuickselector(navigationEvent, state, stations, coroutineScope, sections, listState, Offset(packed))
    }

    override fun invoke(p1: Offset) {
        update(p1.packedValue)
    }
}
