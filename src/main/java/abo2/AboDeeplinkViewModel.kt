/*
 * Turns a deep-link URI string, given through assisted injection, into a navigation state exposed
 * as a state flow. The state starts as Loading and is replaced once in init. A URI with a
 * non-empty token query parameter gives OpenAddAbo with that token. Anything else gives
 * OpenReisenUebersicht, including an unparseable string or a scheme other than http or https,
 * which toHttpUrlOrNull rejects. The companion builds a provider factory that always hands the
 * same URI fragment to the assisted factory.
 */
package abo2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class AboDeeplinkViewModel @AssistedInject constructor(
    @Assisted private val uriString: String,
) : ViewModel() {

    sealed class DeeplinkState {
        data object Loading : DeeplinkState()
        data class OpenAddAbo(val token: String) : DeeplinkState()
        data object OpenReisenUebersicht : DeeplinkState()
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(uri: String): AboDeeplinkViewModel
    }

    private val state = MutableStateFlow<DeeplinkState>(DeeplinkState.Loading)

    init {
        AppLogger.debug("abodeeplink: %s", uriString)
        // This runs during construction, so Loading is already replaced by the time getState can
        // be called.
        state.value = parseToken(uriString) ?: DeeplinkState.OpenReisenUebersicht
    }

    fun getState(): MutableStateFlow<DeeplinkState> = state

    // Only a non-empty "token" query parameter leads to the add-abo screen.
    private fun parseToken(uriString: String): DeeplinkState.OpenAddAbo? =
        uriString.toHttpUrlOrNull()
            ?.queryParameter("token")
            ?.takeIf { it.isNotEmpty() }
            ?.let { DeeplinkState.OpenAddAbo(it) }

    companion object {
        fun createFactory(
            assistedFactory: AssistedFactory,
            uriFragment: String,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(uriFragment) as T
                }
            }
        }
    }
}
