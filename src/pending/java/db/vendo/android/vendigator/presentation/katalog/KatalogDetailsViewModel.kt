/*
 * Holds the detail state of one catalogue offer for a Compose screen; it stays null until
 * loadAngebot maps the offer together with its cluster.
 */
package db.vendo.android.vendigator.presentation.katalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import bo.KatalogUiMapper
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import hp.AngebotDetailState

class KatalogDetailsViewModel(
    private val uiMapper: KatalogUiMapper
) : ViewModel() {

    val detailState: MutableState<AngebotDetailState?> = mutableStateOf(null)

    fun loadAngebot(angebot: KatalogAngebotsInfo, cluster: KatalogContract.Cluster) {
        setDetailState(uiMapper.mapDetail(angebot, cluster))
    }

    fun setDetailState(state: AngebotDetailState) {
        this.detailState.value = state
    }

}
