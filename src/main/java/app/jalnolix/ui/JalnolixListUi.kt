/*
 * Renders a scrollable list of stations grouped under sticky headers, with a strip of letters on
 * the right edge that jumps the list to a group. JalnolixListContent picks what to show from the
 * screen state. For the station state it hands the grouped map to JalnolixList, which lays out one
 * header row per map entry followed by that entry's items. The header row is empty and zero-height
 * for the null group. Tapping or dragging on the letter strip finds the label closest to the
 * pointer and animates the shared LazyListState towards that group. Each row switches between a
 * wide and a narrow layout at 350dp and reports its code when clicked.
 */
package app.jalnolix.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.compose.DisposableLifecycleEffect
import de.hafas.android.db.huawei.R
import jalnolix.ui.FavoriteGroup
import jalnolix.ui.StationUiModel
import app.purchase.JalnolixState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JalnolixList(
    seiten: Map<FavoriteGroup?, List<StationUiModel>>,
    onItemClicked: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // Flattened in map order, so its indices follow the order of item rows in the LazyColumn once
    // header rows are left out; scrollToNearestItem counts on this.
    val groupedItems: List<StationUiModel> = seiten.values.flatten()
    // Null keys are dropped before the letter strip gets them, so strip index i refers to the i-th
    // non-null group.
    val favoriteGroups: List<FavoriteGroup?> = seiten.keys.toList()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("verbundseitenList"),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every entry adds exactly one row before its items: a sticky header for a named
            // group, or a zero-height placeholder item for the null group.
            seiten.forEach {
                val key = it.key
                if (key != null) {
                    stickyHeader { VerbundseitenHeader(key) }
                } else {
                    item {
                        Box(modifier = Modifier.height(0.dp))
                    }
                }
                // Rows are built by position, reading it.value[i] for each of the group's items.
                items(
                    count = it.value.size,
                    contentType = IndexedKeyMapper(NullItemKeyFunction, it.value),
                    itemContent = { i -> JalnolixItem(it.value[i], onItemClicked) }
                )
            }
        }
        // Drawn on top of the list at its right edge, sharing listState so that the strip can
        // scroll the list.
        ListQuickselector(
            modifier = Modifier.align(Alignment.CenterEnd),
            listState = listState,
            items = groupedItems,
            headers = favoriteGroups.filterNotNull()
        )
    }
}

@Composable
fun ListQuickselector(
    modifier: Modifier,
    listState: LazyListState,
    items: List<StationUiModel>,
    headers: List<FavoriteGroup>
) {
    // Keyed on headers, so old positions are dropped when the set of letters changes. It is filled
    // below with each label's vertical centre in root coordinates, keyed by header index.
    val positions: SnapshotStateMap<Int, Float> = remember(headers) { mutableStateMapOf() }
    // The last header index scrolled to, starting at 0; scrollToNearestItem only scrolls when the
    // nearest index differs from it.
    val selectedIndex: MutableIntState = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .background(Color.Transparent)
            .padding(vertical = 24.dp)
            .padding(end = 4.dp)
            .pointerInput(items, headers) {
                detectTapGestures(
                    onTap = { scrollToNearestItem(positions, selectedIndex, items, scope, headers, listState, it.y) }
                )
            }
            .pointerInput(items, headers) {
                detectVerticalDragGestures(
                    onVerticalDrag = { change, _ -> scrollToNearestItem(positions, selectedIndex, items, scope, headers, listState, change.position.y) }
                )
            }
            .testTag("verbundseitenQuickselector"),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One label per header. Its position is re-recorded under index i each time it is laid
        // out.
        headers.forEachIndexed { i, it ->
            Text(
                text = it.letter,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .onGloballyPositioned { coordinates ->
                        positions[i] = coordinates.boundsInRoot().center.y
                    },
                fontSize = 11.sp
            )
        }
    }
}

/**
 * Picks the header label nearest to a pointer y value, then animates the list to the first item of
 * that group unless that header is already selected.
 */
