package db.vendo.android.vendigator.presentation.paymentoptions

import cd.withDelay
import kotlinx.coroutines.CoroutineScope
import sc.RemoteConfig

/**
 * After the configured delay, update prepares and sends the current renrevel; otherwise a
 * new one is created.
 */
internal class DelayedSubmitCoroutine(private val update: Boolean, private val model: RenrevelDetailsViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withDelay(RemoteConfig.R.delayMillis()) {
        if (update) {
            // Must run before update so the submitted object is already prepared.
            model.prepareSubmit()
            model.useCases.update(model.renrevel)
        } else {
            model.useCases.create()
        }
    }
}
