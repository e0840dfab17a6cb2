/*
 * Draws the sticky header for one favorite group, fixed at construction, through
 * VerbundseitenHeader. The caller's changed flags decide whether the header is skipped. Otherwise
 * it is drawn, wrapped in trace events while tracing runs.
 */
package app.jalnolix.ui

import jalnolix.ui.FavoriteGroup
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class StickyHeaderContent(
    private val favoriteGroup: FavoriteGroup,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    fun content(stickyHeader: LazyItemScope, composer: Composer, changed: Int) {
        // Skipping happens only when the flags masked with 81 equal 16 and the composer is
        // skipping.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1775624211,
                    changed,
                    -1,
                    "db.vendo.android.vendigator.feature.jalnolix.view.compose.JalnolixList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JalnolixListUi.kt:110)"
                )
            }
            // Passes 0 as the header's changed flags.
            VerbundseitenHeader(favoriteGroup, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }
}
