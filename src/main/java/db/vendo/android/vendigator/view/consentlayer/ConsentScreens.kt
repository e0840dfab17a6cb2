package db.vendo.android.vendigator.view.consentlayer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import consent.ui.ConsentPartners

/** Level 3 screen of the marketing consent: the optional (marketing) processing partner. */
@Composable
fun MarketingScreen() = ProcessingPartnerScreen(ConsentPartners.getAdjustPartnerList())

/** Level 3 screen of the required consent: the processing partners the app always uses. */
@Composable
fun RequiredScreen() = ProcessingPartnerScreen(ConsentPartners.getPartnerList())

@Composable
private fun ProcessingPartnerScreen(partners: List<*>) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        ConsentPartners.ProcessingPartnerCompose(partners, currentComposer, 0)
    }
}
