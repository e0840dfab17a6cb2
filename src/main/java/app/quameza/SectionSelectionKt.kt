/*
 * Shows a list of trip sections and connects it to a view model that loads the data, sends
 * feedback and exposes navigation, sending and error state. SectionSelectionRoot starts loading
 * and tracking once, then reacts to each state value through keyed LaunchedEffects. A navigation
 * value opens a feedback URL built from a string resource and is then cleared, the sending flag
 * drives the loading-dialog callback, and an error event drives the error-dialog callback.
 * SectionSelectionContent picks a row composable per section kind, and clicking a vehicle row
 * hands its ids back to sendFeedback.
 */
package app.quameza

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds
import de.hafas.android.db.huawei.R
import ticket.SectionListUiModel
import ticket.SectionUiModel.FahrzeugSectionUiModel
import ticket.SectionUiModel.GenericSectionUiModel
import app.di.FeedbackUrlBuilder
import commons.drawableTestTag
import app.support2.openUrl
import app.mivanor.SectionSelectionViewModel
import ui.compose.VerticalLine
import db.vendo.android.vendigator.core.commons.compose.DropShadowTop
import java.util.UUID

@Composable
fun SectionSelectionContent(sections: SectionListUiModel?, onVerbindungsabschnittClicked: (AbschnittIds) -> Unit) {
    // While the sections state is null nothing is drawn, not even an empty list.
    if (sections != null) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 20.dp
                )
                .testTag("QuameZaAbschnittsAuswahlContent"),
            verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
            // This when is a statement, so an item matching neither branch produces an empty slot
            // instead of a compile error.
            items(
                items = sections.items
            ) { item ->
                when (item) {
                    is FahrzeugSectionUiModel -> {
                        // Only vehicle rows receive the callback; generic rows cannot be clicked.
                        VehicleSectionItem(item, onVerbindungsabschnittClicked)
                    }
                    is GenericSectionUiModel -> {
                        GenericSectionItem(item)
                    }
                }
            }
        }
    }
}

@Composable
fun VehicleSectionItem(uiModel: FahrzeugSectionUiModel, onVerbindungsabschnittClicked: (AbschnittIds) -> Unit) {
    // Background and clickable come before padding, so both the colour and the touch target cover
    // the 24 dp and 16 dp insets as well as the content.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.lightBackground))
            .fillMaxWidth()
            .clickable { onVerbindungsabschnittClicked(uiModel.abschnittIds) }
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .testTag("QuameZaAbschnittsAuswahlContentElement")
    ) {
        // Stop icons joined by a line, each placed next to its stop name
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (startStop, perlLine, endStop) = createRefs()
            val (startName, endName) = createRefs()
            Image(
                painter = painterResource(R.drawable.ic_perl_stop),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(startStop) {
                        start.linkTo(parent.start)
                        // Linking both top and bottom to the name centres the 14 dp icon on the
                        // name's full height, including when the name wraps to several lines.
                        top.linkTo(startName.top)
                        bottom.linkTo(startName.bottom)
                    }
            )
            Spacer(
                modifier = Modifier
                    .width(3.dp)
                    .background(colorResource(R.color.perlDefaultFuture))
                    .constrainAs(perlLine) {
                        // The line runs from the bottom of the start icon to the top of the end
                        // icon, and fillToConstraints makes its height exactly that gap; linking
                        // start and end to the icon centres the 3 dp line under it.
                        top.linkTo(startStop.bottom)
                        bottom.linkTo(endStop.top)
                        start.linkTo(startStop.start)
                        end.linkTo(startStop.end)
                        height = Dimension.fillToConstraints
                    }
            )
            Image(
                painter = painterResource(R.drawable.ic_perl_stop),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .constrainAs(endStop) {
                        // Only the start edge is linked, so the end icon shares the start icon's
                        // left edge and stays vertically centred on the arrival name.
                        start.linkTo(startStop.start)
                        top.linkTo(endName.top)
                        bottom.linkTo(endName.bottom)
                    }
            )
            uiModel.departureStation.stopName(
                modifier = Modifier.constrainAs(startName) {
                    top.linkTo(parent.top)
                    start.linkTo(startStop.end)
                }
            )
            uiModel.arrivalStation.stopName(
                modifier = Modifier.constrainAs(endName) {
                    // The arrival name sits directly under the departure name with no gap, so the
                    // line length depends only on the two names' heights.
                    top.linkTo(startName.bottom)
                    start.linkTo(startName.start)
                }
            )
        }
    }
}

