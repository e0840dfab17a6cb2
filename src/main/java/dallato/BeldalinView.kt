package dallato

import androidx.lifecycle.MutableLiveData
import app.auth.SingleEventLiveData2
import booking.errors.Subscriber
import db.vendo.android.vendigator.domain.model.buchung.CallContext

/**
 * What the offer selection's screen (veldevio.DallaToFragment) reads from and calls on its view model, beside the
 * content's actions (viewmodel.AngebotsAuswahlViewModel); the error dialogs answer it as their [Subscriber].
 */
interface BeldalinView : Subscriber {
    var callContext: CallContext
    val loadingIndicator: MutableLiveData<Boolean>
    val pending: MutableLiveData<Boolean>
    val aboLoading: MutableLiveData<Boolean>
    val events: SingleEventLiveData2<NavigationEvent>

    /** The price level [subClusterIdx] of cluster [preisstufeIdx] was chosen on the price-level screen. */
    fun onPreisstufeSelected(preisstufeIdx: Int, subClusterIdx: Int)

    /** Loads the offers of the connection [verbindungsId]; [reloadAngebote] keeps the booking session. */
    fun loadAngebote(verbindungsId: String, forceReload: Boolean, reloadAngebote: Boolean = false)

    /** Orders the chosen subscription offer, or goes on with the chosen offer. */
    fun startAbo()
}

/** The screen's content state. */
typealias ContentState = viewmodel.AngebotsAuswahlViewState
