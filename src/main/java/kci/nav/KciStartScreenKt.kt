/*
 * Builds the Compose check-in start screen and connects it to a KciCheckinViewModel.
 * startBaseScreen turns the view model's loading flag into progress-dialog calls, its effect state
 * into message dialogs, and its event flow into a login launch, an activity finish or an info
 * dialog. It also guards QR scanning behind the camera permission. It calls initialize once, then
 * renders startScreen from uiState. startScreen shows startContent for a StartUiModel, an
 * ErrorScreen for KciErrorUiState, and nothing for other states. startContent lays out seat rows
 * (inputs and seats), an optional tortaTra card, a reservation button and an info row, and every
 * edit goes back only through the passed callbacks.
 */
package kci.nav

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import components.CollectEvents
import components.ErrorButton
import components.ErrorScreen
import components.LabeledTextInput
import components.PrimaryButton
import components.ScreenOverlay
import components.SecondaryButton
import components.SmallTextField
import components.TrainHeader
import components.nonScaledSp
import de.hafas.android.db.huawei.R as CoreR
import app.session2.FeatureFlag
import de.hafas.android.db.huawei.R
import kcidialog.showMessageDialog
import app.kci.seating.TortaTraError as TortaTraValidation
import app.kci.seating.KciPosition
import app.kci.seating.KciRowState
import app.kci.seating.KciErrorUiState
import app.kci.seating.ScreenModel
import app.kci.seating.SeatsUiModel
import app.kci.seating.StartUiModel
import app.kci.seating.hasReservationButton
import app.kci.seating.isCheckinEnabled
import app.kci.seating.isQrCodeScanned
import app.kci.seating.isRecheckinPossible
import app.kci.seating.showTortaTraLayout
import app.kci.seating.title
import app.checkin.KciCheckinViewModel
import app.login.LoginIntents
import settings.openAppSettings
import toolbar.NavigationToolbar as AppToolbar

/**
 * Shows a card with a heading and a labeled input bound to uiModel.tortaTraShort. Each keystroke
 * is sent straight to onUpdateTortaTra. An error is shown only when tortaTraError is the Invalid
 * case; any other value leaves the field looking normal.
 */
@Composable
private fun tortaTra(uiModel: StartUiModel, onUpdateTortaTra: (String) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .testTag("tortaTraLayout"),
        backgroundColor = colorResource(CoreR.color.card_background),
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.kci_tortatra_label),
                modifier = Modifier.semantics { heading() },
                color = colorResource(CoreR.color.text_primary),
            )
            // When tortaTraError is not Invalid, the safe cast yields null, so errorRes is null
            // together with isError being false.
            LabeledTextInput(
                uiModel.tortaTraShort,
                Modifier
                    .padding(top = 24.dp)
                    .testTag("tortaTraInput"),
                labelRes = R.string.kci_tortatra_label,
                isError = uiModel.tortaTraError is TortaTraValidation.Invalid,
                errorRes = (uiModel.tortaTraError as? TortaTraValidation.Invalid)?.messageRes,
                onValueChange = onUpdateTortaTra,
            )
        }
    }
}

/**
 * Card holding the train header, the train name, a column header row, one input row per seat and,
 * when allowed, a re-check-in note below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun inputs(
    uiModel: StartUiModel,
    onUpdateSeat: (Int, KciPosition, String) -> Unit,
    onFillWagon: (String) -> Unit,
    onScanQrCodeClicked: () -> Unit,
) {
    Card(
        backgroundColor = colorResource(CoreR.color.card_background),
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp),
        ) {
            TrainHeader(
                departure = uiModel.departure,
                arrival = uiModel.arrival,
            )

            Text(
                text = uiModel.trainName,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .testTag("kciTrain"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // These header labels are hidden from accessibility services because each field in
            // seats carries its own numbered content description instead.
            Row(modifier = Modifier.padding(top = 16.dp)) {
                Text(
                    text = stringResource(R.string.kci_wagon),
                    modifier = Modifier
                        .width(80.dp)
                        .semantics { invisibleToUser() },
                    color = colorResource(CoreR.color.text_primary),
                )
                Text(
                    text = stringResource(R.string.kci_seat),
                    modifier = Modifier
                        .width(80.dp)
                        .padding(start = 16.dp)
                        .semantics { invisibleToUser() },
                    color = colorResource(CoreR.color.text_primary),
                )
            }

            // The last argument is uiModel.isQrCodeScanned. seats reads it only to hide the
            // QR-code button once it is true.
            seats(
                uiModel.seats,
                onUpdateSeat,
                onFillWagon,
                onScanQrCodeClicked,
                uiModel.isQrCodeScanned,
            )

            if (uiModel.isRecheckinPossible) {
                // The plural form follows the seat count: with one seat the singular text is
                // picked, with three the plural one.
                Text(
                    text = pluralStringResource(R.plurals.kci_recheckin_possible, uiModel.seats.size),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .testTag("kciRecheckinPossibleText"),
                    color = colorResource(CoreR.color.text_primary),
                    textAlign = TextAlign.Center,
                    lineHeight = nonScaledSp(20),
                )
            }
        }
    }
}

/**
 * Draws one row per SeatsUiModel in list order. The row index is what every callback reports, so
 * index 0 always means the first entry of list. An empty list draws nothing.
 */
