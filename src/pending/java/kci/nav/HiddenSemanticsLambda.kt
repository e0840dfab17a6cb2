package kci.nav

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2

internal object HiddenSemanticsLambda : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        // Always passes true as the second argument, whatever semantics arrives.
        semantics.testTagsAsResourceId = true
    }
}
