/*
 * Builds the screen where a reservation number is entered for check-in, with one stateful layer
 * tied to KomfortCheckinViewModel and two stateless layers below it. KciAddElvenorBaseScreen
 * collects the view model's loading and error state and turns them into progress and message
 * dialogs. It reacts to navigation events by finishing with a result, or by launching a password
 * confirmation whose OK result starts the check-in. It passes plain values and view-model method
 * references down to KciAddElvenorScreen, which shows either an info view or KciAddElvenorContent
 * with the number field and the check-in button.
 */
package kci.nav

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.checkin.KomfortCheckinViewModel
import app.checkin.KomfortCheckinViewModel.ErrorState
import app.checkin.KomfortCheckinViewModel.NavigationEvent
import de.hafas.android.db.huawei.R
import de.hafas.android.db.huawei.R as KciR
import kcidialog.showMessageDialog
import app.login.LoginIntents
import toolbar.ToolbarWithNavIcon
import ui.compose.ApplySystemBarColors
import ui.compose.DbButton
import ui.compose.DbTextField
import ui.compose.InfoButton
import ui.compose.InfoView
import ui.compose.ChunkedVisualTransformation
import ui.compose.observeFlowAsEvent
import ui.compose.scaledSp

/**
 * Wires the view model to the stateless screen; the dialog callbacks and the activity-finishing
 * callback come from the caller, so this composable never touches the activity directly.
 */
@Composable
internal fun KciAddElvenorBaseScreen(
    viewModel: KomfortCheckinViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    finishActivityWithResult: (Int?, Boolean) -> Unit,
    showProgressDialog: (Int, Int) -> Unit,
    hideProgressDialog: () -> Unit
) {
    val context = LocalContext.current
    val isLoading: Boolean by viewModel.tokenRefreshFlow.collectAsState()

    // Keyed on isLoading, so it runs on first composition and again on each flip; if the flow
    // starts at false, hideProgressDialog is called once at startup.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            showProgressDialog(R.drawable.progress_icon, KciR.string.kci_progress_text)
        } else {
            hideProgressDialog()
        }
    }

    // The launcher is remembered across recompositions, so the result callback below stays
    // registered for the password confirmation started from the ConfirmPassword event.
    val confirmPasswordLauncher = rememberLauncherForActivityResult(
        StartActivityForResult()
    ) {
        // Only an OK result continues into launchCheckIn; any other result, such as the user
        // backing out, just hides the progress dialog.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.launchCheckIn()
        } else {
            hideProgressDialog()
        }
    }

    val errorState by viewModel.errorState.collectAsStateWithLifecycle()

    // resetErrorState is called after every change of errorState, including the None case, so an
    // error shows at most one dialog per emission.
    LaunchedEffect(errorState) {
        when (val state = errorState) {
            is ErrorState.Error -> showMessageDialog(context, state.model.text)
            ErrorState.None -> Unit
        }
        viewModel.resetErrorState()
    }

    // Finish hands the event's section number and dialog flag unchanged to
    // finishActivityWithResult; the section number is typed Int? and may be null.
    viewModel.eventFlow.observeFlowAsEvent { navigationEvent ->
        when (navigationEvent) {
            is NavigationEvent.Finish -> {
                finishActivityWithResult(
                    navigationEvent.verbindungsAbschnittsNummer,
                    navigationEvent.showStichprobenDialog
                )
            }
            NavigationEvent.ConfirmPassword -> {
                // The login intent is built from the current context each time the event arrives.
                confirmPasswordLauncher.launch(LoginIntents.createLoginIntent(context))
            }
        }
    }

    // Keyed on Unit, so initialize runs once when this composable enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // elvenorFehlerMessage is fed from abschnittIndex and is later passed to stringResource as a
    // resource id while elvenorFehler is true.
    KciAddElvenorScreen(
        showInfoScreen = viewModel.isCheckInFailed,
        number = viewModel.reservierungsnummer,
        elvenorFehler = viewModel.isElvenorFehler,
        elvenorFehlerMessage = viewModel.abschnittIndex,
        elvenorGueltig = viewModel.isReservierungsnummerGueltig,
        onNumberUpdate = viewModel::onReservierungsnummerChanged,
        onAddReservationClicked = viewModel::performCheckIn,
        finishActivityWithResult = finishActivityWithResult,
        navigateUp = navigateUp
    )
}

