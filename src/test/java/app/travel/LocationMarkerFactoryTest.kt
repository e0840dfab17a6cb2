/*
 * Unit-tests LocationMarkerFactory built on the Robolectric application context. getMarkerProducts
 * maps a stop's Product list to marker definitions. getProductIcons turns definitions plus a zoom
 * step into a pair: the drawable ids to draw and an optional single icon.
 */
package app.travel

import androidx.test.core.app.ApplicationProvider
import app.beldalin.ui.LocationMarkerDefinition.BUS
import app.beldalin.ui.LocationMarkerDefinition.IC
import app.beldalin.ui.LocationMarkerDefinition.ICE
import app.beldalin.ui.LocationMarkerDefinition.SBAHN
import app.beldalin.ui.LocationMarkerDefinition.TAXI
import app.beldalin.ui.Stufe
import db.vendo.android.vendigator.domain.model.location.Product
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which product icons a stop's map marker shows at a zoom step. */
@RunWith(RobolectricTestRunner::class)
class LocationMarkerFactoryTest {

    private val factory = LocationMarkerFactory(ApplicationProvider.getApplicationContext())

    @Test
    fun stopProductsAreDistinctLongDistanceFirstAndUnmappedOnesDropped() {
        // BUSSE appears twice and ALL has no marker, so the expected list holds each product once,
        // ICE and IC ahead of BUS, and no entry for ALL.
        val products = listOf(Product.BUSSE, Product.INTERCITYUNDEUROCITYZUEGE, Product.HOCHGESCHWINDIGKEITSZUEGE, Product.BUSSE, Product.ALL)

        assertEquals(listOf(ICE, IC, BUS), factory.getMarkerProducts(products))
    }

    @Test
    fun clusterLeavesOutIcNextToIceAndTaxiNextToBus() {
        // The result is destructured as (icon list, single icon), with the third argument false.
        val (icons, single) = factory.getProductIcons(listOf(ICE, IC, BUS, TAXI), Stufe.STUFE_1, false)

        // IC is absent because ICE is present, and TAXI because BUS is.
        assertEquals(listOf(R.drawable.ic_map_ice, R.drawable.ic_map_bus), icons)
        assertNull(single)
    }

    @Test
    fun zoomedOutStopWhoseFirstProductIsSmallShowsOnlyThatSmallIcon() {
        // The step comes from getZoomLevel(11f) rather than a fixed Stufe.
        val (icons, single) = factory.getProductIcons(listOf(SBAHN, BUS), factory.getZoomLevel(11f), false)

        // At this step the list is empty and only SBAHN's small drawable comes back; the second
        // product, BUS, draws nothing.
        assertEquals(emptyList<Int>(), icons)
        assertEquals(R.drawable.ic_map_sbahn_small, single)
    }
}
