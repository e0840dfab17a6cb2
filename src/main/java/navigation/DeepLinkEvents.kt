package navigation

import app.deeplink3.SerializableMarker

/** What the deep-link screen does with the link it was opened with. */
sealed class NavigationEvent {
    /** The link is still being read. */
    data object NoOp : NavigationEvent()

    /** The link maps to an app screen, opened from the main screen with this target. */
    data class OpenMainScreen(val target: SerializableMarker) : NavigationEvent()

    /** The link is shown on the web, in a custom tab. */
    data class OpenUrl(val url: String) : NavigationEvent()

    /** The link cannot be read; the fallback screen is shown. */
    data object ShowFallback : NavigationEvent()
}

/** The deep-link view model as its screen sees it: one event stream for the opened link. */
typealias DeepLinkContract = app.navigation.ProviderHolder
