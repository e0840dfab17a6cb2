package db.vendo.android.vendigator.data.net.models

/**
 * Anfrage-Objekt für die Suche nach Orten.
 */
data class LocationRequestModel(
    val searchTerm: String? = null,

    /**
     * Anzahl der maximalen Suchergebnisse.
     */
    val maxResults: Int? = null,

    /**
     * Suchkriterium zum Einschränken der Ergebnismenge auf eine Art von Orten.
     */
    val locationTypes: List<LocationTypeModel>? = null,

    /**
     * Suchkriterium zum Eingrenzen der zurückgelieferten Station auf ein oder mehrere Produktgattung(en).
     */
    val products: List<ProductsModel>? = null,

    /**
     * Durch die Angabe eines Suchbereiches kann die Suche auf ein geographisches Areal eingegrenzt werden.
     */
    val area: AreaModel? = null,
)
