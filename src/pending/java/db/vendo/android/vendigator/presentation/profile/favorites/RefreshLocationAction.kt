/*
 * Adapts the model's refreshLocation to a suspend function that takes a coroutine scope, which it
 * ignores.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import kotlinx.coroutines.CoroutineScope

internal class RefreshLocationAction(private val model: FavoriteDetailsViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model.refreshLocation()
    }
}
