/*
 * Collects properties into one Gson JsonObject through chained calls, then serializes it to text
 * and Base64-encodes the bytes. Each add method changes that shared object and returns the same
 * builder.
 */
package de.cydenor.etmo.network

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Date

/**
 * A JsonObject passed in is written to directly, so its owner sees every added property.
 */
class PayloadBuilder(private val jsonObject: JsonObject = JsonObject()) {

    fun addProperty(property: String, value: String): PayloadBuilder {
        // Gson's add replaces any existing member of that name, so the last value set for a key
        // wins.
        jsonObject.add(property, JsonPrimitive(value))
        return this
    }

    fun addProperty(property: String, value: JsonObject): PayloadBuilder {
        jsonObject.add(property, value)
        return this
    }

    fun addProperty(property: String, value: Boolean): PayloadBuilder {
        jsonObject.add(property, JsonPrimitive(value))
        return this
    }

    fun addProperty(property: String, value: Number): PayloadBuilder {
        jsonObject.add(property, JsonPrimitive(value))
        return this
    }

    /**
     * Stores whole seconds since the Unix epoch, not milliseconds, under the key timestamp.
     */
    fun addTimestamp(): PayloadBuilder {
        val timestamp = Date().toInstant().epochSecond
        addProperty("timestamp", timestamp)
        return this
    }

    /** Returns the collected JSON object as a Base64-encoded string. */
    fun build(): String = Base64.encodeToString(jsonObject.toString().toByteArray(), Base64.DEFAULT)
}
