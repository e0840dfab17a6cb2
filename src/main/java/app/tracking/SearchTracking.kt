package app.tracking

/** Tracking values of a connection search. */
object SearchTracking {
    /** Where a search was started: the regular connection search or an autonomous trip search. */
    enum class SearchSource { BELDALIN, AUTONOME_ELVENOR }
}
