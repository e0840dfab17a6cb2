/*
 * Builds a settings screen in Compose from the state held by ReiseViewModel.
 * ReiseEinstellungenScreen loads the data once and hands plain values and view model callbacks to
 * stateless section composables: repeat switch with weekday tiles, notification switches and time
 * pickers, name field, Verkehrstage text and delete button. User input flows back up as callbacks
 * into the view model. Its errorState, progressState and eventFlow flow back down as an alert
 * dialog, host progress callbacks, navigation and re-authentication launches. Turning a
 * notification switch on goes through requestNotificationPermission, and time choices come from a
 * NumberPicker dialog that returns an index into the offered strings.
 */
package app.quameza

import android.app.Activity
import android.content.Context
import android.widget.NumberPicker
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import navigation.DeviceAuthIntents
import app.di2.DarkModeUtils
import app.mivanor.ReiseViewModel
import app.support2.NetworkUtils
import app.support2.IconSemantics
import app.tooltip.TooltipButton
import app.colors.DBTiles
import app.beldalin.ui.TileModel
import de.hafas.android.db.huawei.R
import ticket.ReiseEinstellungenUiModel
import ticket.RepeatTripUiModel
import ticket.TripNotificationUiModel
import ui.compose.DBButtonRedDelete
import ui.compose.DBDialogButton
import db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton
import ui.compose.DBTextFieldWithCounter
import ui.compose.SectionSpacer
import ui.compose.dbAlertDialog
import ui.compose.AppSwitch
import ui.compose.observeFlowAsEvent
import java.util.UUID

/**
 * Stateful entry point that ties the view model's state holders to the stateless content. It
 * registers the four activity-result launchers that the events and switches use, and forwards
 * navigation and progress display to the host callbacks. reiseId and reiseUuid are only handed to
 * loadReise. The content and save button appear only once uiState carries a uiModel.
 */
