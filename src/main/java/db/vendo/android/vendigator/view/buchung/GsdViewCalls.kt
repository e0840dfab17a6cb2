package db.vendo.android.vendigator.view.buchung

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.booking5.SeatMapBrowserState

/** GsdViewKt.GsdView in Kotlin call form: the seat map's page with [bridge] as its script interface, or its error. */
@Composable
fun GsdView(state: SeatMapBrowserState, bridge: Any, back: () -> Unit) =
    GsdViewKt.GsdView(state, bridge, back, currentComposer, 0)