@Composable
fun GenericSectionItem(uiModel: GenericSectionUiModel) {
    // The start padding of 30 dp puts the 2 dp line's centre at 31 dp, which matches the vehicle
    // rows' line centre of 24 + 14 / 2 = 31 dp. There is no vertical padding, so the row height
    // comes from the icon and text paddings.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.lightBackground))
            .fillMaxWidth()
            .padding(
                start = 30.dp,
                end = 24.dp
            )
            .testTag("QuameZaAbschnittsAuswahlContentElement")
    ) {
        // IntrinsicSize.Max gives the row a definite height for fillMaxHeight in the line to fill.
        // For example, two text lines of 20 sp plus 10 dp padding on each side make a row about 60
        // dp tall, and the line draws about 38 dp of it.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 11 dp padding keeps the line short of both row edges, so lines of neighbouring
            // rows do not join across the 12 dp list spacing.
            VerticalLine(
                modifier = Modifier
                    .width(2.dp)
                    .fillMaxHeight()
                    .padding(vertical = 11.dp),
                thickness = 2.dp,
                color = colorResource(R.color.perlDefaultFuture)
            )
            Spacer(modifier = Modifier.width(17.dp))
            Image(
                painter = painterResource(uiModel.iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(24.dp)
                    .drawableTestTag(uiModel.iconId)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier
                    .padding(
                        vertical = 10.dp
                    )
                    .testTag("QuameZaAbschnittsAuswahlTextElement"),
                text = uiModel.text,
                color = colorResource(R.color.defaultTextColorGrey),
                lineHeight = 20.sp
            )
        }
    }
}

@Composable
private fun String.stopName(modifier: Modifier) {
    Text(
        modifier = modifier,
        text = this,
        color = colorResource(R.color.defaultTextColor),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    )
}

@Composable
fun SectionSelectionRoot(
    context: String?,
    uuid: UUID?,
    viewModel: SectionSelectionViewModel = viewModel(),
    showLoadingDialog: (isLoading: Boolean) -> Unit,
    showFeedbackSubmissionErrorDialog: (showError: Boolean) -> Unit
) {
    // The context and the URL string are read during composition because composable calls cannot
    // be made inside the effect coroutines below.
    val localContext = LocalContext.current
    val urlFeedbackStartsite = stringResource(R.string.urlFeedbackStartseite)
    // A Unit key runs this once each time the composable enters composition. It does not run again
    // on recomposition.
    LaunchedEffect(Unit) {
            viewModel.loadVerbindung(context, uuid)
            viewModel.trackFeedbackOpened()
    }
    // Keyed on the navigation value, this restarts whenever the value changes, and a null value
    // does nothing.
    LaunchedEffect(viewModel.navigationState.value) {
        viewModel.navigationState.value?.let { elements ->
            openUrl(
                localContext,
                FeedbackUrlBuilder.build(urlFeedbackStartsite, elements.urlParameter)
            )
            // Clearing after opening lets a later value equal to this one change the key again and
            // open once more, provided clearNavigation changes the value.
            viewModel.clearNavigation()
        }
    }
    LaunchedEffect(viewModel.feedbackSendingState.value) {
        // Every change of the flag is forwarded, both true and false, so the same callback shows
        // and hides the loading dialog.
        showLoadingDialog(viewModel.feedbackSendingState.value)
    }
    LaunchedEffect(viewModel.errorState.value) {
        // The error state is not cleared here, so a repeated equal event does not restart the
        // effect or call the dialog callback again.
        viewModel.errorState.value?.let { errorEvent ->
            showFeedbackSubmissionErrorDialog(errorEvent.showError)
        }
    }
        Box(
            modifier = Modifier
                .background(colorResource(R.color.greyBackground))
                .fillMaxHeight()
        ) {
                SectionSelectionContent(
                    sections = viewModel.abschnitteState.value,
                    onVerbindungsabschnittClicked = { ids -> viewModel.sendFeedback(ids) }
                )
                // Drawn after the list inside the Box, so the shadow lies over the list's top
                // edge.
                DropShadowTop()
        }
}
