/*
 * Waits 700 ms, then shows the save-success dialog through the given fragment's parent fragment
 * manager under a fixed tag.
 */
package db.vendo.android.vendigator.view.quameza

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SaveSuccessDialogCoroutine(
    private val fragment: QuameZaFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(700L)
        SaveSuccessDialogFragment.newInstance()
            .show(fragment.parentFragmentManager, "REISE_EINSTELLUNGEN_SAVE_SUCCESSFUL_DIALOG_FRAGMENT_TAG")
    }
}
