package db.vendo.android.vendigator.feature.kci.view

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the loading state flow is collected, so the scope it is given bounds how
 * long collection lasts.
 */
internal class CollectUiStateAction(
	private val fragment: KciStartFragment
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		fragment.collectLoadingState()
	}
}
