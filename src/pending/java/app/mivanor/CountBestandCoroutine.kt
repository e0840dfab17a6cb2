/*
 * Reports whether a Bestand exists by calling kundeUseCases.hasBestand on the view model, as a
 * suspend function returning Boolean.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineScope

internal class CountBestandCoroutine(
    private val viewModel: QuameZaViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.kundeUseCases.hasBestand()
}