@Composable
private fun seats(
    list: List<SeatsUiModel>,
    onUpdateSeat: (Int, KciPosition, String) -> Unit,
    onFillWagon: (String) -> Unit,
    onScanQrCodeClicked: () -> Unit,
    isInputEnabled: Boolean,
) {
    list.forEachIndexed { index, seat ->
        val wagonDescription = stringResource(R.string.kci_wagon_content_description, index + 1)
        val seatDescription = stringResource(R.string.kci_seat_content_description, index + 1)
        // True only for the first row when at least two rows exist. With three rows, row 0 fills
        // the others and rows 1 and 2 do not. With a single row there is nothing to fill.
        val fillsWagonOnFocusLoss = index == 0 && list.size > 1
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("kciSeatRow"),
        ) {
            val wagonModifier = Modifier
                .width(80.dp)
                .semantics { contentDescription = wagonDescription }
            // Each change reports the row index, KciPosition.Wagon and the full new text. The
            // field is marked as an error only when the row state is Invalid.Error with position
            // Wagon.
            SmallTextField(
                value = seat.wagon,
                onValueChange = { wagon -> onUpdateSeat(index, KciPosition.Wagon, wagon) },
                modifier = wagonModifier
                    .then(
                        if (fillsWagonOnFocusLoss) {
                            // Leaving the first wagon field passes its value on to the other rows
                            wagonModifier.onFocusChanged {
                                // The callback fires on focus gains as well, so only the loss of
                                // focus triggers the fill. It uses the seat.wagon value captured
                                // at the last composition.
                                if (!it.isFocused) {
                                    onFillWagon(seat.wagon)
                                }
                            }
                        } else {
                            // Rows other than the fill source get no focus listener.
                            wagonModifier
                        },
                    )
                    .testTag("wagonInput_$index"),
                isError = (seat.state as? KciRowState.Invalid.Error)?.position == KciPosition.Wagon,
                keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Number),
                textStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
                contentPadding = PaddingValues(4.dp),
            )
            // Same pattern as the wagon field, but reporting KciPosition.Seat. It is marked as an
            // error only when Invalid.Error points at the Seat position.
            SmallTextField(
                value = seat.seat,
                onValueChange = { seatValue -> onUpdateSeat(index, KciPosition.Seat, seatValue) },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .width(80.dp)
                    .semantics { contentDescription = seatDescription }
                    .testTag("seatInput_$index"),
                isError = (seat.state as? KciRowState.Invalid.Error)?.position == KciPosition.Seat,
                keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Number),
                textStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
                contentPadding = PaddingValues(4.dp),
            )
            // The QR button appears only in the first row, only while the feature flag holds, and
            // only before a code has been scanned.
            if (index == 0 && FeatureFlag.KCI_VIA_QR_CODE.condition && !isInputEnabled) {
                Image(
                    painter = painterResource(R.drawable.ic_qr_code),
                    contentDescription = stringResource(R.string.kci_scan_qr_code),
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .clickable { onScanQrCodeClicked() }
                        .fillMaxHeight()
                        .testTag("kciViaQrCodeButton"),
                )
            }
        }
        // Any Invalid state, not just Invalid.Error, adds a message line below the row. Its text
        // and color both come from resources held by the state. The explicit casts repeat the
        // check for each property read.
        if (seat.state is KciRowState.Invalid) {
            // Shown under the row it belongs to and tagged with the row index, for example
            // rowError_1 for the second row.
            Text(
                text = stringResource((seat.state as KciRowState.Invalid).message),
                modifier = Modifier
                    .padding(top = 6.dp)
                    .testTag("rowError_$index"),
                color = colorResource((seat.state as KciRowState.Invalid).resId),
                fontSize = 13.sp,
                lineHeight = 1.5.sp,
            )
        }
    }
}

