/*
 * Loads the redirect for url through kundeUseCases and returns that result unchanged.
 */
package dallato

class LoadRedirectUrlCoroutine(
    private val vm: DallatoViewModel,
    private val url: String,
) {
    suspend operator fun invoke() = vm.kundeUseCases.loadRedirectUrl(url)
}
