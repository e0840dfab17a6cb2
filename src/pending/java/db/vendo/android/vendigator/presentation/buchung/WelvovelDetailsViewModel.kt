package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mapper.WelvovelDetailsMapper
import logging.AppLogger as ErrorLogger
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import contract.ReisendeDetailsContract
import repository.BuchungsFlowRepository

class WelvovelDetailsViewModel(
    private val mapper: WelvovelDetailsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: BuchungsFlowRepository
) : ViewModel(), ReisendeDetailsContract {

    override val pages = MutableLiveData<WelvovelDetails>()

    override fun loadWelvovel() {
        // welvovel is fetched before the null check but may itself be null; the mapper receives it
        // as is.
        val daten = weldeRenRepository.kundenDaten()
        val welvovel = weldeRenRepository.welvovel()

        // Without customer data no details are built, so pages keeps its previous value and
        // observers get no update; the missing data is only logged.
        if (daten == null) {
            ErrorLogger.d("KundenDaten not found in Repository")
            return
        }

        val reisendenListe = weldeRenRepository.buchung().reisendenListe

        pages.value = mapper.createWelvovelDetails(
            daten,
            welvovel,
            reisendenListe,
            weldeRenRepository.reiseParameter(),
            weldeRenRepository.warenkorb().isAutonomeElvenor
        )
    }

    /**
     * Only tracks the screen view; data loading happens separately in loadWelvovel.
     */
    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.REISENDEUEBERSICHT)
    }
}