internal fun scrollToNearestItem(
    positions: SnapshotStateMap<Int, Float>,
    selectedIndex: MutableIntState,
    items: List<StationUiModel>,
    scope: CoroutineScope,
    headers: List<FavoriteGroup>,
    listState: LazyListState,
    target: Float
) {
    // Gives each label's distance from the pointer. Example: centres 100, 130 and 160 with target
    // 138 give 38, 8 and 22, so index 1 wins.
    val values =
        positions.mapValues { abs(it.value - target) }

    // Before any label has been laid out the map is empty, minByOrNull returns null, and nothing
    // happens.
    values.minByOrNull { it.value }
        ?.let { elm ->
            val index = elm.key
            // A drag calls this on every move event. The guard stops a new animation being
            // launched while the pointer stays nearest the same label.
            if (selectedIndex.intValue != index) {
                selectedIndex.intValue = index
                // Matches items by letter, not by group. If no item matches, indexOfFirst gives
                // -1, so scrollIndex equals index.
                val firstItemForLetter = items.indexOfFirst {
                    it.quickSelectionLetter == headers[index].letter
                }
                // offset by the header rows that precede the first item of the group
                val scrollIndex = firstItemForLetter + index + 1
                // Example: group A has 3 items, followed by group B. Choosing B gives
                // firstItemForLetter 3 and index 1, so scrollIndex is 5: A header 0, A items 1–3,
                // B header 4, first B item 5. The suspend call must run in the remembered scope.
                scope.launch {
                    listState.animateScrollToItem(scrollIndex)
                }
            }
        }
}

@Composable
fun VerbundseitenItemNormal(uiModel: StationUiModel) {
    // Wide layout: icon, name and chevron side by side in one row, with the name taking the
    // remaining width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp)
    ) {
        JalnolixUi.JalnolixIcon(uiModel.icon, true, Modifier.align(Alignment.CenterVertically), 0f, currentComposer, 0, 8)
        VerbundseitenName(
            name = uiModel.name,
            cities = uiModel.relevanteStaedte,
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically)
                .padding(horizontal = 16.dp)
        )
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun VerbundseitenItemSmall(uiModel: StationUiModel) {
    // Narrow layout: icon stacked above the name in a weighted column, with the chevron centred
    // vertically on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp)
    ) {
        Column(Modifier.weight(1F)) {
            JalnolixUi.JalnolixIcon(uiModel.icon, true, Modifier, 30f, currentComposer, 0, 0)
            VerbundseitenName(
                name = uiModel.name,
                cities = uiModel.relevanteStaedte,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun VerbundseitenName(
    name: String,
    cities: String?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = name,
            modifier = Modifier.testTag("verbundseitenItemTitle"),
            fontSize = 14.sp,
            lineHeight = 18.sp
        )
        // Cities appear only when they contain non-whitespace text, and are limited to two lines
        // with an ellipsis.
        if (!cities.isNullOrBlank()) {
            Text(
                text = cities,
                modifier = Modifier.testTag("verbundseitenItemCities"),
                color = colorResource(R.color.secondary_text),
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun JalnolixItem(uiModel: StationUiModel, onItemClicked: (String) -> Unit) {
    // BoxWithConstraints exposes the incoming maximum width, which decides which row layout is
    // used.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.item_background))
            .clickable { onItemClicked(uiModel.code) }
            .testTag("verbundseitenItem")
    ) {
        Column {
            val breakpoint: Dp = 350.dp
            // The comparison is strict, so a width of exactly 350dp gets the small layout.
            if (this@BoxWithConstraints.maxWidth > breakpoint) {
                VerbundseitenItemNormal(uiModel)
            } else {
                VerbundseitenItemSmall(uiModel)
            }
            // The divider sits inside each item, under its content, so every row, including the
            // last, ends with one.
            Divider(color = colorResource(R.color.divider), thickness = 1.dp)
        }
    }
}

@Composable
fun JalnolixListContent(
    viewState: JalnolixState,
    onStart: () -> Unit,
    onItemClicked: (String) -> Unit,
) {
    // onStart runs on each start of the screen, whatever the state.
    DisposableLifecycleEffect(onStart = onStart)
    // The seiten map is cast unchecked to the grouped type that JalnolixList expects.
    when (viewState) {
        is JalnolixState.VerbundseitenState -> JalnolixList(
            viewState.seiten as Map<FavoriteGroup?, List<StationUiModel>>,
            onItemClicked = onItemClicked
        )

        is JalnolixState.EmptyState -> {

        }

        is JalnolixState.ErrorState -> JalnolixUi.JalnolixGenericError(currentComposer, 0)

        else -> {

        }
    }
}

@Composable
fun VerbundseitenHeader(letter: FavoriteGroup) {
    // The height is a minimum only, so the header can grow with larger text.
    val sizeModifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 60.dp)
    Row(
        modifier = sizeModifier
            .background(colorResource(R.color.header_background))
            .testTag("verbundseitenHeader")
    ) {
        Text(
            text = letter.title,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 8.dp)
                .align(Alignment.CenterVertically)
                .testTag("verbundseitenHeaderText"),
            color = colorResource(R.color.header_text),
            fontSize = 20.sp
        )
    }
}
