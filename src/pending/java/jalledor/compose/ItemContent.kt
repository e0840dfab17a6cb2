/*
 * Draws a list header item with a clear button state and an action callback. The clear action is
 * remembered in the composer, so the same lambda is reused across recompositions until its inputs
 * change.
 */
package jalledor.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

internal class ItemContent(
    private val showClear: Boolean,
    private val query: MutableState<String>,
    private val onClear: () -> Unit,
    private val onAction: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -951048100, changed, -1,
                    "db.vendo.android.vendigator.view.jalledor.compose.JalledorList.<anonymous>.<anonymous>.<anonymous> (JalledorUi.kt:171)"
                )
            }
            composer.startReplaceableGroup(100629538)
            // Checked again on every run, so a new query state or a new onClear instance replaces
            // the cached lambda.
            val invalid = composer.changed(query) or composer.changedInstance(onClear)
            var clearAction = composer.rememberedValue()
            // Composer.Empty means nothing is cached yet, as on the first composition.
            if (invalid || clearAction === Composer.Empty) {
                // Clears the query text first, then calls onClear.
                clearAction = {
                    query.value = ""
                    onClear()
                }
                composer.updateRememberedValue(clearAction)
            }
            composer.endReplaceableGroup()
            // The cast holds because the slot holds either this lambda or the one cached on an
            // earlier run.
            ListHeader(showClear, clearAction as () -> Unit, onAction, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
