/*
 * Suspend function that fetches the travel plan for the given status and id while the fragment is
 * created.
 */
package app.reisen.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auftrag.status.AuftragStatus
import kotlinx.coroutines.CoroutineScope

internal class RepeatOnCreatedCoroutine(
    private val fragment: ReisenFragment,
    private val status: AuftragStatus,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block runs while the fragment is at least CREATED, is cancelled when it is
        // destroyed, and then this call returns.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.fetchReiseplan(status, id)
        }
    }
}