@Composable
fun ReiseEinstellungenScreen(
    viewModel: ReiseViewModel = viewModel(),
    reiseId: String?,
    reiseUuid: UUID?,
    showProgressDialog: (Int, Int) -> Unit,
    hideProgressDialog: () -> Unit,
    navigateUp: () -> Unit,
    finishActivity: () -> Unit,
    navigateUpWithSuccess: (showSuccessDialog: Boolean) -> Unit,
) {
    // Captured during composition so the event handler and switch callbacks can build
    // re-authentication intents and check the permission; composition locals cannot be read inside
    // those plain lambdas.
    val context = LocalContext.current

    // Re-authentication before deleting: only RESULT_OK calls reiseloeschen. A cancelled or any
    // other result leaves everything as it was and shows nothing.
    val rblPermissionResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.reiseloeschen()
        }
    }

    // Same pattern for saving: launched on ConfirmPasswordRbl, and saveReise is called again only
    // when the user returns with RESULT_OK.
    val reiseSpeichernPermissionResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.saveReise()
        }
    }

    // Permission result for the Aenderungen switch. The token is sent only on grant, but
    // setSwitchedOn receives the result either way, so a denial sets the switch back to false.
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.sendDeviceToken()
        }
        viewModel.setSwitchedOn(isGranted)
    }

    // Counterpart for the Erinnerungen switch. The result goes to setDeleteVisible instead of
    // setSwitchedOn, and a grant again also sends the device token.
    val notificationDeniedLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.sendDeviceToken()
        }
        viewModel.setDeleteVisible(isGranted)
    }

    // Reading these State values during composition makes every change recompose the screen. A
    // null uiState or canSaveState is handled further down.
    val uiState = viewModel.uiState.value

    val canSaveModel = viewModel.canSaveState.value

    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition. clearError comes first so a dialog left from before is dropped before loading
    // starts.
    LaunchedEffect(Unit) {
        viewModel.clearError()
        viewModel.loadReise(reiseId, reiseUuid)
    }

    // The dialog stays composed for as long as errorState holds a non-null event, and dismissal is
    // routed to clearError.
    val dialogEvent by viewModel.errorState
    dialogEvent?.let {
        EinstellungenZurReiseDialog(
            dialogEvent = it,
            onConfirmCallback = { action ->
                if (action == ReiseViewModel.DialogEvent.ConfirmAction.DELETE_REISE) {
                    viewModel.reiseloeschen()
                }
            },
            onDismiss = viewModel::clearError,
        )
    }

    val remoteState by viewModel.progressState

    // Re-runs whenever progressState changes. A non-null value shows the progress dialog with its
    // drawable and text id, and null hides it. Because also returns its receiver, the elvis branch
    // runs only for null.
    LaunchedEffect(remoteState) {
        remoteState?.also {
            showProgressDialog(it.dialogDrawable, it.dialogTextId)
        } ?: hideProgressDialog()
    }

    // Handles one-shot events from the view model. The two ConfirmPassword events start the
    // re-authentication intent, and the launchers above decide from its result whether to delete
    // or save.
    viewModel.eventFlow.observeFlowAsEvent {
        when (it) {
            ReiseViewModel.ReiseEvent.FinishActivity -> finishActivity()
            ReiseViewModel.ReiseEvent.NavigateUp -> navigateUp()
            ReiseViewModel.ReiseEvent.ConfirmPasswordReiseLoeschen -> {
                rblPermissionResultLauncher.launch(
                    DeviceAuthIntents.INSTANCE.createReauthIntent(context)
                )
            }

            is ReiseViewModel.ReiseEvent.NavigateUpWithSuccess -> navigateUpWithSuccess(it.showSuccessDialog)
            ReiseViewModel.ReiseEvent.ConfirmPasswordRbl -> reiseSpeichernPermissionResultLauncher.launch(
                DeviceAuthIntents.INSTANCE.createReauthIntent(context)
            )
        }
    }

    // The save button is drawn over the bottom of the scrolling content inside this Box. The root
    // test tag is also copied into contentDescription, so the root can be found by description
    // too.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_REISEEINSTELLUNGEN_ROOT")
            .semantics { contentDescription = "TEST_TAG_REISEEINSTELLUNGEN_ROOT" },
    ) {
        val uiModel = uiState?.uiModel
        // Until uiModel is set the Box stays empty, so neither the settings nor the save button
        // can be used before then.
        if (uiModel != null) {
            // Both notification switches go through requestNotificationPermission, each with its
            // own launcher and setter. Turning one on may wait for a permission result, while
            // turning it off applies at once.
            ReiseEinstellungenContent(
                uiModel = uiModel,
                onToggleReiseWiederholenClicked = viewModel::toggleSwitchState,
                onWochentagClicked = viewModel::toggleWeekday,
                onAenderungenSwitchChanged = { isChecked ->
                    requestNotificationPermission(
                        context,
                        viewModel,
                        isChecked,
                        notificationPermissionLauncher,
                    ) { viewModel.setSwitchedOn(isChecked) }
                },
                onErinnerungenSwitchChanged = { isChecked ->
                    requestNotificationPermission(
                        context,
                        viewModel,
                        isChecked,
                        notificationDeniedLauncher,
                    ) { viewModel.setDeleteVisible(isChecked) }
                },
                onBenachrichtigungenTimeSelected = viewModel::updateSelectedDay,
                onVerspaetungsAlarmTimeSelected = viewModel::updateIntervalDays,
                onReisenameChanged = viewModel::setReiseName,
                onReiseLoeschenClicked = viewModel::showDeleteDialog,
            )

            // Enabled only when canSaveState holds a model whose isEnabled is true; a null state
            // keeps the button disabled.
            DBPrimaryButton(
                onClick = viewModel::saveReise,
                buttonText = stringResource(R.string.save),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .testTag("TEST_TAG_SPEICHERN_BUTTON"),
                enabled = canSaveModel?.isEnabled ?: false,
            )
        }
    }
}

