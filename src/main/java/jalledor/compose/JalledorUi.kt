/*
 * Draws a station's list of train connections with Jetpack Compose, using pull-to-refresh and
 * paging buttons. JalledorAuswahlContent reads the view model's list state and shows a loading
 * wheel, the list, or one of three error screens. JalledorList builds a LazyColumn with a leading
 * BeforeView, one row per item chosen by its UI-model type, and a trailing LaterView, all inside a
 * pull-refresh box. The caller-owned topId state ties refreshing to scrolling: a pull clears it,
 * and each time hasSelection becomes false the list scrolls to the row topId names and then stores
 * the first non-day row's id in it. Tapping a connection row passes that row's route arguments to
 * onClickConnection.
 */
package jalledor.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.hafas.android.db.huawei.R
import ui.compose.BorderedTertiaryButton
import ui.compose.ErrorButton
import ui.compose.SystemError
import ui.compose.loadingWheel
import app.beldalin.ui.JalledorNoConnectionUiModel
import app.beldalin.ui.BeldalinDayUiModel
import app.beldalin.ui.IdentifiedUiModel
import jalledor.JalledorConnectionUiModel
import caldatix.StationDetailsView
import caldatix.ResultState

/** A tapped board row hands on the train's route arguments (null when the row has none). */
typealias OnClick = JalledorConnectionUiModel.WellerexParams?

@Composable
fun JalledorAuswahlContent(
    viewModel: StationDetailsView,
    onClickConnection: (OnClick) -> Unit,
    onSwipeToRefresh: () -> Unit,
    onClickNow: () -> Unit,
    onClickPrevious: () -> Unit,
    onClickLater: () -> Unit,
    topId: MutableState<String>
) {
    // Only the four listed ResultState subtypes draw anything; any other state falls into the
    // empty else branch and leaves this slot blank.
    when (viewModel.listState.value) {
        is ResultState.LoadingState -> {
            loadingWheel(modifier = Modifier.fillMaxSize())
        }
        is ResultState.ShowContent -> {
            // hasSelection() and isLoading are passed separately: the first drives the top loading
            // wheel and the scroll effect, and the second drives the bottom wheel.
            JalledorList(
                viewModel.items,
                topId,
                viewModel.hasSelection(),
                viewModel.isLoading,
                onClickConnection,
                onSwipeToRefresh,
                onClickNow, onClickPrevious, onClickLater
            )
        }
        is ResultState.ConnectivityError -> {
            // The retry button calls viewModel.close(); nothing in this composable reloads the
            // list itself.
            SystemError(
                icon = R.drawable.ic_illu_nointernet,
                headerRes = R.string.connectionErrorTitle,
                subheadlineRes = R.string.connectionErrorMessage,
                primaryButton = ErrorButton(
                    text = R.string.errorRetry,
                    onClick = { viewModel.close() }
                )
            )
        }
        is ResultState.GenericError -> {
            // Of the three error screens, only this generic one sets reportError to true.
            SystemError(
                icon = R.drawable.ic_illu_error_startdestination,
                headerRes = R.string.beldalinNoResultHeadline,
                subheadlineRes = R.string.beldalinErrorlabel,
                primaryButton = ErrorButton(
                    text = R.string.errorRetry,
                    onClick = { viewModel.close() }
                ),
                reportError = true
            )
        }
        is ResultState.NoResultError -> {
            // The no-results screen is given no button, so the user cannot act from it.
            SystemError(
                icon = R.drawable.ic_illu_error_noresults,
                headerRes = R.string.beldalinNoResultHeadline,
                subheadlineRes = R.string.beldalinNoResults,
            )
        }
        else -> {}
    }
}

