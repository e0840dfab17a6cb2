/*
 * Shows a list of campaign cards in Compose and drives its loading through
 * CampaignOverviewViewModel. CampaignOverviewScreen reads the view model's uiState and
 * tokenExpiredFlow. It starts the first load while the state is InitialLoad, and it opens a login
 * flow through an activity-result launcher when the token has expired. CampaignOverviewList maps
 * each OverviewState to a loading wheel, an error screen or a LazyColumn of cards. The
 * LazyColumn's scroll state feeds OnBottomReached, which reports when the end of the list is in
 * view. Real cards and ghost cards share the CampaignCard container, so both have the same
 * outline.
 */
package app.campaign.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import navigation.DeviceAuthIntents
import app.campaign.overview.CampaignOverviewViewModel
import app.campaign.overview.InquiryStatus
import app.campaign.overview.OverviewState
import app.resources4.CampaignStrings
import app.resources4.ResourceIds
import app.support2.AppStrings
import app.support2.ColorRes
import app.support2.FontRes
import app.support2.IconRes
import campaign.landing.ContentState
import campaign.landing.Footer
import ui.compose.DBErrorButton
import ui.compose.SystemError
import db.vendo.android.vendigator.core.commons.compose.DropShadowTop
import ui.compose.loadingWheel
import toolbar.ToolbarWithNavIcon

/**
 * Card container shared by content and ghost elements: 4dp rounded corners and 4dp elevation, with
 * the caller's modifier applied to the Surface.
 */
@Composable
fun CampaignCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        elevation = 4.dp,
        content = content
    )
}

@Composable
fun CampaignOverviewElement(
    uiModel: ContentState.ContentAvailable,
    onCampaignClick: (String) -> Unit
) {
    CampaignCard(
        // Clickable without ripple indication
        modifier = Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = ItemClickAction(onCampaignClick, uiModel)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = ColorRes.cardBackground))
                .testTag("TEST_TAG_CAMPAIGN_OVERVIEW_CONTENT_ELEMENT")
        ) {
            campaignImage(uiModel.url)
            Spacer(modifier = Modifier.height(8.dp))
            // The partner-name text and its 4dp spacer are emitted only when partnerName is
            // non-empty, so an empty name leaves no gap and the headline sits directly under the
            // 8dp spacer.
            val hasHeadline = uiModel.partnerName.isNotEmpty()
            if (hasHeadline) {
                Text(
                    text = uiModel.partnerName,
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = colorResource(id = ColorRes.headlineText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontRes.primary)),
                    lineHeight = 20.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            Text(
                text = uiModel.headline,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontRes.primary)),
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // With a null footer the card ends after the 12dp spacer, with no footer row.
            uiModel.footer?.let { CampaignOverviewElementFooter(uiModel = it) }
        }
    }
}

@Composable
fun CampaignOverviewElementFooter(uiModel: Footer) {
    Row(
        modifier = Modifier
            .background(colorResource(id = ColorRes.footerBackground))
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(uiModel.iconId),
            contentDescription = "",
            modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
        )

        Text(
            text = uiModel.footerText,
            modifier = Modifier.padding(top = 8.dp, end = 12.dp, bottom = 8.dp),
            color = colorResource(id = ColorRes.footerText),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontRes.primary)),
            lineHeight = 16.sp
        )
    }
}

@Composable
fun CampaignOverviewGhostingElement() {
    CampaignCard {
        // Fills the shared card shape with the composable stored as loadingContent, so ghost items
        // match the outline of real cards.
        CampaignOverviewComposables.loadingContent.invoke(currentComposer, 0)
    }
}

