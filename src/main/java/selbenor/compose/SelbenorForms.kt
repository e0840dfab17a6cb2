package selbenor.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import payment.options.SelbenorViewModel

/**
 * The direct-debit form for Kotlin callers: the screen is written in compiled form (Java, with the composer
 * passed explicitly), so it is called with this composition's composer.
 */
@Composable
internal fun SelbenorContent(viewModel: SelbenorViewModel, onRegisterClicked: () -> Unit) =
    SelbenorScreenKt.SelbenorContent(viewModel, onRegisterClicked, currentComposer, 0)
