/*
 * Semantics block that marks whichever node applies it as invisible to the user, so accessibility
 * services skip that node.
 */
package kci.nav

import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.invisibleToUser()
    }
}
