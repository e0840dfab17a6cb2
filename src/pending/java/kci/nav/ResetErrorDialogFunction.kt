/*
 * Function object that asks the scan view model to reset its error dialog.
 */
package kci.nav

import app.checkin.KciScanViewModel

internal class ResetErrorDialogFunction(
    private val receiver: KciScanViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.resetErrorDialog()
    }
}
