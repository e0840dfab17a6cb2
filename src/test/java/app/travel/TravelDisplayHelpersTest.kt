package app.travel

import db.vendo.android.vendigator.domain.model.storno.StornoSelbenorDaten
import org.junit.Assert.assertEquals
import org.junit.Test

/** Masked IBAN shown on the cancellation screen: first and last four characters stay visible. */
class TravelDisplayHelpersTest {

    @Test
    fun stornoIbanKeepsFirstAndLastFourAndGroupsInBlocks() {
        assertEquals("DE89 •••• •••• •••• ••30 00", maskedStornoIban(StornoSelbenorDaten(" DE89370400440532013000 ")))
        assertEquals("DE89 3", maskedStornoIban(StornoSelbenorDaten("DE893")))
    }
}
