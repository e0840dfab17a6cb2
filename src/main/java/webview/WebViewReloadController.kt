/*
 * Reload requests are emitted into a shared flow from the given scope. They are collected on the
 * main thread, where each one calls reload() on the observed WebView. Requests only take effect
 * while observeReloads is running. The loading and reloading flags are kept in Compose state.
 */
package webview

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Steuert das Nachladen der WebView.
 */
class WebViewReloadController(
    private val coroutineScope: CoroutineScope
) {

    /**
     * With no replay and no buffer, emit returns at once and the event is dropped when nothing is
     * collecting. Otherwise emit suspends until every collector has taken the event.
     */
    private val reloadEvents = MutableSharedFlow<ReloadEvent>()

    private val loading = mutableStateOf(false)
    private val reloading = mutableStateOf(false)

    val isLoading: Boolean get() = loading.value

    // Sammelt die Reload-Ereignisse auf dem Main-Thread und kehrt nicht zurück
    suspend fun observeReloads(view: WebView) {
        withContext(Dispatchers.Main) {
            reloadEvents.collect(ReloadCollector(view))
        }
    }

    fun requestReload() {
        // The emit runs in a launched coroutine, so callers do not suspend. The launched coroutine
        // itself waits while the collector is still busy.
        coroutineScope.launch {
            reloadEvents.emit(ReloadEvent.Reload)
        }
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setReloading(isReloading: Boolean) {
        reloading.value = isReloading
    }

    private class ReloadCollector(private val view: WebView) : FlowCollector<ReloadEvent> {
        override suspend fun emit(event: ReloadEvent) {
            when (event) {
                is ReloadEvent.Reload -> {
                    view.reload()
                }
            }
        }
    }

    interface ReloadEvent {

        data object Reload : ReloadEvent

    }

}
