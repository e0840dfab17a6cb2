package mapper

import app.travel.AngebotsSubClusterMapper

/** The price levels' mapper under the name DallaToPreisstufenViewModel uses: a cluster's sub-clusters as price-level rows. */
typealias DallaToUiMapper = AngebotsSubClusterMapper
