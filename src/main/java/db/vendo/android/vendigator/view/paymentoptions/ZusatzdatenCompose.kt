package db.vendo.android.vendigator.view.paymentoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import payment.options.PaymentDetailsViewModel

/** The fragment's call of its screen (RenrevelZusatzdatenFragmentKt.Zusatzdaten): save, a changed value, back from the error screen. */
@Composable
fun Zusatzdaten(
    viewModel: PaymentDetailsViewModel,
    onAppearOrRetry: () -> Unit,
    onNameValueChanged: (String, String) -> Unit,
    onClose: () -> Unit,
) = RenrevelZusatzdatenFragmentKt.Zusatzdaten(viewModel, onAppearOrRetry, onNameValueChanged, onClose, currentComposer, 0)
