package app.beldalin

import app.beldalin.ui.BeldalinVerbindungUiModel
import db.vendo.android.vendigator.domain.model.beldalin.Bestpreise
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import domain.errormapping.ConnectionSearchService
import java.time.ZonedDateTime

/** How a connection search is started: a fresh search, a refresh, or paging before/after the shown result. */
enum class SearchLoadMode { NOW, REFRESH, BEFORE, LATER }

/** The result the search screen currently shows. */
sealed class SearchResultState {
    object NoneState : SearchResultState()

    data class RegularSearch(
        val connections: List<Verbindung>,
        val selectedDateTime: ZonedDateTime,
        val beldalinType: BeldalinVerbindungUiModel.ConnectionType,
        val klasse: Klasse,
        val reisewunschContext: ReisewunschContext,
        val beforeContext: String?,
        val laterContext: String?,
    ) : SearchResultState() {
        val verbindungen: List<Verbindung> get() = connections
    }

    data class BestpriceSearch(
        val current: Bestpreise,
        val klasse: Klasse,
        val openIntervals: List<Int>,
        val reisewunschContext: ReisewunschContext,
    ) : SearchResultState()
}

/** Outcome of building the parameters for the next search. */
sealed class SearchParamsResult {
    object Unchanged : SearchParamsResult()
    object Missing : SearchParamsResult()
    data class Changed(val params: ConnectionSearchService.SearchParams) : SearchParamsResult()
}

/** Navigation events of the search screen. */
sealed class SearchEvent {
    object UpdateReisewunschComponent : SearchEvent()
    object ShowFavoriteHint : SearchEvent()

    sealed class ActionRequired : SearchEvent() {
        object Now : ActionRequired()
        object Later : ActionRequired()
        object Before : ActionRequired()
        object Refresh : ActionRequired()
    }

    sealed class TripSelection : SearchEvent() {
        abstract val verbindungId: String
        abstract val klasse: Klasse
        abstract val bestpreisActive: Boolean

        data class OutboundTrip(
            override val verbindungId: String,
            override val klasse: Klasse,
            override val bestpreisActive: Boolean,
        ) : TripSelection()

        data class ReturnTrip(
            override val verbindungId: String,
            override val klasse: Klasse,
            override val bestpreisActive: Boolean,
        ) : TripSelection()

        data class SingleTripSelection(
            override val verbindungId: String,
            override val klasse: Klasse,
            override val bestpreisActive: Boolean,
            val isAutonomeElvenor: Boolean,
        ) : TripSelection()
    }
}

/** Messages (snackbars) of the search screen. */
sealed class BeldalinMessage {
    enum class LoadDirection { Before, Later, Refresh }

    data class Text(val text: String) : BeldalinMessage()
    data class LoadError(val messageRes: Int, val direction: LoadDirection) : BeldalinMessage()
    object FavoriteSaved : BeldalinMessage()
    data class Snackbar(val messageRes: Int) : BeldalinMessage()
}

/** One-off events of the trip-request view model. */
abstract class BeldalinUiEvents {
    data class ErrorEvent(val messageRes: Int) : BeldalinUiEvents()
    object PrivacyNotAccepted : BeldalinUiEvents()

    companion object {
        /** The booking shortcut sheet's name for [PrivacyNotAccepted] (the class is open so that its `when` over the two names needs no `else`). */
        val AnonymousLoginRequired: BeldalinUiEvents get() = PrivacyNotAccepted
    }
}
