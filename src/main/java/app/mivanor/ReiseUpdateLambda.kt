/*
 * A suspend function object that ignores its scope and only runs the device token check.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineScope

internal class ReiseUpdateLambda(
    val viewModel: ReiseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kundeUseCases.checkDeviceToken()
    }
}
