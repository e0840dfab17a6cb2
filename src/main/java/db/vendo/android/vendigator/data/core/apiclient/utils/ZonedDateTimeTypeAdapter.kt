/*
 * Gson adapter that reads and writes ZonedDateTime as an ISO date-time string with an offset, such
 * as +01:00 or Z.
 */
package db.vendo.android.vendigator.data.core.apiclient.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeTypeAdapter: JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ZonedDateTime {

        // Parsing requires an offset; the resulting zone is that fixed offset, not a region ID.
        return ZonedDateTime.parse(json.asString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    override fun serialize(src: ZonedDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Writing keeps only the offset, so a region zone ID is dropped and does not survive a
        // round trip.
        return JsonPrimitive(src.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

}
