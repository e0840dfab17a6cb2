/*
 * Semantics block that sets testTagsAsResourceId to true, so the test tags under its node are
 * exposed as resource IDs to UI test tools.
 */
package kci.nav

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object HiddenSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
