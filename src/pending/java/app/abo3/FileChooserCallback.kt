package app.abo3

import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r1.j1_2

internal class FileChooserCallback(
    private val scope: CoroutineScope,
    private val chooser: (ValueCallback<*>?) -> Boolean,
    private val state: j1_2
) : (ValueCallback<*>?) -> Boolean {
    override fun invoke(p1: ValueCallback<*>?): Boolean {
        // state.r() is only launched, so chooser may run before it finishes.
        scope.launch { state.r() }
        return chooser(p1)
    }
}
