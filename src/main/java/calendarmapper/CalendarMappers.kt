package calendarmapper

// The calendar overlay's mappers are those of the share overlay: the connection's entry text (title, times, place,
// description with the web link) and the connection's data the server keeps under a share id.

typealias CalendarIntentMapper = app.trip.TripShareTextBuilder

typealias AddReiseToCalendarVerbindungsdatenMapper = app.share.ConnectionSplitMapper
