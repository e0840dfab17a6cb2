/*
 * Renders an upsell details screen in Jetpack Compose from a single UpsellDetailsUiModel.
 * UpsellDetailsScreen starts loading once, reads the model from the view model's state and, when a
 * model is present, passes it to UpsellDetailsContent together with callbacks that send user
 * actions back to the view model. UpsellDetailsContent stacks a header and a direction tab row
 * above a scrolling body of info sections, a selection block and an optional remove link. A fixed
 * footer with the price and the add button sits below that body, and an overlay is drawn on top of
 * everything.
 */
package app.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.details.Direction
import app.booking.details.HinRueckTab
import components.ReisendeHeader as WelvovelHeader
import components.AlternativeSelectionContent
import app.booking.state.ErrorHandlingView
import app.booking.state.UpsellViewModel
import commons.drawableTestTag
import db.vendo.android.vendigator.core.commons.compose.DropShadowUpMedium
import components.primaryButton
import components.ScreenOverlay as rootOverlay
import ui.compose.DBComposeKt
import upsell.UpsellDetailsUiModel
import upsell.UpsellDetailsUiModel.InfoItem
import upsell.UpsellDetailsUiModel.InfoSection
import de.hafas.android.db.huawei.R

/**
 * The view model defaults to an UpsellViewModel obtained through viewModel(), but the parameter
 * only requires ErrorHandlingView, so a caller can pass any other implementation.
 */
@Composable
fun UpsellDetailsScreen(
    upsellViewModel: ErrorHandlingView = viewModel<UpsellViewModel>(),
    preselectedTab: Direction,
    onToolbarTitleChanged: (String) -> Unit,

) {
    // Because the key is Unit, the effect runs once when the screen enters composition. It does
    // not restart on recomposition or when preselectedTab changes, and loadContent is called
    // before retry in the same coroutine.
    LaunchedEffect(Unit) {
        upsellViewModel.loadContent(preselectedTab)
        upsellViewModel.retry()
    }

    // Reading value subscribes this composable to the state, so each new model recomposes the
    // screen; while the value is null nothing is drawn, and the toolbar title is not set either.
    val uiModel = upsellViewModel.snackbarState.value
    uiModel?.let {
        // This runs during composition, so the title callback fires again on every recomposition
        // that has a model, not only when the title text changes.
        onToolbarTitleChanged(it.toolbarTitle)
        UpsellDetailsContent(
            it,
            onPelteLinSelection = { selected -> upsellViewModel.setBusy(selected) },
            onAddClicked = upsellViewModel::showError,
            onRemoveClicked = upsellViewModel::remove,
            onTabClicked = { index -> upsellViewModel.loadContent(index) }
        )
    }
}

@Composable
fun UpsellDetailsContent(
    uiModel: UpsellDetailsUiModel,
    onPelteLinSelection: (Boolean) -> Unit,
    onAddClicked: () -> Unit,
    onRemoveClicked: () -> Unit,
    onTabClicked: (Direction) -> Unit
) {
    // The scroll state is remembered here and handed to both HinRueckTab and the scrolling column
    // below, so the tab row works with the same scroll position as the body.
    val scrollState = rememberScrollState()
    Column {
        WelvovelHeader(uiModel.reisendenHeader)
        HinRueckTab(uiModel.hinRueckTab, onTabClicked, scrollState)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("TEST_TAG_UPSELL_DETAILS_ROOT")
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives this box all the height left after the footer is measured, so
                // the footer stays pinned at the bottom and only the content above it scrolls.
                Box( modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))

                        renderHinRueckInfo(uiModel.isShowHinRueckTitle, uiModel.isShowHinRueckHinweis)

                        // The info section appears only when upsellInfos is non-null, while the
                        // conditions section below is always drawn.
                        uiModel.upsellInfos?.let {
                            renderInfoSection(it, modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_INFOS"))
                        }
                        renderInfoSection(uiModel.konditionen, modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_CONDITIONS"))
                        // The let block yields Unit from the composable call, so the elvis branch
                        // runs only when pelteLinToggle is null; in that case a 12dp gap takes the
                        // place of the selection block.
                        uiModel.pelteLinToggle?.let { peltelinState ->
                            AlternativeSelectionContent(peltelinState) { onPelteLinSelection(it) }
                        } ?: Spacer(modifier = Modifier.height(12.dp))

                        if (uiModel.isShowRemoveButton) {
                            // The design system's text link, labelled R.string.remove.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                                    .testTag("TEST_TAG_UPSELL_DETAILS_SECONDARY_BUTTON")
                            ) { DBComposeKt.textLink({ onRemoveClicked() }, currentComposer, 0) }
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }

                    // Drawn over the bottom edge of the scrolling content, right above the footer
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    ) {
                        // Because its column is aligned to the bottom of the weighted box, the
                        // shadow overlaps the last visible part of the scrolling content instead
                        // of taking space of its own.
                        DropShadowUpMedium()
                    }
                }

                drawFooter(uiModel, onAddClicked)
            }

            // This is emitted after the content column inside the same Box, so it is drawn above
            // both the scrolling body and the footer.
            rootOverlay()
        }
    }
}

