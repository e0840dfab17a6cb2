/*
 * Renders a campaign offer landing page in Jetpack Compose. ShowScreen connects a Hilt-provided
 * LandingPageViewModel to the UI: it starts the first load, handles one-shot events such as
 * opening links, PDFs or the login flow, and hands the state and callbacks to ShowRoot. ShowRoot
 * picks a loading, content or error view from the current state. ShowContent stacks the image, an
 * optional countdown and ShowInfo in a scrolling column, with an optional call-to-action button
 * pinned at the bottom. Accordion items only report a clicked index upward, and their expanded
 * flags come back through the model, so the view model owns that state.
 */
package app.campaign.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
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
import campaign.landing.CampaignLandingPageAccordion
import campaign.landing.CampaignLandingPageContent
import campaign.landing.CampaignLandingPageCountdown
import campaign.landing.CampaignLandingPageInformation
import campaign.landing.CampaignLandingPageState
import campaign.landing.CampaignLandingPageVoucher
import campaign.landing.OfferAction
import campaign.landing.OfferEvent
import de.hafas.android.db.huawei.R
import app.campaign.overview.InquiryStatus
import app.campaign.overview.LandingPageViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import de.hafas.android.db.huawei.R as CommonsR
import app.support2.ContextActionsKt.copyToClipboard
import commons.drawableTestTag
import app.support2.ContextActionsKt.openPdf
import navigation.DeviceAuthIntents
import toolbar.ToolbarWithNavIcon
import components.ScreenEnd as BottomSpacer
import db.vendo.android.vendigator.core.commons.compose.LinkifiedText as FormattedText
import ui.compose.loadingWheel as LoadingIndicator
import db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton
import db.vendo.android.vendigator.core.commons.compose.fixedSp
import db.vendo.android.vendigator.core.commons.compose.composedClickable

/**
 * Stateful entry point: reads state and events from the view model and turns navigation, back
 * presses and activity results into view model calls or the navigate callbacks.
 */
@Composable
internal fun ShowScreen(
    campaignId: String,
    callContext: InquiryStatus,
    navigateUp: () -> Unit,
    navigateToProfile: () -> Unit,
    viewModel: LandingPageViewModel = hiltViewModel(),
) {
    // Shared by the first-load effect, the login result and the error retry, so every load uses
    // the same callContext.status and campaignId.
    val loadLandingPageItems: () -> Unit = {
        viewModel.loadOffer(callContext.status, campaignId)
    }

    val context = LocalContext.current
    // Result handling for the login flow started by OpenProfile: RESULT_OK reloads the offer, and
    // any other result code, such as a cancelled login, calls navigateToProfile instead of staying
    // on the page.
    val profileLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadLandingPageItems()
        } else {
            navigateToProfile()
        }
    }

    // Keyed on Unit, so it runs once when ShowScreen enters composition and not on recomposition;
    // the call context is tracked before the first load starts.
    LaunchedEffect(Unit) {
        viewModel.trackCallContext(callContext)
        loadLandingPageItems()
    }

    // Keyed on the current event value, so the effect restarts each time the view model exposes a
    // different event; reading the value here also subscribes this composable to it.
    LaunchedEffect(viewModel.event.value) {
        viewModel.event.value?.let { event ->
            when (event) {
                is OfferEvent.OpenUrl -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                )

                is OfferEvent.OpenPdf -> openPdf(context, Uri.parse(event.url))
                is OfferEvent.OpenProfile -> {
                    // The outcome comes back through profileLauncher above, which decides between
                    // reloading and navigateToProfile.
                    profileLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(context, false))
                }
                is OfferEvent.Close -> navigateToProfile()
            }

            // Runs after whichever branch handled the event, so each dispatched event is cleared
            // from the view model once it has been acted on.
            viewModel.clearEvents()
        }
    }

    // The toolbar back action calls postponeOffer before navigateUp, the same order as the system
    // back handler below, so both exits behave alike.
    ShowRoot(
        uiState = viewModel.offerItem,
        loadLandingPageItems = loadLandingPageItems,
        onCtaButtonClicked = viewModel::onAction,
        onExpandableItemClicked = viewModel::toggleOfferItem,
        onNavigateUp = { viewModel.postponeOffer(); navigateUp() }
    )

    // Intercepts the system back press for this screen so the offer is postponed before leaving,
    // not just popped.
    BackHandler {
        viewModel.postponeOffer()
        navigateUp()
    }
}

