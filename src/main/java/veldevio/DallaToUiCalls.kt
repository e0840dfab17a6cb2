package veldevio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import viewmodel.AngebotsAuswahlViewModel

/** The offer selection's content for its view model (the Compose form of [DallaToComposeKt.DallaToUi]). */
@Composable
internal fun dallaToUi(viewModel: AngebotsAuswahlViewModel) = DallaToComposeKt.DallaToUi(viewModel, currentComposer, 0)
