package app.lorvinor

// ShareTravelViewModel's mappers are the share-text builder and the connection's split-data mapper of the tree.

typealias LorviNorIntentUiMapper = app.trip.TripShareTextBuilder

typealias LorviNorVerbindungsdatenMapper = app.share.ConnectionSplitMapper
