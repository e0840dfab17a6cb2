package app.campaign.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin call forms of the campaign screens' shared pieces in CampaignCommonsCompose (a Java file, its composables
 * take the composer explicitly): the header image and the technical-error page with its retry button.
 */

@Composable
internal fun campaignImage(url: String) = CampaignCommonsCompose.CampaignHeaderImage(url, currentComposer, 0)

@Composable
internal fun campaignTechnicalError(onFailureButtonClick: () -> Unit) =
    CampaignCommonsCompose.CampaignTechnicalError(onFailureButtonClick, currentComposer, 0)
