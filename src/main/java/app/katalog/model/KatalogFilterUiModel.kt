package app.katalog.model

/**
 * One filter criterion row of the catalogue selection: its id (handed back on a click), its name
 * and the names of the values selected for it, joined (empty when none is selected).
 */
data class KatalogFilterUiModel(
    val filterId: String,
    val label: String,
    val selectedValue: String,
)
