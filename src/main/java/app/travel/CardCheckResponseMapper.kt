package app.travel

import org.json.JSONException
import org.json.JSONObject
import payment.ui.CreditCardCheckError
import payment.ui.CreditCardCheckSuccess

/**
 * Reads the answer of the payment provider's card check, which the card form page hands to the app as JSON with the
 * provider's field names: cardexpiredate (YYMM), cardtype, pseudocardpan, truncatedcardpan, and the form's
 * cardholder; on a failure errorcode and errormessage. A missing field reads as empty, and so does every field of an
 * answer that is no JSON object.
 */
class CardCheckResponseMapper {

    fun toCardData(response: String): CreditCardCheckSuccess {
        val json = parse(response)
        return CreditCardCheckSuccess(
            json.optString("cardexpiredate"),
            json.optString("cardtype"),
            json.optString("pseudocardpan"),
            json.optString("truncatedcardpan"),
            json.optString("cardholder")
        )
    }

    fun toStatus(response: String): CreditCardCheckError {
        val json = parse(response)
        return CreditCardCheckError(json.optString("errorcode"), json.optString("errormessage"))
    }

    private fun parse(response: String): JSONObject = try {
        JSONObject(response)
    } catch (e: JSONException) {
        JSONObject()
    }
}
