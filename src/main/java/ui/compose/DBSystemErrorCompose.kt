/*
 * Builds a full-screen system error view in three layers. SystemError resolves the subheadline
 * string resource. SystemErrorScreen then resolves the header and gets a Hilt-provided
 * SystemErrorViewModel. SystemErrorContent lays out the icon, header, message and up to two
 * optional buttons. A page report runs once through a LaunchedEffect, passing the reportError flag
 * and the resolved header text to the view model.
 */
package ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.SystemErrorViewModel
import ui.compose.DBErrorButton

@Composable
fun SystemError(
    @DrawableRes icon: Int,
    @StringRes headerRes: Int,
    @StringRes subheadlineRes: Int,
    primaryButton: DBErrorButton? = null,
    secondaryButton: DBErrorButton? = null,
    reportError: Boolean = false
) {
    // The subheadline is resolved here so that SystemErrorScreen can also take plain text from
    // callers that have no resource id.
    val subheadline = stringResource(subheadlineRes)
    SystemErrorScreen(icon, headerRes, subheadline, primaryButton, secondaryButton, reportError)
}

@Composable
fun SystemErrorScreen(
    @DrawableRes icon: Int,
    @StringRes headerRes: Int,
    subheadlineText: String,
    primaryButton: DBErrorButton? = null,
    secondaryButton: DBErrorButton? = null,
    reportError: Boolean = false
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model rather than creating new ones.
    val viewModel: SystemErrorViewModel = hiltViewModel()
    val header = stringResource(headerRes)

    // The trackPage lambda captures the resolved header string, so the report carries the
    // displayed title text, not its resource id.
    SystemErrorContent(
        icon = icon,
        headerText = header,
        subheadlineText = subheadlineText,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        trackPage = { viewModel.reportSystemError(reportError, header) }
    )
}

@Composable
fun SystemErrorContent(
    @DrawableRes icon: Int,
    headerText: String,
    subheadlineText: String,
    primaryButton: DBErrorButton? = null,
    secondaryButton: DBErrorButton? = null,
    trackPage: () -> Unit
) {
    // Keyed on Unit, the effect calls trackPage once when this content enters composition and not
    // on later recompositions; it fires again only if the content leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        trackPage()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 40.dp)
            .testTag("dbSystemError"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and rely on the header text.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .width(120.dp)
                .testTag("systemErrorIcon")
        )
        // The 78dp side padding makes the title narrower than the 24dp-padded message, so a long
        // header wraps sooner.
        Text(
            text = headerText,
            modifier = Modifier
                .padding(horizontal = 78.dp)
                .padding(top = 8.dp)
                .testTag("dbSystemErrorTitle"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Text(
            text = subheadlineText,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp)
                .testTag("dbSystemErrorMessage"),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        // Each button is drawn only when its argument is non-null; with neither, the column ends
        // after the message.
        primaryButton?.let {
            DbButton(
                onClick = it.onClick,
                text = it.buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 32.dp)
                    .testTag("dbSystemErrorButton")

            )
        }
        // The 16dp top padding is measured from whatever precedes this button, so without a
        // primary button it sits 16dp below the message.
        secondaryButton?.let {
            DbButton(
                onClick = it.onClick,
                text = it.buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 16.dp)
                    .testTag("dbSystemCancelButton")
            )
        }
    }
}
