/*
 * Receives JSON results from the JavaScript side over the React Native bridge, parses them into
 * TicketHuelle objects or an AboSearchError, and passes them to the callback managers provided by
 * the injected interfaces. Each bridge method wraps parsing in a try block. Any exception then
 * becomes a failure with INTERNAL_SERVICE_ERROR on the same callback manager, so a waiting caller
 * always gets an answer. Arrays are parsed element by element through the single-object parser.
 * Optional strings are turned into null by getOptional.
 */
package com.welletix.abomodule.module

import com.welletix.abomodule.callback.CallbackManagerHeadlessInjector
import com.welletix.abomodule.headlesstask.HeadlessTaskInjector
import com.welletix.abomodule.model.AboSearchError
import com.welletix.abomodule.model.AboSearchErrorCode
import com.welletix.abomodule.model.TicketCheckError
import com.welletix.abomodule.model.TicketCheckErrorCode
import com.welletix.abomodule.model.TicketHuelle
import com.welletix.abomodule.model.TicketListError
import com.welletix.abomodule.model.TicketListErrorCode
import com.welletix.abomodule.model.TicketStatus
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Native Module for React Native to be able to check Tickethuellen and to receive Tickethuelle.
 */
class HeadlessTicketModule(reactApplicationContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactApplicationContext),
	CallbackManagerHeadlessInjector, HeadlessTaskInjector {

	/**
	 * JavaScript code looks up this module under the returned name.
	 */
	override fun getName() = "HeadlessTicketModule"

	@ReactMethod
	@Suppress("unused")
	fun headlessTaskRegistered() = dispatchHeadlessTaskRegisteredEvents()

	@ReactMethod
	fun ticketCheck(ticketHuellenJson: String) {
		try {
			// A malformed array, a missing required key, an unknown status or an unparsable date
			// in any one element fails the whole call.
			val huelles = createTicketHuellen(ticketHuellenJson)
			callbackManagerTicketCheck().success(huelles)
		} catch (e: Exception) {
			// Only this fixed message reaches the callback; the caught exception's details are not
			// passed on.
			val e = TicketCheckError(TicketCheckErrorCode.INTERNAL_SERVICE_ERROR, "Could not decode Tickethuellen-Array")
			callbackManagerTicketCheck().failure(e)
		}
	}

	@ReactMethod
	fun ticketList(ticketHuellenJson: String) {
		try {
			val huelles = createTicketHuellen(ticketHuellenJson)
			callbackManagerTicketList().success(huelles)
		} catch (e: Exception) {
			val e = TicketListError(TicketListErrorCode.INTERNAL_SERVICE_ERROR, "Could not decode Tickethuellen")
			callbackManagerTicketList().failure(e)
		}
	}

	@ReactMethod
	@Suppress("unused")
	fun ticketLoaded(ticketHuelleJson: String?) {
		try {
			// A null argument yields a default TicketHuelle, which is reported as success rather
			// than as an error.
			val huelle = createTicketHuelle(ticketHuelleJson)
			callbackManagerSearchAbo().success(huelle)
		} catch (e: Exception) {
			val e = AboSearchError(AboSearchErrorCode.INTERNAL_SERVICE_ERROR, "Could not decode Tickethuelle")
			callbackManagerSearchAbo().failure(e)
		}
	}

	@ReactMethod
	@Suppress("unused")
	fun ticketLoadedError(error: String) {
		try {
			// If the error JSON itself cannot be parsed, a generic AboSearchError takes its place,
			// so the search callback still receives a failure.
			val aboSearchError = createAboLibError(error)
			callbackManagerSearchAbo().failure(aboSearchError)
		} catch (e: Exception) {
			val e = AboSearchError(AboSearchErrorCode.INTERNAL_SERVICE_ERROR, "Could not decode AboSearchError")
			callbackManagerSearchAbo().failure(e)
		}
	}

	@Throws(JSONException::class)
	private fun createTicketHuelle(ticketHuelleJson: String?): TicketHuelle {
		return if (ticketHuelleJson == null) {
			TicketHuelle()
		} else {
			createTicketHuelle(JSONObject(ticketHuelleJson))
		}
	}

	@Throws(JSONException::class)
	private fun createTicketHuelle(jsonObject: JSONObject): TicketHuelle {
		// getString and getInt throw JSONException for missing required keys, while optString
		// returns "" for a missing key and "null" for a JSON null. getOptional folds both of these
		// into null.
		val referenzId = jsonObject.getString("referenzId")
		val produktname = jsonObject.getString("produktname")
		val klasse = jsonObject.optString("klasse").getOptional()
		val ersterGeltungszeitpunktString = jsonObject.getString("ersterGeltungszeitpunkt")
		// createOffsetDateTime returns null for a blank or "null" value, so the !! throws here and
		// the caller reports a failure.
		val ersterGeltungszeitpunkt: OffsetDateTime = createOffsetDateTime(ersterGeltungszeitpunktString)!!
		val letzterGeltungszeitpunktString = jsonObject.optString("letzterGeltungszeitpunkt")
		val letzterGeltungszeitpunkt: OffsetDateTime? = createOffsetDateTime(letzterGeltungszeitpunktString)
		val ticketStatusString = jsonObject.getString("ticketStatus")
		// valueOf needs the exact, case-sensitive constant name and otherwise throws
		// IllegalArgumentException.
		val ticketStatus: TicketStatus = createTicketStatus(ticketStatusString)
		val ticketStatusInfo = jsonObject.optString("ticketStatusInfo").getOptional()
		val raeumlicheGueltigkeit = jsonObject.optString("raeumlicheGueltigkeit").getOptional()
		val tarifgebercode = jsonObject.getInt("tarifgebercode")
		val auftragsnummer = jsonObject.getString("auftragsnummer")

		return TicketHuelle(referenzId, produktname, klasse,  ersterGeltungszeitpunkt, letzterGeltungszeitpunkt,
			ticketStatus, ticketStatusInfo, raeumlicheGueltigkeit, tarifgebercode, auftragsnummer)
	}

	private fun String.getOptional(): String? {
		// For example, "null" and "  " become null, while "2" stays "2".
		return if (this == "null" || this.isBlank()) null else this
	}

	@Throws(JSONException::class)
	private fun createAboLibError(aboLibErrorJson: String): AboSearchError {
		val jsonObject = JSONObject(aboLibErrorJson)
		val code = AboSearchErrorCode.fromCode(jsonObject.getInt("code"))
		val message = jsonObject.getString("message")
		return AboSearchError(code, message)
	}

	private fun createOffsetDateTime(isoZoneDatetimeAsString: String): OffsetDateTime? {
		// Blank or "null" input counts as absent. Any other text must carry an offset such as
		// +01:00, or parse throws DateTimeParseException.
		return if (isoZoneDatetimeAsString.getOptional() == null) {
			null
		} else {
			OffsetDateTime.parse(isoZoneDatetimeAsString, DateTimeFormatter.ISO_ZONED_DATE_TIME)
		}
	}

	@Throws(JSONException::class)
	private fun createTicketHuellen(ticketHuellenJson: String): Array<TicketHuelle> {
		val ticketHuellen: MutableList<TicketHuelle> = ArrayList()
		// Throws JSONException if the text is not a JSON array, and getJSONObject throws if an
		// element is not an object. The resulting array keeps the input order.
		val jsonArray = JSONArray(ticketHuellenJson)
		val length = jsonArray.length()
		for (index in 0 until length) {
			val jsonObject = jsonArray.getJSONObject(index)
			val ticketHuelle = createTicketHuelle(jsonObject)
			ticketHuellen.add(ticketHuelle)
		}
		return ticketHuellen.toTypedArray()
	}

	private fun createTicketStatus(status: String): TicketStatus = TicketStatus.valueOf(status)
}
