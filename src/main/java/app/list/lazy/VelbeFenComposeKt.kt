/*
 * Compose UI for a screen that shows a scrolling list of cards, each built from a
 * VelbeFenItemUiModel. VelbeFenScreen starts the view model's work once, then reads its UI state
 * and hands the list to VelbeFenContent. VelbeFenContent draws a Scaffold with a toolbar and lays
 * out one card per item, adding an overlay on top. Each card shows a title row, a subtitle, a
 * column of VelbeFenVorteilsItem rows and a VelbeFenLinkItem. Tapping anywhere on a card passes
 * the item's topic and sub-type to a callback and then opens the item's URL.
 */
package app.list.lazy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import common.OverlayContent
import common.textUnit
import crosssell.CrossSellStrings
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt
import designsystem.Colors
import designsystem.Drawables
import designsystem.Strings
import designsystem.drawableTag
import toolbar.ToolbarWithResIds
import app.crosssell.VelbeFenItemUiModel
import up.CrossSellViewModel

@Composable
fun VelbeFenCard(uiModel: VelbeFenItemUiModel, onLinkClicked: (String, String) -> Unit) {

    // LocalUriHandler.current can only be read in composable scope, so it is captured here rather
    // than inside the non-composable clickable lambda.
    val uriHandler = LocalUriHandler.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clickable {
                // The callback runs before openUri, so it has already been invoked if opening the
                // URI throws.
                onLinkClicked(uiModel.dataLakeTopic, uiModel.dataLakeEventSubType)
                uriHandler.openUri(uiModel.url)
                                               },
        backgroundColor = colorResource(id = Colors.cardBackground),
        elevation = 4.dp
    ) {

        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.testTag("TEST_TAG_BUCHUNG_CROSS_SELL_CARD_TITLE_ITEM"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = uiModel.titleIcon),
                    contentDescription = null,
                    modifier = Modifier.drawableTag(uiModel.titleIcon)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(stringResource(id = uiModel.titleText), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }

            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(id = uiModel.subTitleText),
                modifier = Modifier.testTag("TEST_TAG_BUCHUNG_CROSS_SELL_CARD_SUB_TITLE"),
                lineHeight = textUnit(20),
            )

            Spacer(Modifier.height(16.dp))

            // spacedBy puts 12dp only between rows, not before the first or after the last; an
            // empty vorteilsItems gives an empty column, while the 16dp spacer above and 12dp
            // spacer below still apply.
            Column(
                modifier = Modifier
                    .testTag("TEST_TAG_BUCHUNG_CROSS_SELL_CARD_VORTEILS_ITEM_CONTAINER"),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each entry is used as a string resource id for one row.
                for (item in uiModel.vorteilsItems) {
                    VelbeFenVorteilsItem(item as Int)
                }
            }

            Spacer(Modifier.height(12.dp))

            // The link row has no click handler of its own, so a tap on it lands on the card's
            // clickable.
            VelbeFenLinkItem(uiModel.linkText)
        }

    }
}

/**
 * A null list and an empty list differ here: null renders no LazyColumn at all, while an empty
 * list renders a LazyColumn with nothing in it.
 */
@Composable
fun VelbeFenContent(
    list: List<VelbeFenItemUiModel>?,
    navIconOnClick: () -> Unit,
    onLinkClicked: (String, String) -> Unit
) {

    Scaffold(
        topBar = {
            ToolbarWithResIds(
                titleRes = CrossSellStrings.toolbarTitle,
                iconRes = Drawables.navIcon,
                contentDescRes = Strings.navIconContentDescription,
                onNavIconClick = navIconOnClick
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .background(colorResource(id = Colors.screenBackground))
                .fillMaxSize()
                .testTag("TEST_TAG_BUCHUNG_CROSS_SELL_ROOT")
        ) {
            list?.let {
                // The 20dp vertical content padding adds to each card's 12dp bottom padding, so
                // the last card ends 32dp above the bottom of the scrolled content.
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 20.dp),
                    content = LazyListBuilder(it, onLinkClicked)
                )
            }
            // In a Box, later children are drawn above earlier ones, so OverlayContent sits on top
            // of the list.
            OverlayContent()

        }
    }
}

/**
 * Unlike VelbeFenVorteilsItem, the icon keeps its intrinsic size and there is no spacer between
 * icon and text.
 */
@Composable
fun VelbeFenLinkItem(textRes: Int) {
    Row {
        Image(
            painter = painterResource(id = Drawables.linkIcon),
            contentDescription = null,
            modifier = Modifier
                .drawableTag(Drawables.linkIcon)
                .testTag("TEST_TAG_BUCHUNG_CROSS_SELL_CARD_LINK_ITEM_DRAWABLE")
        )
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.testTag("TEST_TAG_BUCHUNG_CROSS_SELL_CARD_LINK_ITEM_TEXT"),
            fontSize = 14.sp
        )
    }
}

@Composable
fun VelbeFenScreen(fahrt:Fahrt?, viewModel: CrossSellViewModel = viewModel(), navIconOnClick: () -> Unit) {
    // With the key Unit, this block runs once when the screen enters composition; it does not run
    // again on recomposition or when a different fahrt is passed.
    LaunchedEffect(Unit) {
        viewModel.trackCrossSellOverview()
        viewModel.mapFahrtToUiState(fahrt)
    }
    // The list is read from the view model on every composition of this function, so the cards
    // shown follow whatever value is present at that time.
    VelbeFenContent(
        list = viewModel.getUiState().value as List<VelbeFenItemUiModel>?,
        navIconOnClick = navIconOnClick,
        onLinkClicked = viewModel::trackOnLinkClick
    )
}

/**
 * The icon is fixed at 20dp with a 12dp gap, so wrapped text lines up at the same offset in every
 * row.
 */
@Composable
fun VelbeFenVorteilsItem(textRes: Int) {
    Row {
        Image(
            painter = painterResource(id = Drawables.vorteilIcon),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .drawableTag(Drawables.vorteilIcon)
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(id = textRes),
            color = colorResource(id = Colors.vorteilText),
            lineHeight = textUnit(20)
        )
    }
}
