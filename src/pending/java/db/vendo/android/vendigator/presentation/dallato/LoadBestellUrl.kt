/*
 * Suspendable action that loads the stored URL through the view model's kundeUseCases and returns
 * the result.
 */
package db.vendo.android.vendigator.presentation.dallato

class LoadBestellUrl(
    private val viewModel: DallaToViewModel,
    private val url: String,
) {
    suspend operator fun invoke() = viewModel.kundeUseCases.loadUrl(url)
}
