package quameza

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.quameza.ModitiRestrictionsInfoKt

/** The restrictions info screen (app/quameza/ModitiRestrictionsInfoKt, compiled form) with its "more info" action. */
@Composable
fun ModitiRestrictionsInfoScreen(onMoreInfo: () -> Unit) =
    ModitiRestrictionsInfoKt.ModitiRestrictionsInfoScreen(onMoreInfo, currentComposer, 0, 0)
