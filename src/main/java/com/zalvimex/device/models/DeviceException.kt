/*
 * Records one failure: the throwable's message, simple class name, text stack trace and an
 * optional HTTP code, together with its creation time and a fixed SDK version string. The
 * secondary constructor calls the empty primary one first, so the defaults are set before the
 * fields are filled from the exception.
 */
package com.zalvimex.device.models

import java.io.StringWriter
import java.util.ArrayList
import java.util.Date

class DeviceException() {
    /**
     * Set when the object is created, not when the failure happened.
     */
    private val exceptionDate : Date = Date(System.currentTimeMillis())
    private val sdkVersion : String = "2.0.4"
    private var httpCode: Int? = null
    private var httpmessage: String? = null
    private var exceptionStackTrace: String? = null
    private var exceptionType: String? = null

    private fun parseStackTrace(exception: Throwable): String {
        val writer = StringWriter()
        val stackTrace = exception.getStackTrace()
        val lines: MutableList<StringWriter> = ArrayList<StringWriter>(stackTrace.size)
        for (e in stackTrace) {
            writer.append(e.toString())
            // A separator follows every frame, including the last, and an empty stack trace gives
            // "".
            lines.add(writer.append(System.getProperty("line.separator")))
        }
        return writer.toString();
    }

    constructor(exception: Throwable, httpCode: Int? = null) : this() {
        this.httpCode = httpCode
        this.httpmessage = exception.message
        this.exceptionStackTrace = parseStackTrace(exception)
        // This can be an empty string for anonymous classes.
        this.exceptionType = exception.javaClass.simpleName
    }
}
