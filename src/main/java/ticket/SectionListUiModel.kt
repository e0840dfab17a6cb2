package ticket

/**
 * The rows of the feedback section selection, one per section of the connection, in travel order.
 */
data class SectionListUiModel(val items: List<SectionUiModel>)
