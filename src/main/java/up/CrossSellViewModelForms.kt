package up

import app.timing.ContextProvider
import kotlin.coroutines.CoroutineContext

/** The call form up/CrossSellViewModel uses for a member that exists under another name. */
fun ContextProvider.coroutineContext(): CoroutineContext = getCoroutineContext()