/**
 * Stateless layout of all sections in one vertically scrolling column; every change is reported
 * through the callbacks and none is stored here. The repeat, name and Verkehrstage sections are
 * skipped when their part of uiModel is null, while the notification box is always shown.
 */
@Composable
fun ReiseEinstellungenContent(
    uiModel: ReiseEinstellungenUiModel,
    onToggleReiseWiederholenClicked: (Boolean) -> Unit,
    onWochentagClicked: (wochentagIndex: Int) -> Unit,
    onAenderungenSwitchChanged: (Boolean) -> Unit,
    onErinnerungenSwitchChanged: (Boolean) -> Unit,
    onBenachrichtigungenTimeSelected: (Int) -> Unit,
    onVerspaetungsAlarmTimeSelected: (Int) -> Unit,
    onReisenameChanged: (String) -> Unit,
    onReiseLoeschenClicked: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.greyBackground))
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(20.dp))

        // run serves only as a null check; the fields are then read through
        // uiModel.reiseWiederholen.
        uiModel.reiseWiederholen?.run {
            // filterIsInstance keeps only the TileModel entries of tageUiModels, so entries of any
            // other type never reach the tiles.
            ReiseEinstellungenReiseWiederholen(
                enabled = uiModel.reiseWiederholen.isEnabled,
                toggleIcon = uiModel.reiseWiederholen.toggleIcon,
                toggleText = uiModel.reiseWiederholen.toggleText,
                toggleChecked = uiModel.reiseWiederholen.toggleChecked,
                onToggleClicked = onToggleReiseWiederholenClicked,
                onWochentagClicked = onWochentagClicked,
                tageUiModels = uiModel.reiseWiederholen.tageUiModels.filterIsInstance<TileModel>(),
                infoTextGray = uiModel.reiseWiederholen.infoTextGray,
                infoTextBlue = uiModel.reiseWiederholen.infoTextBlue,
            )
        }

        // Always shown. Its switches follow benachrichtigungBoxEnabled, while the two time pickers
        // follow timePickerEnabled from the same model.
        BenachrichtigungenZurReiseBox(
            reiseBenachrichtigungenUiModel = uiModel.benachrichtigungen,
            onAenderungenSwitchChanged = onAenderungenSwitchChanged,
            onErinnerungenSwitchChanged = onErinnerungenSwitchChanged,
            onBenachrichtigungenTimeSelected = onBenachrichtigungenTimeSelected,
            onVerspaetungsAlarmTimeSelected = onVerspaetungsAlarmTimeSelected,
            enabled = uiModel.benachrichtigungen.benachrichtigungBoxEnabled,
        )

        SectionSpacer()

        uiModel.reiseName?.run {
            ReiseEinstellungenReisenameBox(
                value = uiModel.reiseName.name,
                onValueChange = onReisenameChanged,
            )
        }

        uiModel.verkehrstage?.run {
            ReiseEinstellungenVerkehrstage(
                infoText = uiModel.verkehrstage.infoText,
            )
        }

        // Shown only when the model asks for it. Clicking calls onReiseLoeschenClicked, which the
        // screen maps to showDeleteDialog rather than deleting directly.
        if (uiModel.showReiseLoeschenBtn) {
            DBButtonRedDelete(
                onClick = onReiseLoeschenClicked,
                textId = R.string.reiseLoeschen,
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth()
                    .testTag("TEST_TAG_REISEEINSTELLUNGEN_DELETE_BUTTON"),
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
            )
        }

        // Extra space at the end lets the last section scroll up from under the save button that
        // the screen draws over the bottom edge.
        Spacer(Modifier.height(80.dp))
    }

    // Emitted after the scrolling Column, so it lands in the caller's layout rather than inside
    // the scrolled content.
    SectionSpacer()
}

