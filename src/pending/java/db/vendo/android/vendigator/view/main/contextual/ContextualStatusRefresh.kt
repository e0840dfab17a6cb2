/*
 * Suspends until the fragment is destroyed; while it is at least CREATED, a Success status
 * triggers setUpdatingState(false, true).
 */
package db.vendo.android.vendigator.view.main.contextual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auftrag.status.AuftragStatus

internal suspend fun refreshOnCreated(fragment: ContextualFragment, status: AuftragStatus) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        if (status is AuftragStatus.Success) {
            fragment.setUpdatingState(false, true)
        }
    }
}