/**
 * Stateless root that receives only state and callbacks and no view model; the Scaffold adds the
 * toolbar, and its padding values keep content below it.
 */
@Composable
fun ShowRoot(
    uiState: State<CampaignLandingPageState?>,
    loadLandingPageItems: () -> Unit,
    onCtaButtonClicked: (OfferAction) -> Unit,
    onExpandableItemClicked: (Int) -> Unit,
    onNavigateUp: () -> Unit
) {
    Scaffold(
        topBar = {
            ToolbarWithNavIcon(
                title = stringResource(R.string.landing_page_title),
                icon = CommonsR.drawable.ic_navigate_up,
                contentDescription = stringResource(CommonsR.string.navigate_up),
                onBack = { onNavigateUp() }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorResource(CommonsR.color.screen_background))
                .fillMaxHeight()
                .testTag("TEST_TAG_LANDINGPAGE_SCREEN_ROOT")
        ) {
            // Reading uiState.value here subscribes ShowRoot to the state, so a change between
            // Loading, Content and Error recomposes this Box. An error shows the technical error
            // view, wired to the same load lambda for retrying.
            when (val value = uiState.value) {
                is CampaignLandingPageState.Loading -> ShowScreenLoading()
                is CampaignLandingPageState.Content -> ShowContent(
                    model = value.uiModel,
                    onCtaButtonClicked = onCtaButtonClicked,
                    onExpandableItemClicked = onExpandableItemClicked
                )
                is CampaignLandingPageState.Error -> campaignTechnicalError(loadLandingPageItems)
            }
            // As a Box child this is laid over the state content at the Box's top-start rather
            // than placed below it.
            BottomSpacer()
        }
    }
}

/**
 * Lays out the loaded page: scrolling content underneath, with the optional button stacked on top
 * in the same Box.
 */
@Composable
fun ShowContent(
    model: CampaignLandingPageContent,
    onCtaButtonClicked: (OfferAction) -> Unit,
    onExpandableItemClicked: (Int) -> Unit,
) {
    Box {
        // verticalScroll comes before padding, so the 80.dp bottom padding is part of the
        // scrollable content and lets the last text scroll above the overlaid button.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 80.dp)
                .testTag("TEST_TAG_LANDINGPAGE_CONTENT_ROOT")
        ) {
            campaignImage(model.imageUrl)

            // With no countdown the row is skipped and ShowInfo follows the image directly.
            model.countdown?.let {
                ShowCountdown(it)
            }

            ShowInfo(
                model = model.infoTexts,
                onExpandableItemClicked = onExpandableItemClicked
            )

            BottomSpacer()
        }

        // Declared after the Column, so the button is drawn above the scrolling content and stays
        // at the bottom while the content scrolls; without a button only the column is shown.
        model.button?.let { button ->
            DBPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .testTag("TEST_TAG_LANDING_PAGE_CTA_BUTTON"),
                buttonText = button.title,
                onClick = { onCtaButtonClicked.invoke(button.action) },
            )
        }
    }
}

@Composable
fun ShowScreenLoading() {
    // Fills the whole Box so the loading indicator covers the screen area below the toolbar.
    LoadingIndicator(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_LANDINGPAGE_LOADING_ROOT")
    )
}

