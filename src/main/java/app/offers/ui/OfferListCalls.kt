package app.offers.ui

/** The Kotlin call form of [OfferListKt.findClusterByEntryType]. */
fun List<*>.findClusterByEntryType(einstiegsTyp: String): ClusterHeaderUiModel? = OfferListKt.findClusterByEntryType(this, einstiegsTyp)
