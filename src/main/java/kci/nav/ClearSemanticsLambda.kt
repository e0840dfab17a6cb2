package kci.nav

import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2

/**
 * Stateless singleton, so one shared instance serves every caller.
 */
internal object ClearSemanticsLambda : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        semantics.invisibleToUser()
    }
}