@Composable
fun ShowCountdown(model: CampaignLandingPageCountdown) {
    // Full-width banner; its vertical height comes from the text's 8.dp vertical padding, with the
    // icon centred beside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(CommonsR.color.countdown_background))
            .padding(horizontal = 24.dp)
            .testTag("TEST_TAG_LANDINGPAGE_CONTENT_COUNTDOWN"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(model.iconId),
            contentDescription = null,
            modifier = Modifier.drawableTestTag(model.iconId),
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = model.text,
            modifier = Modifier.padding(vertical = 8.dp),
            color = colorResource(CommonsR.color.countdown_text),
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ShowBulletList(bulletList: List<String>) {
    // The list opens with a 12.dp gap, and every item, including the last, is followed by 2.dp;
    // three items give three texts and three 2.dp spacers.
    Spacer(modifier = Modifier.height(12.dp))
    bulletList.forEach { item ->
        Text(text = item, lineHeight = 20.sp)
        Spacer(modifier = Modifier.height(2.dp))
    }
}

/**
 * Renders the accordion list and turns each item's click into the item's list position for the
 * caller.
 */
@Composable
fun ExpandableItems(
    models: List<CampaignLandingPageAccordion>,
    showTopDivider: Boolean,
    onExpandableItemClicked: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .testTag("TEST_TAG_LANDINGPAGE_CONTENT_ACCORDION_ROOT")
    ) {
        // ShowInfo passes true only when no voucher section comes before the accordion.
        if (showTopDivider) {
            Divider(color = colorResource(CommonsR.color.divider))
        }

        // Items are identified only by their index, so the list order must match the order the
        // view model uses when it toggles an entry.
        models.forEachIndexed { index, model ->
            ExpandableItem(
                headline = model.headline,
                text = model.text,
                isExpanded = model.isExpanded
            ) { onExpandableItemClicked.invoke(index) }
        }
    }
}

/**
 * Stateless accordion row: isExpanded comes from the caller, and a click only invokes the
 * callback; the row changes only when a new isExpanded value arrives.
 */
@Composable
fun ExpandableItem(
    headline: String,
    text: String,
    isExpanded: Boolean,
    onExpandableItemClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Both the headline row and the chevron image below call the same callback, so tapping
        // either one toggles the item.
        Row(
            modifier = Modifier.composedClickable { onExpandableItemClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = headline,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 20.dp)
                    .testTag("TEST_TAG_LANDINGPAGE_CONTENT_ACCORDION_HEADLINE"),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(CommonsR.font.headline)),
                lineHeight = 20.fixedSp
            )

            // The chevron points up while the item is expanded and down while it is collapsed.
            Image(
                painter = painterResource(
                    if (isExpanded) {
                        CommonsR.drawable.ic_chevron_up
                    } else {
                        CommonsR.drawable.ic_chevron_down
                    }
                ),
                contentDescription = null,
                modifier = Modifier.clickable { onExpandableItemClicked() }
            )
        }

        Column {
            // remember keeps the transition objects from being rebuilt on each recomposition. Both
            // transitions last 300 ms and are anchored at the top, so the text unfolds down from
            // the headline and folds back up into it.
            val enterTransition = remember {
                expandVertically(animationSpec = tween(300), expandFrom = Alignment.Top) +
                    fadeIn(animationSpec = tween(300))
            }
            val exitTransition = remember {
                shrinkVertically(animationSpec = tween(300), shrinkTowards = Alignment.Top) +
                    fadeOut(animationSpec = tween(300))
            }
            AnimatedVisibility(
                visible = isExpanded,
                enter = enterTransition,
                exit = exitTransition
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .testTag("TEST_TAG_LANDINGPAGE_CONTENT_ACCORDION_TEXT"),
                    lineHeight = 20.fixedSp
                )
            }
            // The divider is outside AnimatedVisibility, so it stays visible and slides with the
            // text as it expands or collapses.
            Divider(color = colorResource(CommonsR.color.divider))
        }
    }
}

/**
 * Builds the information block: a headline with an optional logo, then the lead text, the voucher
 * card if present, the accordion, the sub-headline, bullets and linkified body text.
 */
