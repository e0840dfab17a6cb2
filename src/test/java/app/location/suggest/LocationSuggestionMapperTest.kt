/*
 * Passes three nearby stations, in the reverse of their expected order, through
 * LocationSuggestionMapper, using the Robolectric application context for its texts. Each item is
 * cast to NearbyLocationsUiModel so its id, distance text and product text can be compared.
 */
package app.location.suggest

import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.Product
import nearbylocations.NearbyLocationsUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Nearby stations as the list shows them: unknown distance first, then nearest first, with distance and product texts. */
@RunWith(RobolectricTestRunner::class)
class LocationSuggestionMapperTest {

    /**
     * Only id, type ST, name, distance and products are set; a null distance means unknown.
     */
    private fun station(id: String, distance: Int?, vararg products: Product) =
        Location(locationId = id, locationType = Location.LocationType.ST, name = "Station $id", distance = distance, products = products.toList())

    @Test
    fun sortsByDistanceAndFormatsDistanceAndProducts() {
        // The input order far, near, unknown is the reverse of the expected order, so the result
        // shows the mapper sorting.
        val items = LocationSuggestionMapper(ApplicationProvider.getApplicationContext()).toSuggestionItems(
            listOf(station("far", 1500, Product.HOCHGESCHWINDIGKEITSZUEGE, Product.SBAHNEN), station("near", 300), station("unknown", null))
        ).map { it as NearbyLocationsUiModel }

        assertEquals(listOf("unknown", "near", "far"), items.map { it.locationId })
        // 300 stays in metres as "300 m", while 1500 becomes "1.5 km".
        assertEquals(listOf(null, "300 m", "1.5 km"), items.map { it.distance })
        // The product names are joined with a comma in the order given.
        assertEquals("High-speed trains, S-Bahn", items[2].productsDescription)
    }
}