/**
 * Read-only block: a bold label above the given infoText, both at 14 sp on a 20 sp line height.
 */
@Composable
fun ReiseEinstellungenVerkehrstage(
    infoText: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 16.dp)
            .testTag("TEST_TAG_REISEEINSTELLUNGEN_VERKEHRSTAGE")
    ) {
        Text(
            text = stringResource(R.string.reiseEinstellungenVerkehrstageLabel),
            color = colorResource(R.color.defaultTextColor),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.dbsans_bold)),
            lineHeight = 20.sp,
        )
        Text(
            text = infoText,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.defaultTextColor),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.dbsans_regular)),
            lineHeight = 20.sp,
        )
    }
}

/**
 * Name input in a full-width light panel. The field is single-line, gets a limit of 50 passed to
 * DBTextFieldWithCounter, and forwards each edit to onValueChange.
 */
@Composable
fun ReiseEinstellungenReisenameBox(
    value: String,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.lightBackground))
            .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)
    ) {
        DBTextFieldWithCounter(
            modifier = Modifier.testTag("TEST_TAG_REISE_NAME_INPUT"),
            value = value,
            onValueChange = onValueChange,
            textStyle = LocalTextStyle.current.copy(
                color = colorResource(R.color.defaultTextColor),
                fontSize = 16.sp,
                lineHeight = 20.sp,
            ),
            label = { Text(text = stringResource(R.string.reiseEinstellungenReisenameLabel)) },
            singleLine = true,
            maxLength = 50,
        )
    }

    SectionSpacer()
}

/**
 * Turns a DialogEvent's resource ids into dialog texts. titleId and negativeBtnTextId are
 * optional, and a null id passes null for that text. The positive button reports the event's
 * confirmAction through onConfirmCallback.
 */
@Composable
fun EinstellungenZurReiseDialog(
    dialogEvent: ReiseViewModel.DialogEvent,
    onConfirmCallback: (ReiseViewModel.DialogEvent.ConfirmAction) -> Unit,
    onDismiss: () -> Unit,
) {
    dbAlertDialog(
        title = dialogEvent.titleId?.let { stringResource(it) },
        message = stringResource(id = dialogEvent.msgId),
        positiveBtnText = stringResource(id = dialogEvent.positveBtnTextId),
        onPositiveClick = {
            onConfirmCallback(dialogEvent.confirmAction)
        },
        negativeBtnText = dialogEvent.negativeBtnTextId?.let { stringResource(id = it) },
        onDismiss = onDismiss,
    )
}

/**
 * Repeat section, laid out in order: title row with tooltip, then the switch row. Next come either
 * the weekday tiles (when enabled) or a divider (when not), followed by up to two optional info
 * lines.
 */
