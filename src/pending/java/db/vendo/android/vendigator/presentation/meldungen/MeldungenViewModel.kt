/*
 * Turns a stored connection, or a train run looked up by id, into a MeldungenView for the messages
 * screen and publishes it through resultLiveData. loadVerbindung picks the level of detail from
 * which indices are given: no section index means the whole connection, a section index alone
 * means that section, and a section plus stop index means that stop. With fromContextual set,
 * contextualSection is used instead and a section index is required. loadWellerex does the same
 * for a run taken from the repository's zuglaeufe map. A null id or a failed lookup leaves
 * resultLiveData unchanged.
 */
package db.vendo.android.vendigator.presentation.meldungen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.ViewMapper
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import po.MeldungenView
import ul.VerbindungRepository

class MeldungenViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val verbindungRepository: VerbindungRepository,
    private val viewMapper: ViewMapper,
): ViewModel() {

    val resultLiveData = MutableLiveData<MeldungenView>()

    private fun loadSectionView(verbindung: Verbindung, abschnittIndex: Int, klasse: Klasse): MeldungenView {
        // abschnittIndex is used without a bounds check, so it must lie within
        // verbindungsAbschnitte or the list access throws.
        return viewMapper.sectionView(verbindung.verbindungsAbschnitte[abschnittIndex], klasse)
    }

    private fun loadHaltView(verbindung: Verbindung, abschnittIndex: Int, haltIndex: Int, klasse: Klasse): MeldungenView {
        // Both indices must be in range for the section list and that section's halte list.
        return viewMapper.haltView(verbindung.verbindungsAbschnitte[abschnittIndex].halte[haltIndex], klasse)
    }

    private fun loadConnectionView( abschnittIndex: Int?, haltIndex: Int?, verbindung: Verbindung, klasse: Klasse): MeldungenView {
        // Example: abschnittIndex = 1 and haltIndex = null give the view of the second section. A
        // haltIndex given without abschnittIndex is ignored and yields the whole-connection view.
        return when(abschnittIndex) {
            null -> viewMapper.connectionView(verbindung, klasse)
            else -> when(haltIndex) {
                null -> loadSectionView(verbindung, abschnittIndex, klasse)
                else -> loadHaltView(verbindung, abschnittIndex, haltIndex, klasse)
            }
        }
    }

    fun loadVerbindung(verbindungsId: String?, abschnittIndex: Int?, haltIndex: Int?, fromContextual: Boolean, klasse: Klasse) {
        if(verbindungsId != null) {
            verbindungRepository.getVerbindung(verbindungsId)?.run {
                when {
                    fromContextual -> when (abschnittIndex) {
                        // run is inline, so this return leaves loadVerbindung itself and
                        // resultLiveData is not updated.
                        null -> return
                        else -> viewMapper.contextualSection(this, abschnittIndex, klasse)
                    }
                    else -> loadConnectionView(abschnittIndex, haltIndex, this, klasse)
                }.let { resultLiveData.value = it }
            }
        }
    }

    fun loadWellerex(wellerexId: String?, haltIndex: Int?, klasse: Klasse) {
        if(wellerexId != null) {
            // An id that is not a key in zuglaeufe gives null, so nothing is published.
            verbindungRepository.zuglaeufe[wellerexId]?.run {
                when (haltIndex) {
                    null -> viewMapper.wellerexView(this)
                    else -> viewMapper.haltView(this.halte[haltIndex], klasse)
                }.let { resultLiveData.value = it}
            }
        }
    }

    fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.MELDUNGEN)
    }

}
