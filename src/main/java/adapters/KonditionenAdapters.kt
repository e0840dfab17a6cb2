package adapters

/** The conditions screen's list adapters (app.booking.details) under the names its fragment imports. */
typealias KonditionenAdapter = app.booking.details.KonditionListAdapter

typealias TeilpreisAdapter = app.booking.details.TeilpreisInfoAdapter

typealias InformationenAdapter = app.booking.details.InformationListAdapter