/**
 * Connects the view model to the screen. The host supplies navigation, activity finishing and
 * progress-dialog callbacks, so this function only routes signals between the two.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun startBaseScreen(
    viewModel: KciCheckinViewModel,
    finishActivityWithResult: (Int?, Boolean) -> Unit,
    onAddReservation: (String, Int) -> Unit,
    navigateToQrCodeScan: (String?, Int) -> Unit,
    navigateUp: () -> Unit,
    showProgressDialog: (Int, Int) -> Unit,
    hideProgressDialog: () -> Unit,
) {
    val localContext = LocalContext.current

    val loadingState by viewModel.loadingState.collectAsState()

    // Keyed on loadingState, so it runs again every time the flag changes, and once at first
    // composition. An initial false therefore calls hideProgressDialog once.
    LaunchedEffect(loadingState) {
        if (loadingState) {
            showProgressDialog(CoreR.drawable.ic_progress, R.string.kci_checkin_progress)
        } else {
            hideProgressDialog()
        }
    }

    // Result of the login screen started for ConfirmPasswordStep. RESULT_OK retries
    // performCheckIn; any other code, such as a cancel, only hides the progress dialog.
    val loginLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.performCheckIn()
        } else {
            hideProgressDialog()
        }
    }

    val sideEffect by viewModel.effectState.collectAsStateWithLifecycle()

    // Runs whenever the effect value changes. resetEffect is called after every run, the None case
    // included, once any dialog has been started.
    LaunchedEffect(sideEffect) {
        when (val effect = sideEffect) {
            is KciCheckinViewModel.CheckInEffect.KciErrorEffect -> showMessageDialog(localContext, effect.kciErrorUiModel.text)
            KciCheckinViewModel.CheckInEffect.None -> Unit
        }
        viewModel.resetEffect()
    }

    // ConfirmPasswordStep opens login, and its result comes back through loginLauncher above.
    // FinishStep finishes with no number and no dialog flag. FinishCheckInStep passes its section
    // number and whether the sample dialog should show.
    CollectEvents(viewModel.eventFlow) {
        when (it) {
            KciCheckinViewModel.CheckInStep.ConfirmPasswordStep -> loginLauncher.launch(LoginIntents.createLoginIntent(localContext))
            KciCheckinViewModel.CheckInStep.FinishStep -> finishActivityWithResult(null, false)
            is KciCheckinViewModel.CheckInStep.FinishCheckInStep -> finishActivityWithResult(it.verbindungsAbschnittsNummer, it.showStichprobenDialog)
            KciCheckinViewModel.CheckInStep.ShowMoreStep -> showMessageDialog(localContext, localContext.getString(R.string.kci_more_information))
        }
    }

    // Callback for the system permission dialog. On grant it goes straight to the scanner with the
    // same arguments as the already-granted path below; a denial does nothing here.
    val cameraPermissionState = rememberPermissionState("android.permission.CAMERA") { granted ->
        if (granted) {
            navigateToQrCodeScan(viewModel.garnetiaNummer, viewModel.reisendenCount)
        }
    }

    // The Unit key makes initialize run once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Collected with lifecycle awareness, so updates stop while the lifecycle is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    startScreen(
        uiState = uiState,
        onCheckin = viewModel::performCheckIn,
        onAddReservation = {
            onAddReservation(viewModel.initialLornenoId, viewModel.verbindungsAbschnittNummer)
        },
        onFurtherInformation = viewModel::showMoreDialog,
        updateWagenOrSeat = viewModel::updateSeat,
        fillWagon = viewModel::applyWagonNumberToAll,
        updateTortaTra = viewModel::applyTortaTraNumber,
        onScanQrCodeClicked = {
            if (cameraPermissionState.status.isGranted) {
                // Permission already held, so the scanner opens right away.
                navigateToQrCodeScan(viewModel.garnetiaNummer, viewModel.reisendenCount)
            } else if (cameraPermissionState.status.shouldShowRationale) {
                // When a rationale is due, the app settings are opened instead of asking again.
                openAppSettings(localContext)
            } else {
                // Otherwise the system dialog is requested, and its answer is handled by the
                // callback given to rememberPermissionState.
                cameraPermissionState.launchPermissionRequest()
            }
        },
        finishActivityWithResult = finishActivityWithResult,
        navigateUp = navigateUp,
    )
}

/**
 * The outer column fills the height. The inner column takes the remaining space through weight 1f
 * and scrolls, so the check-in button below it stays visible however many seat rows there are.
 */
