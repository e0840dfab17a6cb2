package details

/** The tabs of the card details, in their order in the tab layout. */
enum class DetailsTabIndex {
    INFORMATION,
    KONTROLLE;

    fun index(): Int = ordinal
}
