/*
 * Forwards the fragment's call names to the view model's members.
 */
package veldevio

import db.vendo.android.vendigator.presentation.dallato.DallaToPreisstufenViewModel

// DallaToPreisstufenFragment's names for its view model's calls.

internal fun DallaToPreisstufenViewModel.trackDallatoPreisstufen() = trackScreenView()

/**
 * The arguments reach loadSubCluster unchanged and in the same order.
 */
internal fun DallaToPreisstufenViewModel.loadSubclusters(verbindungsId: String, clusterIdx: Int, selectedItemIdx: Int) =
    loadSubCluster(verbindungsId, clusterIdx, selectedItemIdx)