@Composable
fun ShowInfo(model: CampaignLandingPageInformation, onExpandableItemClicked: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(CommonsR.color.info_background))
                .padding(top = 20.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.headline,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("TEST_TAG_LANDINGPAGE_CONTENT_HEADLINE"),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(CommonsR.font.headline)),
                    lineHeight = 26.sp
                )

                // Size.ORIGINAL asks for the image at its source size; it is then cropped into the
                // 56.dp square below.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(model.logoUrl)
                        .size(Size.ORIGINAL)
                        .build()
                )
                // The image is only shown once it has been loaded successfully
                if (painter.state is AsyncImagePainter.State.Success) {
                    // While the logo is loading, or if it fails, nothing is drawn and no space is
                    // reserved, so the weighted headline takes the full row width.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .size(56.dp)
                            .border(
                                BorderStroke(1.dp, colorResource(CommonsR.color.image_border)),
                                RoundedCornerShape(3.dp)
                            )
                            .clip(RoundedCornerShape(3.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = model.leadText,
                modifier = Modifier.testTag("TEST_TAG_LANDINGPAGE_CONTENT_LEAD_TEXT"),
                lineHeight = 20.sp
            )
        }

        // The voucher section sits between the two info_background columns, so it shows the screen
        // background behind it.
        model.voucher?.let {
            Box {
                ShowVelvilix(it)
                BottomSpacer()
            }
        }

        Column(
            modifier = Modifier
                .background(colorResource(CommonsR.color.info_background))
                .padding(horizontal = 24.dp)
                .padding(bottom = 20.dp)
        ) {
            if (model.accordionUiModel.isNotEmpty()) {
                // The top divider is drawn only without a voucher; with a voucher, the voucher
                // section already separates the accordion from the lead text. An empty accordion
                // is replaced by a 4.dp spacer.
                ExpandableItems(
                    models = model.accordionUiModel,
                    showTopDivider = model.voucher == null,
                    onExpandableItemClicked = onExpandableItemClicked
                )
            } else {
                Spacer(modifier = Modifier.height(4.dp))
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = model.subHeadline,
                modifier = Modifier.testTag("TEST_TAG_LANDINGPAGE_CONTENT_SUBHEADLINE"),
                fontSize = 16.sp,
                lineHeight = 22.sp
            )

            // Skipping an empty list also skips ShowBulletList's 12.dp leading gap, so there is no
            // blank space before the body text.
            if (model.bulletList.isNotEmpty()) {
                ShowBulletList(model.bulletList)
            }

            Spacer(modifier = Modifier.height(12.dp))

            FormattedText(
                model.contentText,
                Modifier.testTag("TEST_TAG_LANDINGPAGE_CONTENT_CONTENT_TEXT"),
                20.sp
            )
        }
    }
}

/**
 * Shows the voucher heading, a tappable card with the code and status icon, and an optional period
 * line below.
 */
@Composable
fun ShowVelvilix(model: CampaignLandingPageVoucher) {

    // The context is captured during composition because the clickable lambda below runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .testTag("TEST_TAG_LANDINGPAGE_CONTENT_VELVILIX")
    ) {

        Text(
            text = stringResource(R.string.voucher_title),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(CommonsR.font.headline))
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Tapping anywhere on the card copies velvilixCode through copyToClipboard, passing the
        // voucher title resource id with it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { copyToClipboard(context, R.string.voucher_title, model.velvilixCode) },
            backgroundColor = colorResource(CommonsR.color.info_background),
            elevation = 4.dp
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(CommonsR.drawable.ic_voucher),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) lets the code take the space left between the two icons, which keeps
                // the status icon at the card's end edge.
                Text(
                    text = model.velvilixCode,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("TEST_TAG_LANDINGPAGE_CONTENT_VELVILIX_NUMMER")
                )

                Spacer(modifier = Modifier.width(12.dp))

                Image(
                    painter = painterResource(model.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("TEST_TAG_LANDINGPAGE_CONTENT_VELVILIX_STATUS_ICON")
                        .drawableTestTag(model.iconId)
                )
            }
        }

        // The period line appears only when velvilixZeitraum is non-null, with 12.dp above it so
        // it stays apart from the card.
        model.velvilixZeitraum?.let { period ->
            Text(
                text = period,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .testTag("TEST_TAG_LANDINGPAGE_CONTENT_VELVILIX_ZEITRAUM"),
                color = colorResource(CommonsR.color.voucher_period_text),
                fontSize = 12.sp,
                lineHeight = 16.fixedSp
            )
        }
    }
}