@Composable
fun ReiseEinstellungenReiseWiederholen(
    enabled: Boolean,
    toggleIcon: Int,
    toggleText: String,
    toggleChecked: Boolean,
    onToggleClicked: (Boolean) -> Unit,
    onWochentagClicked: (wochentagIndex: Int) -> Unit,
    tageUiModels: List<TileModel>,
    infoTextGray: String?,
    infoTextBlue: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.lightBackground))
            .padding(top = 16.dp, bottom = 16.dp)
            .testTag("TEST_TAG_REISE_WIEDERHOLEN")
    ) {
        Row(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.reiseEinstellungenWiederholenTitle),
                modifier = Modifier.weight(1f, true),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.db_head_sceen_light)),
            )

            TooltipButton(
                tooltipText = stringResource(R.string.reiseEinstellungenWiederholenTooltipText),
                testTagButton = "TEST_TAG_REISE_WIEDERHOLEN_TOOLTIP_BUTTON",
                testTagTooltipText = "TEST_TAG_REISE_WIEDERHOLEN_TOOLTIP_TEXT",
            )
        }

        ReiseWiederholenToggleBox(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
            ),
            enabled = enabled,
            icon = toggleIcon,
            toggleText = toggleText,
            checked = toggleChecked,
            onToggleClicked = onToggleClicked,
        )

        // When enabled but the tile list is empty, neither tiles nor divider appear, so the info
        // texts follow the switch row directly.
        if (enabled) {
            if (tageUiModels.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .testTag("TEST_TAG_REISE_WIEDERHOLEN_WOCHENTAGE")
                ) {
                    DBTiles(
                        tileUiModels = tageUiModels,
                        onTileClick = onWochentagClicked,
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        tileTestTag = "TEST_TAG_WOCHENTAG",
                    )
                }
            }
        } else {
            Divider(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("TEST_TAG_REISE_WIEDERHOLEN_DIVIDER"),
                color = colorResource(R.color.lineDivider),
            )
        }

        // The gray and blue info texts are independent: either, both or neither may appear, and
        // gray is always above blue.
        infoTextGray?.also {
            InfoText(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                iconRes = R.drawable.ic_info_i_grey,
                text = infoTextGray,
                testTag = "TEST_TAG_REISE_WIEDERHOLEN_INFO_TEXT_GRAY",
            )
        }

        infoTextBlue?.also {
            InfoText(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                iconRes = R.drawable.ic_info_i_blue,
                text = infoTextBlue,
                testTag = "TEST_TAG_REISE_WIEDERHOLEN_INFO_TEXT_BLUE",
            )
        }
    }

    SectionSpacer()
}

/**
 * One row of icon, label and switch. enabled both greys the label through textColorId and disables
 * the switch. checked is shown as given, and each flip goes unchanged to onToggleClicked.
 */
@Composable
fun ReiseWiederholenToggleBox(
    modifier: Modifier,
    enabled: Boolean,
    icon: Int,
    toggleText: String,
    checked: Boolean,
    onToggleClicked: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and the label next
        // to it carries the meaning.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
        )

        Text(
            text = toggleText,
            modifier = Modifier
                .weight(1f, true)
                .testTag("TEST_TAG_REISE_WIEDERHOLEN_SWITCH_LABEL"),
            color = colorResource(textColorId(enabled)),
            lineHeight = 20.sp,
        )

        AppSwitch(
            checked = checked,
            onCheckedChange = { onToggleClicked(it) },
            modifier = Modifier.testTag("TEST_TAG_REISE_WIEDERHOLEN_SWITCH"),
            enabled = enabled,
        )
    }
}

/**
 * Icon aligned to the top of a grey text that may wrap over several lines. The text takes the
 * remaining width through weight and carries the caller's test tag.
 */
@Composable
fun InfoText(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    testTag: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 14.dp)
                .testTag(testTag),
            color = colorResource(R.color.defaultTextColorGrey),
            lineHeight = 18.sp,
        )
    }
}

/**
 * Notification panel: a header with tooltip, the Aenderungen and Erinnerungen switches separated
 * by a divider, then the two time pickers. It only passes values and callbacks through, and both
 * pickers share the same timePickerEnabled flag.
 */