/**
 * The opt-in is required because pullRefresh, rememberPullRefreshState and PullRefreshIndicator
 * are marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JalledorList(
    items: List<IdentifiedUiModel>,
    topId: MutableState<String>,
    hasSelection: Boolean,
    isLoading: Boolean,
    onClickConnection: (OnClick) -> Unit,
    onSwipeToRefresh: () -> Unit,
    onClickNow: () -> Unit,
    onClickPrevious: () -> Unit,
    onClickLater: () -> Unit
) {
    // Starts at index 1, the first data row, so the BeforeView item at index 0 begins scrolled out
    // of the top; the -33 offset is the same one the scroll effect below uses.
    val listState = rememberLazyListState(1, -33)
    // Keyed on topId and onSwipeToRefresh, so the pull-refresh state keeps the same lambda across
    // recompositions. Clearing topId before the refresh means that no item matches it afterwards,
    // unless an id is empty, and the scroll effect falls back to index 1.
    val refreshCallback: () -> Unit = remember(topId, onSwipeToRefresh) {
        {
            topId.value = ""
            onSwipeToRefresh.invoke()
        }
    }
    // Refreshing is always false here and below, so the indicator only follows the drag and is not
    // held on screen while data loads; the loading wheels in BeforeView and LaterView show
    // progress instead.
    val state = rememberPullRefreshState(false, refreshCallback)
    val pullRefreshModifier: Modifier = Modifier
        .pullRefresh(state)

    Box(modifier = pullRefreshModifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("jalledorList"),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed keys "BeforeView" and "LaterView" share one key space with item ids;
            // LazyColumn rejects duplicate keys, so no item id may equal either of them or another
            // item's id.
            item(key = "BeforeView") {
                BeforeView(
                    hasSelection = hasSelection,
                    onClickNow = onClickNow,
                    onClickPrevious = onClickPrevious
                )
            }
            // Each row is drawn by its concrete type; an item of any other IdentifiedUiModel type
            // renders nothing.
            items(items, key = { it.id }) { item ->
                when (item) {
                    is JalledorConnectionUiModel -> Verbindung(
                        uiModel = item,
                        onClick = onClickConnection,
                        showLarge = false
                    )
                    is JalledorNoConnectionUiModel -> NoConnectionItem(uiModel = item)
                    is BeldalinDayUiModel -> DaySpacer(uiModel = item)
                }
            }

            // LaterView's parameter named hasSelection receives isLoading, so the bottom wheel
            // follows the loading flag.
            item(key = "LaterView") {
                LaterView(
                    hasSelection = isLoading,
                    onClickLater = onClickLater
                )
            }
        }
        // Declared after the LazyColumn so that it draws on top of the list, pinned to the top
        // centre of the box.
        PullRefreshIndicator(
            refreshing = false,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(R.color.dbRed)
        )
    }
    // The effect runs on first composition and again whenever hasSelection changes. It is keyed
    // only on hasSelection, so a new items list alone does not restart it, and it reads the items
    // from the composition that launched it.
    LaunchedEffect(hasSelection) {
        if (!hasSelection) {
            // indexOfFirst returns -1 when topId was cleared by a refresh or names an id that is
            // no longer in items.
            val selectedIndex = items.indexOfFirst { it.id == topId.value }
            if (selectedIndex != -1) {
                // selectedIndex counts only data rows, while the LazyColumn has the "BeforeView"
                // item at position 0; with topId on items[2], item 3 of the column is requested.
                listState.animateScrollToItem(selectedIndex + 1, -33)
            } else {
                // This falls back to the first data row, the same position the list starts at.
                listState.animateScrollToItem(1, -33)
            }
            // Day headers are skipped, so topId always names a connection or no-connection row; if
            // items holds only day headers, topId keeps its old value.
            items.firstOrNull { it !is BeldalinDayUiModel }
                ?.let { topId.value = it.id }
        }
    }
}

/**
 * Top control of the list: a full-width loading wheel while hasSelection is true, otherwise the
 * Now and Previous buttons, pushed to the row's two ends by SpaceBetween.
 */
@Composable
fun BeforeView(
    hasSelection: Boolean,
    onClickNow: () -> Unit,
    onClickPrevious: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
    ) {
        if (hasSelection) {
            loadingWheel(modifier = Modifier.fillMaxWidth())
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                BorderedTertiaryButton(
                    onClick = { onClickNow() },
                    text = R.string.dateTimeNow,
                    modifier = Modifier.widthIn(min = 96.dp).testTag("jalledorNowItem")
                )
                BorderedTertiaryButton(
                    onClick = { onClickPrevious() },
                    text = R.string.beldalinBefore,
                    modifier = Modifier.widthIn(min = 96.dp).padding(start = 8.dp)
                        .testTag("jalledorBeforeItem")
                )
            }
        }
    }
}

/**
 * Centred date header drawn between rows. The scroll effect never stores its id in topId.
 */
@Composable
fun DaySpacer(uiModel: BeldalinDayUiModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = uiModel.datum,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.db_head_sceen_light)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Bottom control of the list: a loading wheel while the flag is true, otherwise a single Next
 * button. With only one child, SpaceBetween places that button at the start of the row.
 */
@Composable
fun LaterView(
    hasSelection: Boolean,
    onClickLater: () -> Unit
) {
    if (hasSelection) {
        loadingWheel(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            BorderedTertiaryButton(
                onClick = { onClickLater() },
                text = R.string.beldalinNext,
                modifier = Modifier.widthIn(min = 96.dp).padding(start = 8.dp)
                    .testTag("jalledorLaterItem")
            )
        }
    }
}

