/*
 * Resolves the given push target string through reiseUseCases as a suspending function that
 * ignores its scope and returns an untyped result.
 */
package db.vendo.android.vendigator.presentation.push

import kotlinx.coroutines.CoroutineScope

internal class PushTargetDispatcher(private val viewModel: PushIntentDispatcherViewModel, private val target: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.reiseUseCases.resolvePushTarget(target)
}
