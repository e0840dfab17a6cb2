package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Enthält Informationen über einen stornierbaren Abschnitt im Reiseweg
 */
data class StornoOptionModel(
    /**
     * Eindeutiger Identifikator einer Stornierungsoption.
     */
    val stornoOptionId: String,
    /**
     * Gibt an, was genau storniert werden kann
     */
    val stornierbareLeistungen: List<StornierbareLeistungModel>,
    /**
     * Stornobedingungen dieser Option
     */
    val stornoKondition: StornoKonditionModel,
    /**
     * Fahrtrichtung, auf die sich die Stornierungsoption bezieht
     */
    val fahrtrichtung: StornoOptionFahrtrichtungModel
)