@Composable
fun BenachrichtigungenZurReiseBox(
    reiseBenachrichtigungenUiModel: TripNotificationUiModel,
    onAenderungenSwitchChanged: (Boolean) -> Unit,
    onErinnerungenSwitchChanged: (Boolean) -> Unit,
    onBenachrichtigungenTimeSelected: (Int) -> Unit,
    onVerspaetungsAlarmTimeSelected: (Int) -> Unit,
    enabled: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.lightBackground))
            .padding(top = 16.dp, bottom = 16.dp)
            .testTag("TEST_TAG_BENACHRICHTIGUNGEN_ZUR_REISE"),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 24.dp, end = 24.dp
                )
        ) {
            Text(
                text = stringResource(R.string.jalterioTitle),
                modifier = Modifier.weight(1f, true),
                color = colorResource(R.color.defaultTextColor),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.db_head_sceen_light)),
            )

            TooltipButton(
                tooltipText = stringResource(R.string.jalterioTooltipText),
                testTagButton = "TEST_TAG_BENACHRICHTIGUNGEN_ZUR_REISE_TOOLTIP_BUTTON",
                testTagTooltipText = "TEST_TAG_BENACHRICHTIGUNGEN_ZUR_REISE_TOOLTIP_TEXT",
            )
        }

        BenachrichtigungenSwitchBox(
            label = stringResource(R.string.jalterioAenderungen),
            checked = reiseBenachrichtigungenUiModel.aenderungenEnabled,
            onSwitchChanged = onAenderungenSwitchChanged,
            enabled = enabled,
            testTag = "TEST_TAG_AENDERUNGEN_ZUR_REISE_SWITCH",
        )

        Divider(
            color = colorResource(R.color.lineDivider),
        )

        BenachrichtigungenSwitchBox(
            label = stringResource(R.string.jalterioErinnerungen),
            checked = reiseBenachrichtigungenUiModel.erinnerungenEnabled,
            onSwitchChanged = onErinnerungenSwitchChanged,
            enabled = enabled,
            testTag = "TEST_TAG_ERINNERUNGEN_ZUR_REISE_SWITCH",
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
        ) {
            // Both pickers receive an array of display strings and a selected index into it, and
            // their callbacks return indices, not minutes.
            BenachrichtigungenTimeBox(
                availableTimeInMins = reiseBenachrichtigungenUiModel.benachrichtigungenAvailableTimes,
                selectedTime = reiseBenachrichtigungenUiModel.benachrichtigungenSelectedTime,
                onTimeSelected = onBenachrichtigungenTimeSelected,
                enabled = reiseBenachrichtigungenUiModel.timePickerEnabled,
            )
            Divider(
                color = colorResource(R.color.lineDivider),
            )
            VerspaetungsAlarmTimeBox(
                availableTimesInMins = reiseBenachrichtigungenUiModel.verspaetungsAlarmAvailableTimes,
                selectedTime = reiseBenachrichtigungenUiModel.verspaetungsAlarmSelectedTime,
                onTimeSelected = onVerspaetungsAlarmTimeSelected,
                enabled = reiseBenachrichtigungenUiModel.timePickerEnabled,
            )
        }
    }
}

/**
 * Label plus picker button. When enabled is false, the label turns grey and the button is
 * disabled, so the dialog cannot be opened.
 */
@Composable
fun BenachrichtigungenTimeBox(
    availableTimeInMins: Array<String>,
    selectedTime: Int,
    onTimeSelected: (timeinMins: Int) -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .testTag("TEST_TAG_BENACHRICHTIGUNGEN_TIME_BOX"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.reiseEinstellungenBenachrichtigungenVorAbfahrtText),
            modifier = Modifier
                .weight(1f)
                .testTag("TEST_TAG_ERINNERUNGEN_ZUR_REISE_TEXT"),
            color = colorResource(textColorId(enabled)),
            lineHeight = 20.sp,
        )
        TimePickerButton(
            availableTimes = availableTimeInMins,
            selectedTime = selectedTime,
            onTimeSelected = onTimeSelected,
            enabled = enabled,
            buttonTestTag = "TEST_TAG_BENACHRICHTIGUNGEN_TIME_BOX_PICKER",
        )
    }
}

/**
 * Same shape as BenachrichtigungenTimeBox, but without bottom padding and with its own label and
 * button tag.
 */
@Composable
fun VerspaetungsAlarmTimeBox(
    availableTimesInMins: Array<String>,
    selectedTime: Int,
    onTimeSelected: (timeinMins: Int) -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .testTag("TEST_TAG_VERSPAETUNGEN_TIME_BOX"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.reiseEinstellungenVerspaetungsAlarmText),
            modifier = Modifier
                .weight(1f)
                .testTag("TEST_TAG_ERINNERUNGEN_ZUR_REISE_TEXT"),
            color = colorResource(textColorId(enabled)),
            lineHeight = 20.sp,
        )
        TimePickerButton(
            availableTimes = availableTimesInMins,
            selectedTime = selectedTime,
            onTimeSelected = onTimeSelected,
            enabled = enabled,
            buttonTestTag = "TEST_TAG_VERSPAETUNGEN_TIME_BOX_BUTTON",
        )
    }
}

