package up

import app.timing.ContextProvider
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import kotlin.coroutines.CoroutineContext

/** The call forms up/CrossSellViewModel and its screen use for members that exist under other names. */
fun AnalyticsWrapper.track(screen: Screen) = trackScreen(screen)

fun ContextProvider.coroutineContext(): CoroutineContext = getCoroutineContext()

