package app.abo3

import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class FileChooserCallback(
    private val scope: CoroutineScope,
    private val chooser: (ValueCallback<*>?) -> Boolean,
    private val state: ModalBottomSheetState
) : (ValueCallback<*>?) -> Boolean {
    override fun invoke(p1: ValueCallback<*>?): Boolean {
        // state.show() is only launched, so chooser may run before it finishes.
        scope.launch { state.show() }
        return chooser(p1)
    }
}