/**
 * Icon, tint and switch state all depend on enabled && checked. Example: checked = true and
 * enabled = false give the inactive alarm icon, the seatUnselected tint and a switch drawn off and
 * disabled, while the caller still holds true.
 */
@Composable
fun BenachrichtigungenSwitchBox(
    label: String,
    checked: Boolean,
    onSwitchChanged: (Boolean) -> Unit,
    enabled: Boolean,
    testTag: String,
) {
    Row(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drawable and colour chosen here are repeated for IconSemantics and for tint.
        // Changing one condition without the others would make them disagree.
        Icon(
            painter = painterResource(id = if (enabled && checked) R.drawable.ic_alarm_20_active else R.drawable.ic_alarm_20_inactive),
            contentDescription = null,
            modifier = IconSemantics.drawableSemantics(
                IconSemantics.iconColorSemantics(Modifier.padding(end = 12.dp), if (enabled && checked) R.color.seatSelected else R.color.seatUnselected),
                if (enabled && checked) R.drawable.ic_alarm_20_active else R.drawable.ic_alarm_20_inactive,
            ),
            tint = colorResource(id = if (enabled && checked) R.color.seatSelected else R.color.seatUnselected),
        )
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .testTag("TEST_TAG_AENDERUNGEN_ZUR_REISE_TEXT"),
            color = colorResource(textColorId(enabled)),
            lineHeight = 20.sp,
        )
        // Forced off while disabled, so a stored true becomes visible only once enabled turns true
        // again.
        AppSwitch(
            checked = (checked && enabled),
            onCheckedChange = onSwitchChanged,
            modifier = Modifier.testTag(testTag),
            enabled = enabled,
        )
    }
}

/**
 * Owns only the open/closed flag of its dialog; the chosen value lives with the caller.
 * selectedTime is an index into availableTimes and must lie in 0 until availableTimes.size. An
 * empty array fails at the label lookup below.
 */
@Composable
fun TimePickerButton(
    availableTimes: Array<String>,
    selectedTime: Int,
    onTimeSelected: (timeinMins: Int) -> Unit,
    enabled: Boolean,
    buttonTestTag: String,
) {
    // remember keeps the flag across recompositions; it starts again at false if this button
    // leaves composition.
    var showTimePickerDialog by remember { mutableStateOf(false) }

    if (showTimePickerDialog) {
        // Choosing a value closes the dialog before forwarding the index. Dismissing only closes
        // it and reports nothing.
        TimePickerDialog(
            availableTimes = availableTimes,
            selectedTime = selectedTime,
            onDismiss = { showTimePickerDialog = false },
            onTimeSelected = {
                showTimePickerDialog = false
                onTimeSelected(it)
            },
        )
    }

    Button(
        onClick = { showTimePickerDialog = true },
        modifier = Modifier
            .defaultMinSize(minWidth = 120.dp)
            .padding(start = 8.dp)
            .testTag(buttonTestTag),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.reiseBenachrichtigungenTimeGoxBackgroundColor),
            contentColor = colorResource(R.color.defaultTextColor),
            disabledBackgroundColor = colorResource(R.color.timepickerBackgroundColorDeactivated),
            disabledContentColor = colorResource(R.color.primaryButtonDisabledText),
        ),
    ) {
        // The label fills the time format string with the display entry at the selected index.
        // Example: availableTimes = ["5", "10", "15"] and selectedTime = 1 put "10" into the
        // string.
        Text(
            text = stringResource(R.string.reiseEinstellungenTimeInMin, availableTimes[selectedTime]),
            modifier = Modifier.padding(4.dp),
            color = colorResource(textColorId(enabled)),
        )
    }
}

