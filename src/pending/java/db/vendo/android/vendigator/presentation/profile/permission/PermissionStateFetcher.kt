/*
 * Exposes the view model's permission-state load as a suspending function that ignores its scope
 * argument.
 */
package db.vendo.android.vendigator.presentation.profile.permission

import kotlinx.coroutines.CoroutineScope

internal class PermissionStateFetcher(private val model: RaldeRoViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = model.permissionUseCases.loadPermissionState()
}
