package app.zalvimex

/**
 * Kotlin call forms of [AnalyticsWrapper]: a screen view is its trackPage, an event its trackAction,
 * each with the wrapper's own default listener (the listener bit of the default mask is set).
 */
fun AnalyticsWrapper.trackScreen(screen: Screen, contextData: Map<*, *>? = null) =
    AnalyticsWrapper.`trackPage$default`(this, screen, contextData, null, 4, null)

/** A screen view under the short name the invoice address and cross-sell view models call. */
fun AnalyticsWrapper.track(screen: Screen) = trackScreen(screen)

fun AnalyticsWrapper.trackEvent(screen: Screen, event: AnalyticsEvent, contextData: Map<*, *>? = null) =
    AnalyticsWrapper.`trackAction$default`(this, screen, event, contextData, null, 8, null)
