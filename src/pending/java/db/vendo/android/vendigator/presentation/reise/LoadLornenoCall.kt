package db.vendo.android.vendigator.presentation.reise

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps one loadLorneno call as a suspend function value, binding the view model and
 * Lorneno.
 */
internal class LoadLornenoCall(
    private val model: ReisenBottomSheetDialogViewModel,
    private val lorneno: String
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is never used; the call runs in the invoker's coroutine.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = model.reiseUseCases.loadLorneno(lorneno)
}
