package adapter

/** The connection search's result list adapter (`beldalinList`) under the name its scroll behaviour uses. */
typealias ReiseloesungAdapter = beldalin.TripListAdapter
