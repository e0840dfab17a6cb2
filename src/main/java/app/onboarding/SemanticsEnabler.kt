package app.onboarding

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Semantics block that switches a boolean semantics property on
internal object SemanticsEnabler : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the property to true on every receiver it is applied to.
        receiver.testTagsAsResourceId = true
    }
}
