/*
 * Gives the contextual screen's views, view-model flags, list adapters, tracker, refresh call and
 * ticket helper the names ContextualFragment calls them by, and adds a few small dialog and
 * snackbar builders. Almost every member forwards to one existing member or helper call and keeps
 * no state of its own, so a value read through a bridge is whatever the wrapped object holds at
 * that moment. The two dialog builders and the composable header do a little more: they build and
 * show their own content.
 */
package db.vendo.android.vendigator.view.main.contextual

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import app.contextual.ContextualSupportViewModel
import app.di2.TicketUiHelper
import app.jalterio.TripSupportView
import app.ui.binding2.ContextualBinding
import app.ui.binding2.ContextualHintBinding
import app.ui.binding2.ContextualListsBinding
import app.ui.binding2.ContextualTicketBinding
import app.ui.binding2.TicketJalnolixHeaderBinding
import app.ui.binding2.TicketVdvBinding
import app.zalvimex.Screen
import contextual.ClickableListAdapter
import contextual.ConnectionListAdapter
import contextual.StopListAdapter
import de.hafas.android.db.huawei.R
import ticket.TicketAvailableUiModel
import tracking2.QualtricsTracker
import ui.extensions.createSnackbar

/*
 * The names ContextualFragment uses for the views of its layout (contextual_fragment.xml and its
 * includes) and for the members of the classes it works with, where those classes name them
 * otherwise.
 */

internal val ContextualBinding.contextualFragment get() = containerLayout
/**
 * Unlike its neighbours this is not a binding field: it looks the view up under the root on each
 * access. Because the property's type is non-null, a layout without that id makes the access fail
 * instead of yielding null.
 */
internal val ContextualBinding.sheetContent: View get() = root.findViewById(R.id.sheetContent)
/**
 * Each of these only returns the binding's own field, so nothing is looked up or cached.
 */
internal val ContextualBinding.contextualReiseAnsicht get() = reiseGroup
internal val ContextualBinding.contextualRefreshIcon get() = refreshIcon
internal val ContextualBinding.contextualUpdateSpinner get() = updateSpinner
internal val ContextualBinding.contextualHandle get() = handle
internal val ContextualBinding.contextualBackIcon get() = backIcon
internal val ContextualBinding.contextualCloseTarget get() = closeTarget
internal val ContextualBinding.contextualAlternativenSuchenBtn get() = alternativesSearchButton
internal val ContextualBinding.contextualTicketAnsicht get() = ticketSection
internal val ContextualBinding.contextualTicketUpgradeAnsicht get() = ticketUpgradeSection
internal val ContextualBinding.contextualTicketIcon get() = ticketIcon
internal val ContextualBinding.contextualTicketIconMaximized get() = ticketIconMaximized
internal val ContextualBinding.contextualTicketUpgradeIconMaximized get() = ticketUpgradeIconMaximized
internal val ContextualBinding.contextualReiseIconMaximized get() = reiseIconMaximized
internal val ContextualBinding.contextualTortaTraIcon get() = tortaTraIcon

/**
 * The current, previous and next connection-detail lists of the lists include.
 */
internal val ContextualListsBinding.contextualVerbindungsdetailsList get() = verbindungsdetailsList
internal val ContextualListsBinding.contextualPreviousVerbindungsdetailsList get() = previousList
internal val ContextualListsBinding.contextualNextVerbindungsdetailsList get() = nextList

internal val ContextualHintBinding.contextualHintBtn get() = hintButton
internal val ContextualHintBinding.contextualHintLink get() = hintLink
internal val ContextualHintBinding.contextualHintMsg get() = hintMessage

/**
 * Renames inside the ticket panel's include; the VDV layer and animated header have their own
 * bindings below.
 */
internal val ContextualTicketBinding.ticketError get() = contextualTicketError
internal val ContextualTicketBinding.webViewStub get() = contextualTicketWebViewStub
internal val ContextualTicketBinding.scrollView get() = contextualTicketScrollView
internal val ContextualTicketBinding.jalnolixHeader get() = ticketJalnolixHeader
internal val ContextualTicketBinding.vdvLayer get() = ticketVdvLayer

/**
 * Text and countdown views of the VDV layer, passed to TicketHelper.createVdvCountdownTimer.
 */
internal val TicketVdvBinding.vdvLayerText get() = vdvText
internal val TicketVdvBinding.ticketVdvCounter get() = vdvCounter

