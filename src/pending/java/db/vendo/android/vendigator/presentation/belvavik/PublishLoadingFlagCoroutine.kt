/*
 * When invoked, posts the loading flag fixed at construction to the view model's loading value.
 */
package db.vendo.android.vendigator.presentation.belvavik

import kotlinx.coroutines.CoroutineScope

internal class PublishLoadingFlagCoroutine(
    private val viewModel: BelvavikViewModel,
    private val isLoading: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.postValue(isLoading)
    }
}
