/*
 * Turns an incoming link string into one navigation event, exposed as a state flow. On
 * construction it resets the app mode and disposes the view-state holder. It then maps the link to
 * a web URL and its query parameters and picks one outcome. A request the app can handle emits
 * OpenMainScreen, a rejected or unmappable request emits OpenUrl carrying the store's refreshToken
 * as "corid", and a missing URL or empty query emits ShowFallback.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.SelectionState
import app.api.TimedSessionStore
import app.deeplink.DeeplinkMapper
import app.deeplink3.DeepLinkDefault
import app.deeplink3.SerializableMarker
import app.di2.isPast
import logging.AppLogger
import app.api.ViewStateHolder as ReisewunschRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import deeplink.mapping.DeeplinkUrlMapper
import java.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Suppress("UnnecessaryAbstractClass")
class DeepLinkViewModel @AssistedInject constructor(
    @Assisted private val uri: String,
    mapper: DeeplinkMapper,
    webUrlMapper: DeeplinkUrlMapper,
    appModeRepository: SelectionState,
    reisewunschRepository: ReisewunschRepository,
    private val correlationIdRepository: TimedSessionStore,
    private val clock: Clock,
) : ViewModel(), ProviderHolder {

    /**
     * Starts as NoOp so collectors see a harmless value until the coroutine launched from init
     * emits the chosen event.
     */
    private val controller = MutableStateFlow<NavigationEvent>(NavigationEvent.NoOp)

    override fun getController(): StateFlow<NavigationEvent> = controller

    init {
        // The resets run before any parsing, so the old mode and view state are cleared even when
        // the link ends in the fallback.
        appModeRepository.reset()
        reisewunschRepository.dispose()
        val webUrl = webUrlMapper.toWebUrl(uri)
        @Suppress("UNCHECKED_CAST")
        val query = webUrlMapper.parseParameters(webUrl) as Map<String, String>
        AppLogger.Forest.d("Query=%s", query)
        // Both checks are needed, because a URL without query parameters goes to the fallback
        // screen rather than to the web.
        if (webUrl != null && query.isNotEmpty()) {
            handleDeeplink(mapper, webUrl, query)
        } else {
            emitFallbackState()
        }
    }

    private fun handleDeeplink(
        mapper: DeeplinkMapper,
        webUrl: String,
        query: Map<String, String>,
    ) {
        val deeplink = mapper.buildRequest(query)
        AppLogger.Forest.d("Deeplink=%s", deeplink)
        // A null request, or one that requiresWebFallback rejects, still opens the link on the web
        // instead of being dropped.
        if (deeplink != null && !requiresWebFallback(deeplink)) {
            viewModelScope.launch { controller.emit(NavigationEvent.OpenMainScreen(deeplink)) }
        } else {
            openWebUrl(webUrl)
        }
    }

    private fun openWebUrl(webUrl: String) {
        // If the string does not parse as an HTTP URL, the builder chain yields null and the
        // original string is opened unchanged.
        val marked = webUrl.toHttpUrlOrNull()
            ?.newBuilder()
            ?.apply {
                // Removing existing values first leaves exactly one corid, so "?corid=a&x=1"
                // becomes "?x=1&corid=<token>".
                removeAllEncodedQueryParameters("corid")
                addQueryParameter("corid", correlationIdRepository.refreshToken)
            }
            ?.build()
            ?.toString()
            ?: webUrl

        viewModelScope.launch { controller.emit(NavigationEvent.OpenUrl(marked)) }
    }

    private fun requiresWebFallback(deeplink: SerializableMarker): Boolean {
        // Any single true clause forces the web. For example, bestpreissuche true with startSuche
        // false returns true, and so does a blank reconHin with a non-blank reconRueck.
        return if (deeplink is DeepLinkDefault) {
            (deeplink.bestpreissuche && !deeplink.startSuche) ||
                    (deeplink.bestpreissuche && isPast(deeplink.hinfahrtDatum, clock)) ||
                    (deeplink.reconHin.isBlank() && !deeplink.reconRueck.isBlank()) ||
                    (deeplink.bestpreissuche && !deeplink.reconHin.isBlank()) ||
                    (deeplink.autonomeElvenor && deeplink.rueckfahrtDatum != null) ||
                    (deeplink.bestpreissuche && deeplink.autonomeElvenor) ||
                    (!deeplink.reconHin.isBlank() && !deeplink.startSuche) ||
                    (!deeplink.reconHin.isBlank() && deeplink.autonomeElvenor)
        } else {
            // Requests of any other type never force the web fallback.
            false
        }
    }

    private fun emitFallbackState() {
        viewModelScope.launch { controller.emit(NavigationEvent.ShowFallback) }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted uriFragment: String): DeepLinkViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a DeepLinkViewModel for the
         * given fragment, cast to T.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            uriFragment: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "detekt:UnsafeCast")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(uriFragment) as T
            }
        }
    }
}
