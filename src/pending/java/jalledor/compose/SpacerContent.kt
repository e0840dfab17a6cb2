/*
 * Draws the list footer followed by fixed space below it. Like the header item, it skips its whole
 * group when the composer allows skipping and the masked flags show no change.
 */
package jalledor.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

internal class SpacerContent(
    private val showSpacer: Boolean,
    private val onSpacer: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    751890131, changed, -1,
                    "db.vendo.android.vendigator.view.jalledor.compose.JalledorList.<anonymous>.<anonymous>.<anonymous> (JalledorUi.kt:191)"
                )
            }
            // Comes before the spacer, so the 20 dp gap ends up under the footer.
            ListFooter(showSpacer, onSpacer, composer, 0)
            Spacer(Modifier.height(20.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
