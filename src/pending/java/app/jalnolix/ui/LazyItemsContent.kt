/*
 * Draws one station row of a lazy list by looking up the station at the given position and passing
 * it, with the click handler, to JalnolixItem. The caller's changed flags are first completed with
 * the composer's own comparisons. The whole row is skipped when the combined flags show nothing
 * changed and the composer allows skipping.
 */
package app.jalnolix.ui

import jalnolix.ui.StationUiModel
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.model2.ImageSource

class LazyItemsContent(
    private val stations: List<StationUiModel>,
    private val onClick: Function1<StationUiModel, Unit>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    fun items(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Recompute the changed flags for the item scope and the index
        var dirty: Int
        // When the caller leaves the bits under mask 14 at zero, the composer decides: 4 marks the
        // scope as changed, 2 as unchanged.
        if (changed and 14 == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index is handled the same way under mask 112, using 32 for changed and 16 for
        // unchanged.
        if (changed and 112 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is running, so the start and end calls
            // stay paired around the item.
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // The index must be valid for stations, or the lookup throws before JalnolixItem is
            // called.
            JalnolixItem(stations[index], onClick, composer, (dirty and 14) shr 3 and 14 or ImageSource.stability)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        items(p1, p2, p3, p4)
    }
}
