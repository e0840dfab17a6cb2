package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.mivanor.AdditionalInfoState
import app.mivanor.StornoAddressViewModel
import app.quameza.StornoAdditionalInformationComposeKt

/** The refund's additional information for Kotlin callers: the screen is in compiled form, called with this composer. */
@Composable
fun stornoAdditionalInformationScreen(viewModel: StornoAddressViewModel, state: AdditionalInfoState?) =
    StornoAdditionalInformationComposeKt.stornoAdditionalInformationScreen(viewModel, state, currentComposer, 0)
