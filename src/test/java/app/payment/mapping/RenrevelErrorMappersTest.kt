package app.payment.mapping

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel
import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel
import db.vendo.android.vendigator.data.net.models.FehlerModel
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelAddOrUpdateEndpointError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelGetBankdatenEndpointError
import network.service.ErrorResponse
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The error detail type of a failed payment-method call decides the specific error the bank
 * account screen shows; unknown or missing types fall back to the general error mapping.
 */
class RenrevelErrorMappersTest {

    private fun response(typ: String?) = ErrorResponse(
        400, Headers.headersOf(),
        FehlerModel("400", FehlerCodeModel.VALIDIERUNG, typ?.let { FehlerDetailsModel(it) }), null, null,
    )

    @Test
    fun addOrUpdateMapsEachKnownTypeAndNothingElse() {
        val mapper = RenrevelAddOrUpdateErrorMapper()
        assertEquals(RenrevelAddOrUpdateEndpointError.BicRequired, mapper.mapSpecificError(response("BIC_REQUIRED")))
        assertEquals(RenrevelAddOrUpdateEndpointError.IbanBicInvalid, mapper.mapSpecificError(response("IBAN_BIC_INVALID")))
        assertEquals(RenrevelAddOrUpdateEndpointError.BankDataInvalid, mapper.mapSpecificError(response("BANK_DATA_INVALID")))
        assertNull(mapper.mapSpecificError(response("iban_invalid")))
        assertNull(mapper.mapSpecificError(response(null)))
    }

    @Test
    fun bankDataLookupKnowsOnlyAnInvalidIban() {
        val mapper = RenrevelGetBankdatenErrorMapper()
        assertEquals(RenrevelGetBankdatenEndpointError.IbanInvalid, mapper.mapSpecificError(response("IBAN_INVALID")))
        assertNull(mapper.mapSpecificError(response("BIC_INVALID")))
    }
}