/**
 * Draws the fixed bottom area. The background is applied before the padding, so the colored area
 * includes the 24dp side and bottom insets.
 */
@Composable
private fun drawFooter(
    uiModel: UpsellDetailsUiModel,
    onAddClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.lightBackground))
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
    ) {
        // The label takes weight(1f) and expands, which pushes the price text to the right edge;
        // the 8dp spacer keeps the two apart when the label is long.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.preis),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = uiModel.preis,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_PRICE")
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.inklusiveMehrwertsteuer),
            lineHeight = 20.sp,
            color = colorResource(id = R.color.defaultTextColorGrey)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The enabled state comes straight from the model, and while it is false the button does
        // not invoke onAddClicked.
        primaryButton(
            text = uiModel.addButtonLabelId,
            onClick = { onAddClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_UPSELL_DETAILS_PRIMARY_BUTTON"),
            enabled = uiModel.isAddButtonEnabled,
        )
    }
}

@Composable
private fun renderHinRueckInfo(isShowHinRueckTitle: Boolean, isShowHinRueckHinweis: Boolean) {
    // When both flags are false nothing is emitted, so the 24dp and 20dp paddings disappear too.
    if (isShowHinRueckHinweis || isShowHinRueckTitle) {
        // spacedBy(20.dp) only adds space between children, so when only one flag is set the block
        // has just its padding and no extra gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 20.dp)
        ) {
            if (isShowHinRueckTitle) {
                Text(
                    text = stringResource(id = R.string.hinUndRueckfahrt),
                    fontSize = 20.sp,
                    lineHeight = 24.sp,
                    fontFamily = FontFamily(Font(R.font.db_head_sceen_light)),
                    modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_HINRUECK_TITLE")
                )
            }
            if (isShowHinRueckHinweis) {
                Text(
                    text = stringResource(id = R.string.upsellInfoHinRueckText),
                    lineHeight = 20.sp,
                    modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_HINRUECK_INFO")
                )
            }
        }
    }
}

@Composable
private fun renderInfoItem(infoItem: InfoItem, modifier: Modifier) {
    Row(modifier = modifier.fillMaxWidth()) {
        // A null contentDescription marks the icon as decorative for accessibility. The end
        // padding comes before size, so the icon is 20dp with a 12dp gap beside it, 32dp in total.
        Image(
            painter = painterResource(id = infoItem.iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(20.dp)
                .testTag("TEST_TAG_UPSELL_DETAILS_SECTION_ITEM_ICON")
                .drawableTestTag(infoItem.iconId)
        )

        // Title and description are each optional; if both are null, the row shows only the icon.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            infoItem.title?.let {
                Text(
                    text = it,
                    lineHeight = 20.sp,
                    modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_SECTION_ITEM_SHORT_TEXT")
                )
            }
            infoItem.description?.let {
                Text(
                    text = it,
                    lineHeight = 20.sp,
                    color = colorResource(id = R.color.defaultTextColorGrey),
                    modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_SECTION_ITEM_LONG_TEXT")
                )
            }
        }
    }
}

@Composable
private fun renderInfoSection(section: InfoSection, modifier: Modifier = Modifier) {
    // The caller's modifier, which carries the test tag, comes first. The background comes before
    // the 24dp padding, so the colored block includes that inset.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.lightBackground))
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        Text(
            text = section.title,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.db_head_sceen_light)),
            lineHeight = 24.sp,
            modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_SECTION_TITLE")
        )

        Spacer(modifier = Modifier.height(20.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.testTag("TEST_TAG_UPSELL_DETAILS_SECTION_ITEMS")
        ) {
            // Each item's tag gets its index as a suffix, for example
            // TEST_TAG_UPSELL_DETAILS_SECTION_ITEM2 for the third item. An empty list leaves only
            // the title and the 20dp spacer.
            section.items.forEachIndexed { index, item ->
                renderInfoItem(item, Modifier.testTag("TEST_TAG_UPSELL_DETAILS_SECTION_ITEM$index"))
            }
        }
    }

    // The shadow is emitted outside the section's Column, so it lands in the caller's layout
    // directly below every section, including the conditions section.
    DropShadowUpMedium()
}
