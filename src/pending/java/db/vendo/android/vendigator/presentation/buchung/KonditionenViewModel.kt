/*
 * Publishes the purchase conditions of one Warenkorb position to the UI. showKonditionen looks up
 * the position, and optionally one of its Reservierungspositionen, by index in the repository's
 * Warenkorb, maps it and posts the result to the LiveData returned by getKonditionen; start only
 * tracks the screen.
 */
package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.KonditionenUiMapper
import timber.log.Timber
import kotlin.collections.getOrNull
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import oq.KonditionenCallbacks
import ul.WeldeRenRepository
import wo.KonditionenUi

class KonditionenViewModel(
    private val uiMapper: KonditionenUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: WeldeRenRepository
) : ViewModel(),
    KonditionenCallbacks {

    private val konditionen = MutableLiveData<KonditionenUi>()
    override fun getKonditionen(): MutableLiveData<KonditionenUi> = konditionen

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.TICKETKAUF_KONDITIONEN)
    }

    override fun showKonditionen(warenkorbPositionIdx: Int, reservierungsPositionIdx: Int?) {
        // A missing Warenkorb or an out-of-range index, such as 5 in a list of 3, yields null
        // instead of throwing.
        val warenkorbPosition = weldeRenRepository.getWarenkorb()?.positionen?.getOrNull(warenkorbPositionIdx)
        val angebotUi = warenkorbPosition?.angebot
        val reservierungsposition = reservierungsPositionIdx?.let { warenkorbPosition?.reservierungsPositionen?.getOrNull(it) }

        // Prefer the Reservierungsposition's conditions, fall back to the Angebot
        val mappedKonditionenUi = reservierungsposition?.let { uiMapper.mapReservierungsPosition(reservierungsPosition = it) } ?: angebotUi?.let { uiMapper.mapAngebot(angebot = it) }
        if (mappedKonditionenUi != null) {
            konditionen.value = mappedKonditionenUi
        } else {
            // When nothing can be mapped, the previous LiveData value stays and observers get no
            // update.
            Timber.d("KonditionenViewModel couldn't be mapped.")
        }
    }
}