/**
 * Row for a time span with no trips: a left column with start time, a small label and end time,
 * then a hint icon and a fixed text. clearAndSetSemantics hides all of this child content from
 * accessibility services and exposes only uiModel.contentDescription.
 */
@Composable
fun NoConnectionItem(uiModel: JalledorNoConnectionUiModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(colorResource(R.color.lightBackground))
            .clearAndSetSemantics { contentDescription = uiModel.contentDescription }
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.align(Alignment.Top)) {
                Text(
                    text = uiModel.startTime,
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(R.string.bis),
                    fontSize = 10.sp
                )
                Text(
                    text = uiModel.endTime,
                    fontSize = 14.sp
                )
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_hint_small),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp, 20.dp)
                )
                Text(
                    text = stringResource(R.string.keineFahrten),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * When onClick is null the row is not clickable. showLarge only changes the horizontal padding,
 * from 16 dp to 24 dp.
 */
@Composable
fun Verbindung(
    uiModel: JalledorConnectionUiModel,
    onClick: ((OnClick) -> Unit)?,
    showLarge: Boolean = false
) {
    val backgroundModifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 48.dp)
        .background(colorResource(R.color.lightBackground))
    // A click passes uiModel.wellerexParams, which may be null, straight to the callback.
    val clickModifier = if (onClick != null) {
        backgroundModifier.clickable(onClick = { onClick?.invoke(uiModel.wellerexParams) })
    } else {
        backgroundModifier
    }
    // Accessibility services get only uiModel.contentDesc; the texts and images inside the row are
    // hidden from them.
    Box(
        modifier = backgroundModifier
            .then(clickModifier)
            .clearAndSetSemantics { contentDescription = uiModel.contentDesc }
    ) {
        // Three top-aligned parts: time on the left, info filling the remaining width through
        // weight(1f), and platform on the right.
        Row(
            modifier = Modifier.padding(horizontal = if (showLarge) 24.dp else 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VerbindungZeit(Modifier.align(Alignment.Top), uiModel)
            VerbindungInfo(Modifier.weight(1.0f).align(Alignment.Top), uiModel)
            VerbindungGleis(Modifier.align(Alignment.Top), uiModel)
        }
    }
}

/**
 * Time column: each text is left out when its value is null, and ezTime takes its colour from a
 * resource id held in the model. The 40 dp minimum width stops short times from shifting the info
 * column to the left.
 */
@Composable
private fun VerbindungZeit(modifier: Modifier, uiModel: JalledorConnectionUiModel) {
    Column(
        modifier = modifier
            .widthIn(min = 40.dp)
    ) {
        uiModel.time?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 3.dp).height(21.dp).testTag("jalledorItemTime"),
                fontSize = 14.sp
            )
        }
        uiModel.ezTime?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("jalledorItemEzTime").padding(top = 4.dp),
                color = colorResource(uiModel.ezTimeColor),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Info column: an optional train icon beside the train text, the direction in grey, and a red
 * notice row that appears only when echtzeitNotiz is not null.
 */
@Composable
private fun VerbindungInfo(modifier: Modifier, uiModel: JalledorConnectionUiModel) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Row {
            uiModel.trainIcon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp).size(24.dp, 24.dp)
                )
            }
            Text(
                text = uiModel.train,
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = 14.sp,
            )
        }
        Text(
            text = uiModel.direction,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.defaultTextColorGrey),
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
        uiModel.echtzeitNotiz?.let {
            Row(modifier = Modifier.padding(top = 4.dp)) {
                Image(
                    painter = painterResource(R.drawable.ic_hint_red),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp).size(24.dp, 24.dp),
                    alignment = Alignment.Center
                )
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorResource(R.color.dbRed),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }

}


/**
 * Draws nothing when gleis is null. Otherwise the value is formatted through the platformTemplate
 * string, coloured with gleisColor and pushed to the right edge by
 * wrapContentWidth(Alignment.End).
 */
@Composable
private fun VerbindungGleis(modifier: Modifier, uiModel: JalledorConnectionUiModel) {
    uiModel.gleis?.let {
        Text(
            text = stringResource(R.string.platformTemplate, it),
            modifier = modifier.padding(top = 3.dp).wrapContentWidth(Alignment.End),
            color = colorResource(uiModel.gleisColor),
            fontSize = 14.sp
        )
    }
}
