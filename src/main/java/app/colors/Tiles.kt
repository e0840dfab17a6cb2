/*
 * Renders a list of TileModel entries as 24dp tiles that wrap into rows. DBTiles puts TilesFlowRow
 * in a padded, full-width box and creates one Tile per model, passing the click callback only to
 * clickable models. Each Tile draws a color or drawable background, adds click handling and
 * accessibility text, and centers its label. TilesFlowRow measures every child and, when all share
 * one size, uses countFittingItems for the per-row count and calculateSpacing to widen gaps for
 * SpaceBetween before placing tiles row by row.
 */
package app.colors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.beldalin.ui.WeekdayItemStyle
import app.beldalin.ui.TileModel
import app.support2.IconSemantics
import kotlin.math.ceil

@Composable
fun DBTiles(
    modifier: Modifier = Modifier,
    tileUiModels: List<TileModel>,
    onTileClick: ((Int) -> Unit)? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    containerTestTag: String = "",
    tileTestTag: String = "",
) {
    Box(
        modifier = modifier.padding(top = 4.dp).fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        TilesFlowRow(
            modifier = Modifier.testTag(containerTestTag),
            horizontalArrangement = horizontalArrangement,
        ) {
            // The list index goes to each Tile and comes back through onTileClick, so callers
            // identify a tile by its position in tileUiModels.
            tileUiModels.forEachIndexed { index, tileUiModel ->
                Tile(
                    tileUiModel,
                    index,
                    if (tileUiModel.isClickable) onTileClick else null,
                    tileTestTag,
                )
            }
        }
    }
}

@Composable
fun Tile(
    uiModel: TileModel,
    index: Int,
    onClick: ((Int) -> Unit)?,
    testTag: String,
) {
    // The when covers both background kinds: a color fills a 3dp rounded shape, and a drawable is
    // stretched over the tile and passed with its id to IconSemantics.drawableSemantics.
    var backgroundModifier =
        when (val background = uiModel.background) {
            is WeekdayItemStyle.ColorRef ->
                Modifier.background(
                    color = colorResource(background.color),
                    shape = RoundedCornerShape(3.dp),
                )
            is WeekdayItemStyle.DrawableRef ->
                IconSemantics.drawableSemantics(
                    Modifier.paint(
                        painter = painterResource(background.drawableId),
                        contentScale = ContentScale.FillBounds,
                    ),
                    background.drawableId,
                )
        }

    // Tiles without a callback get no clickable modifier, so they have no click handling or click
    // semantics.
    if (onClick != null) {
        backgroundModifier = backgroundModifier.clickable { onClick(index) }
    }

    // The test tag is the shared tag plus the index, so "tile" and 3 give "tile3".
    Box(
        modifier =
            backgroundModifier
                .size(24.dp, 24.dp)
                .testTag(testTag + index)
                .let { modifier ->
                    if (uiModel.contentDescription.isNotBlank()) {
                        // A non-blank description replaces the semantics of the tile and its Text
                        // child, so accessibility reads only the description; a blank one leaves
                        // the text's semantics in place.
                        modifier.clearAndSetSemantics {
                            contentDescription = uiModel.contentDescription
                        }
                    } else {
                        modifier
                    }
                },
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = uiModel.text,
            color = colorResource(uiModel.textColor),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun TilesFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 16.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable () -> Unit,
) {
    Layout(
        content = {
            content()
        },
        modifier = modifier,
    ) { measurables, constraints ->
        var horizontalSpacingPx = horizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()
        // Each child is measured with the row's full constraints, not a per-slot width.
        val placeables = measurables.map { it.measure(constraints) }
        // Tiles are only laid out when they all share the same width and height
        val hasEqualSizedItems =
            placeables.isNotEmpty() &&
                placeables.distinctBy { it.width }.size <= 1 &&
                placeables.distinctBy { it.height }.size <= 1
        if (hasEqualSizedItems) {
            val itemWidth = placeables.first().width
            val itemHeight = placeables.first().height
            val itemWidths = placeables.map { it.width }
            val maxWidth = constraints.maxWidth
            // Example: 60px tiles, 16px spacing and maxWidth 300 give 4 per row.
            val itemsPerRow = countFittingItems(itemWidths, maxWidth, horizontalSpacingPx)

            // Rows round up: 10 tiles at 4 per row give ceil(2.5) = 3 rows.
            val numberOfRows = ceil(placeables.size.toFloat() / itemsPerRow).toInt()
            // Only SpaceBetween changes the gap; any other arrangement packs tiles from x = 0 with
            // the fixed spacing. The itemsPerRow > 1 guard keeps calculateSpacing from dividing by
            // zero.
            if (horizontalArrangement == Arrangement.SpaceBetween && itemsPerRow > 1) {
                val itemsSpacing = calculateSpacing(itemWidth, itemsPerRow, constraints.maxWidth)
                // With maxWidth 300, itemWidth 60 and 4 per row: (300 - 240) / 3 = 20, capped at
                // verticalSpacingPx.
                horizontalSpacingPx = itemsSpacing.coerceAtMost(verticalSpacingPx).toInt()
            }
            // The row gap here is horizontalSpacingPx, the same step used for yPosition below, so
            // the reported height matches where rows are placed.
            val totalHeight = itemHeight * numberOfRows + horizontalSpacingPx * (numberOfRows - 1)
            layout(constraints.maxWidth, totalHeight) {
                var yPosition = 0
                var xPosition = 0
                var rowIndex = 1
                placeables.forEachIndexed { index, placeable ->
                    if (index >= itemsPerRow * rowIndex) {
                        xPosition = 0
                        yPosition += itemHeight + horizontalSpacingPx
                        rowIndex++
                    }
                    // placeRelative mirrors x in right-to-left layouts.
                    placeable.placeRelative(x = xPosition, y = yPosition)
                    xPosition += placeable.width + horizontalSpacingPx
                }
            }
        } else {
            // No children or mixed sizes give an empty 0x0 layout with nothing placed.
            layout(0, 0) {}
        }
    }
}

/**
 * Counts widths from the start that fit with spacing between them but none after the last; the
 * trailing spacing is subtracted before comparing. With 60px items, 16px spacing and 300px, four
 * need 288 and a fifth 364, so it returns 4. An empty list or an oversized first item gives 0.
 */
private fun countFittingItems(
    widthList: List<Int>,
    maxWidth: Int,
    horizontalSpacingPx: Int,
): Int {
    val fittedItems = mutableListOf<Int>()
    var currentWidth = 0
    for (width in widthList) {
        currentWidth += width + horizontalSpacingPx
        if (currentWidth - horizontalSpacingPx > maxWidth) {
            break
        }
        fittedItems.add(width)
    }

    return fittedItems.size
}

/**
 * Splits leftover width across the itemsCount - 1 gaps with integer division, dropping the
 * remainder.
 */
private fun calculateSpacing(
    itemWidth: Int,
    itemsCount: Int,
    maxWidth: Int,
): Int = (maxWidth - itemWidth * itemsCount) / (itemsCount - 1)
