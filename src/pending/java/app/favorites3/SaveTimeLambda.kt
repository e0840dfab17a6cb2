/*
 * When invoked, reads the model's date-time and passes it with the given text to the view model's
 * saveTime.
 */
package app.favorites3

import kotlinx.coroutines.CoroutineScope

internal class SaveTimeLambda(
    private val viewModel: StationViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val time = viewModel.model.dateTime
        viewModel.saveTime(time, text)
    }
}
