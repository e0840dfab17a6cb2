package app.reisen.adapter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.travel.ui.RecurringTripsUiModel
import java.util.UUID

/**
 * The recurring journeys section of the journeys tab (header, a pager of journey cards, page
 * indicator): ReisenWiederholendeReisenComposeKt.reisenWiederholendeReisenSection under the name
 * ReisenFragment calls it by. A tap on a card hands on the journey chain's uuid.
 */
@Composable
fun RecurringTripsUiModel.ReisenWiederholenDetails(onOpenLorneno: (UUID) -> Unit) =
    ReisenWiederholendeReisenComposeKt.reisenWiederholendeReisenSection(this, onOpenLorneno, currentComposer, 0)
