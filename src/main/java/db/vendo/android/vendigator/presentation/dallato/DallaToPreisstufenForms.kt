package db.vendo.android.vendigator.presentation.dallato

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import app.offers.ui.PriceLevelUiModel
import app.travel.AngebotsSubClusterMapper
import app.zalvimex.trackScreen
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster

// DallaToPreisstufenViewModel's call forms: a screen view of the wrapper (its trackScreen) and the mapper's rows.

internal fun AnalyticsWrapper.trackScreenView(screen: AnalyticsScreen) = trackScreen(screen)

internal fun AngebotsSubClusterMapper.mapSubCluster(angebotsSubCluster: List<AngebotsSubCluster>, selectedIndex: Int): List<PriceLevelUiModel> =
    mapClusters(angebotsSubCluster, selectedIndex)