@Composable
fun startContent(
    onCheckin: () -> Unit,
    onAddReservation: () -> Unit,
    onFurtherInformation: () -> Unit,
    updateWagenOrSeat: (Int, KciPosition, String) -> Unit,
    fillWagon: (String) -> Unit,
    updateTortaTra: (String) -> Unit,
    uiModel: StartUiModel,
    onScanQrCodeClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 24.dp),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            // Both the title resource and its plural form come from the model; the form is picked
            // by the number of seat rows.
            Text(
                text = pluralStringResource(uiModel.title, uiModel.seats.size),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 24.dp)
                    .testTag("kciTitle"),
                textAlign = TextAlign.Center,
                lineHeight = nonScaledSp(20),
            )

            // Seat edits, wagon fill and QR clicks are passed through unchanged to the card.
            inputs(uiModel, updateWagenOrSeat, fillWagon, onScanQrCodeClicked)

            // The tortaTra card is drawn only when the model's showTortaTraLayout flag is set.
            if (uiModel.showTortaTraLayout) {
                tortaTra(uiModel, updateTortaTra)
            }

            // The reservation button exists only when the model's hasReservationButton flag is
            // set; otherwise nothing takes its place.
            if (uiModel.hasReservationButton) {
                SecondaryButton(
                    onAddReservation,
                    R.string.kci_add_reservation,
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .testTag("kciAddReservationButton"),
                    PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                )
            }

            // The whole row is the click target for further information, not only the icon or the
            // text.
            Row(
                modifier = Modifier
                    .clickable(onClick = onFurtherInformation)
                    .testTag("kciMoreInfo"),
            ) {
                // The icon has no content description because the text beside it already states
                // the action.
                Image(
                    painter = painterResource(CoreR.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                )
                Text(
                    text = stringResource(R.string.kci_more_information),
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                )
            }
        }

        // Placed outside the scrolling column. It is enabled only when isCheckinEnabled holds, and
        // its label comes from the model.
        PrimaryButton(
            onCheckin,
            uiModel.confirmButtonLabel,
            Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .testTag("kciCheckinButton"),
            enabled = uiModel.isCheckinEnabled,
        )
    }
}

/**
 * Frames the content in a Scaffold whose toolbar close action calls navigateUp.
 * testTagsAsResourceId exposes the test tags below as resource ids for UI automation tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun startScreen(
    uiState: ScreenModel,
    onCheckin: () -> Unit,
    onAddReservation: () -> Unit,
    onFurtherInformation: () -> Unit,
    updateWagenOrSeat: (Int, KciPosition, String) -> Unit,
    fillWagon: (String) -> Unit,
    updateTortaTra: (String) -> Unit,
    onScanQrCodeClicked: () -> Unit,
    finishActivityWithResult: (Int?, Boolean) -> Unit,
    navigateUp: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            AppToolbar(
                stringResource(R.string.kci_title),
                CoreR.drawable.ic_close,
                stringResource(CoreR.string.close),
                navigateUp,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(CoreR.color.screen_background))
                .testTag("TESTTAG_KCI_START_SCREEN_ROOT"),
        ) {
            // The state decides the body: a StartUiModel gets the form, KciErrorUiState gets the
            // error screen, and any other ScreenModel leaves the box empty apart from the overlay.
            when (uiState) {
                is StartUiModel -> startContent(
                    onCheckin,
                    onAddReservation,
                    onFurtherInformation,
                    updateWagenOrSeat,
                    fillWagon,
                    updateTortaTra,
                    uiState,
                    onScanQrCodeClicked
                )

                // The close button here finishes the activity with no section number and no dialog
                // flag, the same result as FinishStep.
                KciErrorUiState -> ErrorScreen(
                    CoreR.drawable.ic_error,
                    CoreR.string.error_title,
                    R.string.kci_error_message,
                    ErrorButton(CoreR.string.close) { finishActivityWithResult(null, false) },
                    isCentered = true,
                )

                else -> Unit
            }
            // Placed last in the Box, so it is drawn above whichever branch was rendered.
            ScreenOverlay()
        }
    }
}