/**
 * Validity views of the animated header, passed to TicketHelper.bindTicketValidity.
 */
internal val TicketJalnolixHeaderBinding.ticketJalnolixHeaderTicketIcon get() = ticketIcon
internal val TicketJalnolixHeaderBinding.ticketJalnolixHeaderTicketGueltigkeit get() = ticketGueltigkeit

/**
 * Read afresh on every access, so the fragment sees the view model's current values, not a
 * snapshot.
 */
internal val ContextualSupportViewModel.showWarningIcon get() = hasWarnings
internal val ContextualSupportViewModel.showAlternativenSuche get() = showAlternativeButton
internal val ContextualSupportViewModel.reiseIconRes get() = umreserviertIndicatorDrawable

/**
 * The element type is not checked here; each adapter's setItems receives the list as passed.
 */
internal fun ClickableListAdapter.submitItems(items: List<*>) = setItems(items)
internal fun ConnectionListAdapter.submitItems(items: List<*>) = setItems(items)
internal fun StopListAdapter.submitItems(items: List<*>) = setItems(items)

/** A refresh that is not forced (the default of the view contract's second parameter). */
internal fun TripSupportView.startRefreshingContextualSupport(autoMinuteTick: Boolean) =
    TripSupportView.TripSupportViewDefaults.startRefreshingContextualSupport(this, autoMinuteTick, false, 2, null)

/**
 * Only the extra values are passed by name; the tracker call's other parameters keep their
 * defaults.
 */
internal fun QualtricsTracker.trackScreen(screen: Screen, customValues: Map<String, String>) =
    evaluateIntercept(screen, additionalTrackingMap = customValues)

/**
 * The snackbar is created and shown at once; its action runs the given callback each time it is
 * tapped.
 */
internal fun View.showSnackbar(@StringRes messageRes: Int, onAction: () -> Unit) =
    createSnackbar(messageRes, onAction = { onAction() }).show()

/**
 * Forwards to the shared formatter, so the wording follows that helper.
 */
internal fun Boolean.yesNo(): String = app.travel.format.yesNo(this)

/** The time left until the ticket's check-in window closes, with the text that explains it. */
internal fun FragmentActivity.showQuantityDialog(timeRemainingMinutes: Long, messageRes: Int): AlertDialog =
    AlertDialog.Builder(this)
        .setMessage(getString(messageRes, timeRemainingMinutes))
        .setPositiveButton(R.string.ok, null)
        .show()

/** The journey's live data could not be loaded for lack of a connection. */
internal fun FragmentActivity.showDialog(): AlertDialog =
    AlertDialog.Builder(this)
        .setMessage(R.string.contextualSupportConnectivityError)
        .setPositiveButton(R.string.ok, null)
        .show()

/** The sliding logo of an animated ticket header. */
@Composable
internal fun SlidingAnimationContent(logo: Bitmap) = JalnolixHeaderContent(logo).renderHeader()

/** The ticket panel's helpers, in the form ContextualFragment calls them (see TicketUiHelper). */
internal object TicketHelper {
    // May return null, so callers must check before starting a timer.
    fun createVdvCountdownTimer(model: TicketAvailableUiModel.VdvLayerUiModel, counter: TextView, layer: View): CountDownTimer? =
        TicketUiHelper.INSTANCE.createVdvCountDownTimer(model, counter, layer)

    // Returns the helper's string unchanged.
    fun buildTicketHtml(model: TicketAvailableUiModel): String = TicketUiHelper.INSTANCE.applyNoAnimationLogo(model)

    // Writes the validity text and icon straight into the given views.
    fun bindTicketValidity(model: TicketAvailableUiModel.JalnolixHeaderUiModel, validity: TextView, icon: ImageView) =
        TicketUiHelper.INSTANCE.updateValidityStatus(model, validity, icon)

    // Nullable like the VDV timer; the counter view is the only view the helper receives.
    fun createJalnolixCountdownTimer(model: TicketAvailableUiModel.JalnolixHeaderUiModel, counter: TextView): CountDownTimer? =
        TicketUiHelper.INSTANCE.createValidityCountDownTimer(model, counter)

    // Type and boot time may both be null; they are passed through and the helper decides what a
    // null means.
    fun startAnimation(type: TicketAvailableUiModel.AnimationType?, targetBootTime: Long?, container: View, animated: View) =
        TicketUiHelper.INSTANCE.startTemporaryAnimation(type, targetBootTime, container, animated)
}
