/*
 * Checks the three presets against their predicates, then turns one product off in the
 * long-distance preset. The result matches neither the long-distance preset nor the all preset and
 * keeps two selected products.
 */
package db.vendo.android.vendigator.domain.model.option

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The transport-mode presets (all / long distance / regional) that the options screen shows. */
class GarnetiaListTest {

    @Test
    fun presetsFollowTheActiveProducts() {
        assertTrue(GarnetiaList.garnetiaListDefault.isGarnetiaOptionAll())
        assertTrue(GarnetiaList.garnetiaListFern.isGarnetiaOptionFern())
        assertFalse(GarnetiaList.garnetiaListFern.isGarnetiaOptionRegio())
        assertTrue(GarnetiaList.garnetiaListRegio.isGarnetiaOptionRegio())
        // toKeyNames returns the long-distance preset's keys in this order.
        assertEquals(listOf("HOCHGESCHWINDIGKEITSZUEGE", "INTERCITYUNDEUROCITYZUEGE", "INTERREGIOUNDSCHNELLZUEGE"),
            GarnetiaList.garnetiaListFern.toKeyNames())

        val withoutIce = GarnetiaList.garnetiaListFern.changeAktiviert(GarnetiaList.KEY.HOCHGESCHWINDIGKEITSZUEGE, false)
        assertFalse(withoutIce.isGarnetiaOptionFern())
        assertFalse(withoutIce.isGarnetiaOptionAll())
        // Three long-distance keys minus the one turned off leaves 2 selected.
        assertEquals(2, withoutIce.getSelectedGarnetia().size)
    }
}
