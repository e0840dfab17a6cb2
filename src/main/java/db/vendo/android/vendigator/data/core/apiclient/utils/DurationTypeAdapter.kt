/*
 * Gson adapter that maps java.time.Duration to and from a whole number of seconds.
 */
package db.vendo.android.vendigator.data.core.apiclient.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Duration

class DurationTypeAdapter: JsonSerializer<Duration>, JsonDeserializer<Duration> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Duration {
        // asLong accepts a JSON number or a numeric string; a fractional number such as 1.5
        // truncates to 1 second.
        val duration = json.asLong
        return Duration.ofSeconds(duration)
    }

    override fun serialize(src: Duration, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Written as a JSON string with any nanosecond part dropped, so 90.5 seconds becomes "90".
        return JsonPrimitive(src.seconds.toString())
    }

}
