/*
 * buildTransferTimeOptions takes a stored minute value or null and returns options, each carrying
 * a time, a label and a selection flag. These checks pin the order of the choices, their labels,
 * and which one is marked selected.
 */
package app.travel

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The minimum transfer time choices of the search options (Prisavel screen). */
@RunWith(RobolectricTestRunner::class)
class TransferTimeMapperTest {

    private val mapper = TransferTimeMapper(ApplicationProvider.getApplicationContext())

    @Test
    fun noStoredTimeSelectsTheNormalTransferTime() {
        val options = mapper.buildTransferTimeOptions(null)

        // First comes null ("Normal"), then 10 to 45 in steps of 5, which makes nine options.
        assertEquals(listOf(null, 10, 15, 20, 25, 30, 35, 40, 45), options.map { it.time })
        assertEquals(listOf("Normal"), options.filter { it.isSelected }.map { it.label })
        // Index 4 is the fifth option, 25, labelled "25 min".
        assertEquals("25 min", options[4].label)
    }

    @Test
    fun storedTimeSelectsItsOptionAndAnUnknownTimeSelectsNone() {
        assertEquals(listOf(25), mapper.buildTransferTimeOptions(25).filter { it.isSelected }.map { it.time })
        // 12 is not among the choices, so nothing is selected, not even "Normal".
        assertEquals(emptyList<Int?>(), mapper.buildTransferTimeOptions(12).filter { it.isSelected }.map { it.time })
    }
}
