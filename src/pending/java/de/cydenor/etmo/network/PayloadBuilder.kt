package de.cydenor.etmo.network

import android.util.Base64
import app.cert.bf_2
import app.cert.r0_2
import java.util.Date

/**
 * Each addProperty call writes into the same wrapped object and returns this, so calls chain; a
 * repeated property name replaces the earlier value.
 */
class PayloadBuilder(private val jsonObject: r0_2 = r0_2()) {

    fun addProperty(property: String, value: String): PayloadBuilder {
        jsonObject.a.put(property, bf_2(value))
        return this
    }

    fun addProperty(property: String, value: r0_2): PayloadBuilder {
        jsonObject.a.put(property, value)
        return this
    }

    fun addProperty(property: String, value: Boolean): PayloadBuilder {
        jsonObject.a.put(property, bf_2(value))
        return this
    }

    fun addProperty(property: String, value: Number): PayloadBuilder {
        jsonObject.a.put(property, bf_2(value))
        return this
    }

    fun addTimestamp(): PayloadBuilder {
        // Whole seconds since the Unix epoch, not milliseconds, e.g. 1700000000 rather than
        // 1700000000000.
        val timestamp = Date().toInstant().epochSecond
        addProperty("timestamp", timestamp)
        return this
    }

    /** Returns the collected JSON object as a Base64-encoded string. */
    fun build(): String = Base64.encodeToString(jsonObject.toString().toByteArray(), Base64.DEFAULT)
}