/**
 * Wraps a platform NumberPicker in a Compose dialog with cancel and save buttons. The picker works
 * on indices 0 to size - 1 and shows availableTimes as labels, so save returns the index of the
 * entry on screen.
 */
@Composable
fun TimePickerDialog(
    availableTimes: Array<String>,
    selectedTime: Int,
    onDismiss: () -> Unit,
    onTimeSelected: (timeInMins: Int) -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 150.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color = colorResource(R.color.lightBackground))
                .fillMaxWidth()
                .testTag("TEST_TAG_TIME_PICKER_DIALOG")
        ) {
            // Keeps the created picker so the save button can read the chosen index
            var numberPicker: NumberPicker? = null
            // factory runs only when the view is created, so the range, labels and initial value
            // are set once. With no update block, later changes to availableTimes or selectedTime
            // are not pushed into an existing picker.
            AndroidView(
                factory = { context ->
                    NumberPicker(context).apply {
                        minValue = 0
                        // With three entries the range is 0..2 and displayedValues holds exactly
                        // three labels, so every value in the range has one label.
                        maxValue = availableTimes.size - 1
                        displayedValues = availableTimes
                        // Set after minValue and maxValue so the initial index is applied against
                        // the final range.
                        value = selectedTime
                    }.also { numberPicker = it }
                },
                modifier = Modifier
                    .width(80.dp)
                    .height(200.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("TEST_TAG_TIME_PICKER_DIALOG_NUMBER_PICKER"),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            ) {
                DBDialogButton(
                    modifier = Modifier.testTag("TEST_TAG_TIME_PICKER_DIALOG_CANCEL_BUTTON"),
                    onClick = onDismiss,
                    text = stringResource(id = R.string.cancel),
                )
                // The weight takes all free space, pushing cancel to the left edge and save to the
                // right.
                Spacer(Modifier.weight(1f))
                DBDialogButton(
                    modifier = Modifier.testTag("TEST_TAG_TIME_PICKER_DIALOG_SAVE_BUTTON"),
                    onClick = { numberPicker?.let { onTimeSelected(it.value) } },
                    text = stringResource(id = R.string.save),
                )
            }
        }
    }
}

/**
 * Shared by the labels: the default colour when enabled, grey when disabled.
 */
private fun textColorId(enabled: Boolean): Int {
    return if (enabled) R.color.defaultTextColor else R.color.defaultTextColorGrey
}

/**
 * Applies the switch change right away when the permission is already granted,
 * otherwise requests it first and updates the switches with the result.
 */
fun requestNotificationPermission(
    context: Context,
    viewModel: ReiseViewModel,
    enabled: Boolean,
    onNotificationPermissionChange: ManagedActivityResultLauncher<String, Boolean>,
    updateBenachrichtigungenSwitch: (Boolean) -> Unit,
) {
    // Turning a switch off never needs the permission, so false is applied at once. true is
    // applied at once only if hasNotificationPermission already reports the permission.
    if (!enabled || NetworkUtils.hasNotificationPermission(context)) {
        updateBenachrichtigungenSwitch(enabled)
    } else {
        // Otherwise the request goes through DarkModeUtils with the activity found from context
        // and the caller's launcher. In the callback, true turns the switch on and sends the
        // token. false or null turns both switches off, not just the one the user touched.
        DarkModeUtils.requestNotificationPermission(
            NetworkUtils.findComponentActivity(context),
            onNotificationPermissionChange,
            true,
            { isGranted: Boolean? ->
                if (isGranted == true) {
                    updateBenachrichtigungenSwitch(true)
                    viewModel.sendDeviceToken()
                } else {
                    viewModel.setSwitchedOn(false)
                    viewModel.setDeleteVisible(false)
                }
            },
        )
    }
}
