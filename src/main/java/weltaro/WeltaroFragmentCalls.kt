package weltaro

import androidx.activity.result.ActivityResultLauncher
import app.booking5.BookingFlowNavigator
import app.campaign.overview.InquiryStatus
import app.confirmation.model.VelvilixRueckerstattungUiModel
import app.confirmation.model.WeltaroPositionUiModel
import app.navigation.effect.BestaetigungViewModel
import app.zalvimex.Screen
import com.welletix.abomodule.callback.Callback
import java.util.function.Consumer
import model.LocalStore
import rechnung.RechnungPresenter
import rechnung.RechnungUiStrategy
import tracking2.QualtricsTracker

// The names the booking confirmation's helper lambdas and the fragment call for members that exist under other names.

/** The header's scroll-up animation is over: the done button's action follows. */
internal fun WeltaroFragment.onAnimationDone() = refreshBooking()

/** The invoice strategy's availability: the fragment is at least created. */
internal fun WeltaroFragment.isActive(): Boolean = isCreated

/** Before the campaign teasers leave the confirmation, the trip monitoring is requested as on every exit. */
internal fun WeltaroFragment.prepareBookingFlow() = onContinue()

internal fun RechnungUiStrategy.bindFlowManager(presenter: RechnungPresenter) = attach(presenter)

internal fun QualtricsTracker.showSurvey(additionalTrackingMap: Map<*, *>, pageCode: Screen) =
    evaluateIntercept(pageCode, additionalTrackingMap = additionalTrackingMap.entries.associate { it.key.toString() to it.value.toString() })

internal fun BookingFlowNavigator.navigateToCampaignOverview(status: InquiryStatus) =
    BookingFlowNavigator.DefaultImpls.`navigateToCampaignOverview$default`(this, status, null, 2, null)

/** A settings toggle asks for the notification permission first; [action] stores the toggle's new state. */
internal fun WeltaroFragment.requestPermission(
    isActive: Boolean,
    permissionLauncher: ActivityResultLauncher<String>,
    action: () -> Unit,
) = requestPermission(isActive, permissionLauncher) { action() }

internal fun BestaetigungViewModel.setBenachrichtigungenTime(time: Int) = setAenderungenAnzahl(time)

internal fun BestaetigungViewModel.setVerspaetungsAlarmTime(time: Int) = setErinnerungenAnzahl(time)

// The confirmation's screen model (model.LocalStore) under the property names the fragment binds.

internal val LocalStore.orderNumber: String get() = auftragsnummer

internal val LocalStore.imageResId: Int get() = headerImageResource

internal val LocalStore.travellerName: String? get() = reisendenName

internal val LocalStore.companionsVisible: Boolean get() = showBenachrichtigungen

internal val LocalStore.tortaTraInfoText: String? get() = headerDescriptionText

internal val LocalStore.travelInfoVisible: Boolean get() = showTortaTraInfoText

internal val LocalStore.resUsedVisible: Boolean get() = showResLmskUsed

internal val LocalStore.positionItems: List<WeltaroPositionUiModel> get() = positionen.filterNotNull()

internal val LocalStore.velvilixItems: List<VelvilixRueckerstattungUiModel> get() = velvilixRueckerstattungen

internal val LocalStore.showNewsletter: Boolean get() = showNlverNewsletter

/** The voucher rows' copy action; the adapter keeps it as its listener. */
internal fun VelvilixRueckerstattungAdapter.setOnCopyClick(action: (String) -> Unit) =
    setListener(Callback<String, Unit>(Consumer { action(it) }))
