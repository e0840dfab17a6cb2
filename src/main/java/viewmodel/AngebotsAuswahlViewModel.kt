package viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.offers.ui.ClusterHeaderUiModel
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition

/**
 * What the offer selection content (veldevio.DallaToComposeKt.DallaToUi) reads and calls. The view model
 * (dallato.DallatoViewModel) implements the actions under its own names; the content's click names forward to them.
 */
abstract class AngebotsAuswahlViewModel : ViewModel() {

    abstract fun getAngebotsState(): MutableState<AngebotsAuswahlViewState>

    fun getViewState(): State<AngebotsAuswahlViewState> = getAngebotsState()

    /** The login prompt above the offers. */
    abstract fun showEmptyState()

    fun onLoginClicked() = showEmptyState()

    /** A price level selector: opens the choice of the cluster's sub clusters. */
    abstract fun selectAngebotsCluster(clusterIdx: Int, subClusterIdx: Int)

    fun onPreisstufeClicked(clusterIdx: Int, subClusterIdx: Int) = selectAngebotsCluster(clusterIdx, subClusterIdx)

    /** Expands or collapses a cluster. */
    abstract fun showInfoBanner(item: ClusterHeaderUiModel)

    fun onClusterHeaderClicked(item: ClusterHeaderUiModel) = showInfoBanner(item)

    /** The retry button of a cluster that failed to load. */
    abstract fun hideError()

    fun clusterErrorItemButtonClicked() = hideError()

    abstract fun loadAngebotDetails(angebotsPosition: AngebotsPosition)

    fun onAngebotsDetailsClicked(angebotsPosition: AngebotsPosition) = loadAngebotDetails(angebotsPosition)

    abstract fun openAngebot(angebotsPosition: AngebotsPosition)

    fun onAngebotSelectClicked(angebotsPosition: AngebotsPosition) = openAngebot(angebotsPosition)

    /** Closes the city ticket banner. */
    abstract fun showError()

    fun onBannerCloseClicked() = showError()
}
