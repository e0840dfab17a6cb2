/*
 * Builds ErrorResponse values with status 400, a validation code and an optional detail type. It
 * hands them to the two endpoint mappers' mapSpecificError, which returns a specific endpoint
 * error or null. A separate test maps one credit card through both
 * BookingRequestMapper.toZahlungsDatenModel and RenrevelAnlegenAnfrageMapper under a
 * non-Latin-digit default locale.
 */
package app.payment.mapping

import app.booking.mapping.BookingRequestMapper
import db.vendo.android.vendigator.data.net.models.FehlerCodeModel
import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel
import db.vendo.android.vendigator.data.net.models.FehlerModel
import db.vendo.android.vendigator.data.net.models.KreditkarteMitPPANModel
import db.vendo.android.vendigator.data.net.models.buchung.KreditkarteModel
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelAddOrUpdateEndpointError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelGetBankdatenEndpointError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage
import db.vendo.android.vendigator.domain.model.kunde.payment.Zahlungsart
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten
import network.service.ErrorResponse
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

/**
 * The error detail type of a failed payment-method call decides the specific error the bank
 * account screen shows; unknown or missing types fall back to the general error mapping.
 */
class RenrevelErrorMappersTest {

    /**
     * When typ is null there is no details object at all, rather than one with a null type.
     */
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
        // A type outside this mapper's three, and a missing details object, both give null, so the
        // general mapping takes over.
        assertNull(mapper.mapSpecificError(response("iban_invalid")))
        assertNull(mapper.mapSpecificError(response(null)))
    }

    @Test
    fun bankDataLookupKnowsOnlyAnInvalidIban() {
        val mapper = RenrevelGetBankdatenErrorMapper()
        assertEquals(RenrevelGetBankdatenEndpointError.IbanInvalid, mapper.mapSpecificError(response("IBAN_INVALID")))
        // BIC_INVALID is not mapped by the bank data mapper, which maps only IBAN_INVALID.
        assertNull(mapper.mapSpecificError(response("BIC_INVALID")))
    }

    /** The card's expiry month becomes its enum constant in the booking and in the add-card request, whatever the device's digits. */
    @Test
    fun expiryMonthMapsToItsConstantUnderALocaleWithNonLatinDigits() {
        // Expiry month 3 must become the _03 constant in both models.
        val card = CreditCard(Zahlungsart.CreditCard, "card-1", CreditCardType.VISA, "************1111", "ppan-1", "Erika Muster", 3, 2027, null, false)
        // The default locale is JVM-wide, so it is restored in finally even when an assertion
        // fails.
        val previous = Locale.getDefault()
        // Under this locale, digits formatted for month 3 would not read 03 in Latin digits.
        Locale.setDefault(Locale.forLanguageTag("fa"))
        try {
            // The booking path reads the month into KreditkarteModel's enum.
            assertEquals(KreditkarteModel.AblaufmonatModel._03,
                BookingRequestMapper.toZahlungsDatenModel(ZahlungsDaten(card)).kreditkarte?.ablaufmonat)
            // The add-card request uses KreditkarteMitPPANModel's separate enum, with the same
            // expected constant.
            assertEquals(KreditkarteMitPPANModel.AblaufmonatModel._03,
                RenrevelAnlegenAnfrageMapper().map(RenrevelAnlegenAnfrage(card, null)).kreditkarte?.ablaufmonat)
        } finally {
            Locale.setDefault(previous)
        }
    }
}
