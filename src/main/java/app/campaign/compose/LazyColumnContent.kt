/*
 * Fills a lazy column with a header item followed by one row per teaser of the overview state.
 * Each teaser is drawn by its content state. Available content becomes a clickable element and
 * loading becomes a ghost placeholder, each followed by a 12 dp gap.
 */
package app.campaign.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.campaign.overview.OverviewState
import campaign.landing.ContentState

internal class LazyColumnContent(
    private val overviewState: OverviewState,
    private val itemClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item { CampaignOverviewComposables.campaignItemContent.invoke(this, currentComposer, 0) }

            // The state must be OverviewElementsAvailable; any other state makes this cast throw
            // while the list is built.
            with(overviewState as OverviewState.OverviewElementsAvailable) {
                items(
                    count = teaserList.size,
                    key = null,
                    contentType = { null },
                    itemContent = { index ->
                        when (val item = teaserList[index]) {
                            is ContentState.Failure -> {
                            }

                            is ContentState.ContentAvailable -> {
                                CampaignOverviewElement(uiModel = item, onCampaignClick = itemClick)
                                Spacer(
                                    modifier = Modifier.height(12.dp),
                                )
                            }

                            is ContentState.Loading -> {
                                CampaignOverviewGhostingElement()
                                Spacer(
                                    modifier = Modifier.height(12.dp),
                                )
                            }
                        }
                    },
                )
            }
        }
    }
}