/**
 * Stateless frame with a toolbar whose back action calls navigateUp; when showInfoScreen is true,
 * the info view replaces the whole input form, and the info view's button is built from
 * finishActivityWithResult.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KciAddElvenorScreen(
    showInfoScreen: Boolean,
    number: String,
    elvenorFehler: Boolean,
    elvenorFehlerMessage: Int,
    elvenorGueltig: Boolean,
    onNumberUpdate: (String) -> Unit,
    onAddReservationClicked: () -> Unit,
    finishActivityWithResult: (Int?, Boolean) -> Unit,
    navigateUp: () -> Unit,
) {
    // testTagsAsResourceId exposes the testTag values below, such as kciReservierungsnummer, as
    // resource ids to UI Automator–based tests.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            ToolbarWithNavIcon(
                title = stringResource(KciR.string.dritte_klasse_plus),
                icon = R.drawable.ic_back,
                contentDescription = stringResource(R.string.back),
                onBack = navigateUp
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(R.color.screen_background))
        ) {
            if (showInfoScreen) {
                InfoView(
                    icon = R.drawable.info_icon,
                    title = R.string.info_title,
                    text = KciR.string.kci_add_elvenor_info_text,
                    button = InfoButton(
                        R.string.back,
                        remember(finishActivityWithResult) { FalseInvoker(finishActivityWithResult) }
                    ),
                    centerVertically = true
                )
            } else {
                KciAddElvenorContent(
                    number = number,
                    elvenorFehler = elvenorFehler,
                    elvenorFehlerMessage = elvenorFehlerMessage,
                    reservierungsnummerGueltig = elvenorGueltig,
                    onNumberUpdate = onNumberUpdate,
                    onAddReservationClicked = onAddReservationClicked,
                )
            }
        }
        ApplySystemBarColors()
    }
}

/**
 * Stateless form whose text field, error display and button state are all driven by the
 * parameters; it holds no state of its own.
 */
@Composable
fun KciAddElvenorContent(
    number: String,
    elvenorFehler: Boolean,
    elvenorFehlerMessage: Int,
    reservierungsnummerGueltig: Boolean,
    onNumberUpdate: (String) -> Unit,
    onAddReservationClicked: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxHeight()) {
            Text(
                text = stringResource(KciR.string.trenn_add_elvenor_description),
                modifier = Modifier.padding(horizontal = 36.dp, vertical = 20.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = scaledSp(20)
            )
            // The bottom padding drops from 20 dp to 8 dp while elvenorFehler is true.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.input_background))
                    .padding(
                        start = 24.dp,
                        top = 20.dp,
                        end = 24.dp,
                        bottom = if (elvenorFehler) 8.dp else 20.dp
                    )
            ) {
                // KeyboardType.Number only selects the soft keyboard layout, so onNumberUpdate can
                // still receive non-digit text, for example from paste.
                DbTextField(
                    text = number,
                    onTextChange = onNumberUpdate,
                    modifier = Modifier.testTag("kciReservierungsnummer"),
                    isError = elvenorFehler,
                    errorMessage = if (elvenorFehler) {
                        // Only resolved while an error is flagged, so elvenorFehlerMessage
                        // has to be a valid string resource id whenever elvenorFehler is
                        // true.
                        stringResource(elvenorFehlerMessage)
                    } else "",
                    label = { Text(stringResource(KciR.string.kci_reservierungsnummer_label)) },
                    placeholder = { Text(stringResource(KciR.string.kci_reservierungsnummer_placeholder)) },
                    visualTransformation = ChunkedVisualTransformation(4),
                    keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Number)
                )
            }
            // The column fills the height, so this weighted spacer takes all remaining space and
            // pushes the button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // The button stays disabled until the view model reports the reservation number as
            // valid, so performCheckIn cannot be triggered from here with an invalid number.
            DbButton(
                onClick = onAddReservationClicked,
                text = KciR.string.kci_checkin_button,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .testTag("kciCheckinButton"),
                enabled = reservierungsnummerGueltig
            )
        }
    }
}
