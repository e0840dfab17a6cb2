package db.vendo.android.vendigator.databinding

/** The previous-journey screen's binding (layout fragment_previous_journey) under the name its fragment imports. */
typealias FragmentPreviousJourneyBinding = app.ui.binding2.PreviousJourneyBinding
