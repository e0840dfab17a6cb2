/*
 * Stateless singleton semantics block that flags its node with invisibleToUser, which leaves the
 * node out of what accessibility services present.
 */
package kci.nav

import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsLambdaB : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.invisibleToUser()
    }
}
