package kci.nav

import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2

/**
 * Same body as ClearSemanticsLambda, but a separate singleton object.
 */
internal object ClearSemanticsLambdaA : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        semantics.invisibleToUser()
    }
}