@Composable
fun CampaignOverviewList(
    campaignOverviewUiState: OverviewState,
    onCampaignClick: (String) -> Unit,
    onFailureButtonClick: () -> Unit,
    onLoadMore: () -> Unit,
    navigateBack: () -> Unit
) {
    // This colour fills the whole overview surface behind every state, including the loading
    // wheel.
    val loadingWheelBackgroundStart =
        colorResource(id = ColorRes.overviewBackground)

    Surface(
        modifier = Modifier
            .fillMaxHeight()
            .testTag("TEST_TAG_CAMPAIGN_OVERVIEW"),
        color = loadingWheelBackgroundStart
    ) {
        // Only OverviewElementsAvailable carries data and is matched by type. The other states are
        // compared against their single INSTANCE objects.
        when (campaignOverviewUiState) {
            OverviewState.InitialLoad.INSTANCE -> loadingWheel(Modifier.fillMaxWidth().fillMaxHeight())
            OverviewState.OverviewElementsLoadingFailed.INSTANCE -> campaignTechnicalError(onFailureButtonClick)
            OverviewState.NoOverviewElementsAvailable.INSTANCE -> SystemError(
                icon = ResourceIds.iconResourceC,
                headerRes = CampaignStrings.errorHeader,
                subheadlineRes = CampaignStrings.noCampaignsText
            )

            is OverviewState.OverviewElementsAvailable -> {
                // The list state is remembered inside this branch only, so switching to another
                // state and back creates a fresh state and resets the scroll position.
                val listState = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .testTag("TEST_TAG_CAMPAIGN_OVERVIEW_LIST"),
                    state = listState,
                    content = remember(campaignOverviewUiState, onCampaignClick) {
                        // Remembered on the state and the click callback, so the list content is
                        // rebuilt only when one of them changes.
                        LazyColumnContent(campaignOverviewUiState, onCampaignClick)
                    }
                )
                // Bottom detection is attached only while elements are shown, so onLoadMore can't
                // fire during the initial load or on an error screen.
                listState.OnBottomReached(onLoadMore)
            }
            // Unlike the other error screens, this one has a primary button that calls
            // navigateBack.
            OverviewState.UserIsGkError.INSTANCE -> SystemError(
                icon = ResourceIds.iconResourceC,
                headerRes = CampaignStrings.errorHeader,
                subheadlineRes = CampaignStrings.gkErrorText,
                primaryButton = DBErrorButton(
                    AppStrings.errorButtonText,
                    navigateBack
                )
            )
        }
    }
}

@Composable
fun CampaignOverviewScreen(
    navController: NavController,
    callContext: InquiryStatus,
    viewModel: CampaignOverviewViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // The login result decides what happens next: RESULT_OK reloads the overview for this call
    // context, and any other result, such as a cancel, leaves the screen.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCampaignOverview(true, callContext.status)
        } else {
            navigateBack()
        }
    }

    val context = LocalContext.current

    // Keyed on the flag's value, so the effect restarts whenever the value changes, and the login
    // intent is launched only when it is true.
    LaunchedEffect(viewModel.tokenExpiredFlow.value) {
        if (viewModel.tokenExpiredFlow.value) {
            launcher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(context, false))
        }
    }

    // Keyed on the state value: tracking and the first load run when the state becomes
    // InitialLoad, and again only if the state leaves InitialLoad and returns to it.
    LaunchedEffect(viewModel.uiState.value) {
        if (viewModel.uiState.value == OverviewState.InitialLoad.INSTANCE) {
            viewModel.trackOverviewViewed(callContext)
            viewModel.loadCampaignOverview(true, callContext.status)
        }
    }

    Scaffold(
        topBar = {
            ToolbarWithNavIcon(
                title = stringResource(id = CampaignStrings.toolbarTitle),
                icon = IconRes.backArrow,
                contentDescription = stringResource(id = CampaignStrings.toolbarTestTag),
                onBack = navigateBack
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The list gets its state and callbacks from here, and the callbacks are built from
            // the view model and the call context.
            CampaignOverviewList(
                campaignOverviewUiState = viewModel.uiState.value,
                onCampaignClick = TextSubmitHandler(viewModel, callContext, navController),
                onFailureButtonClick = SetFlagTrueAction(viewModel, callContext),
                onLoadMore = SetFlagFalseAction(viewModel, callContext),
                navigateBack = navigateBack
            )
            // Drawn after the list in the same Box, so the shadow sits on top of the list content.
            DropShadowTop()
        }
    }
}

/** Calls [loadMore] whenever the last item of the list becomes visible (or the list is empty). */
@Composable
fun LazyListState.OnBottomReached(
    loadMore: () -> Unit
) {
    // The derived state is remembered once and recomputed only when the layout info it reads
    // changes.
    val isLastItem = remember {
        derivedStateOf {
            // With no visible items, lastOrNull is null and the elvis branch returns true, so an
            // empty list counts as reaching the bottom. Example: with totalItemsCount 20, a last
            // visible index of 19 returns true. An index of 17 makes the let block give Unit,
            // which is not null, so control falls through to false.
            layoutInfo.visibleItemsInfo.lastOrNull()
                ?.let {
                    if (it.index == layoutInfo.totalItemsCount - 1) {
                        return@derivedStateOf true
                    }
                } ?: return@derivedStateOf true
            return@derivedStateOf false
        }
    }

    LaunchedEffect(isLastItem) {
        // snapshotFlow turns the derived boolean into a flow that emits only when the value
        // changes. The effect is keyed on the remembered State object, so it starts once per
        // composition of this call and does not restart on every scroll.
        snapshotFlow(BooleanStateReader(isLastItem)).collect(BooleanFlowCollector(loadMore))
    }
}
