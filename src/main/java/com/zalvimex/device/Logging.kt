/*
 * Prefixes messages with the calling file and method name and forwards them to Android's log, but
 * every level does nothing while DEBUG is false.
 */
package com.zalvimex.device

import android.util.Log

object Logging {

    private const val DEBUG: Boolean = false

    fun buildLogMsg(message: String?): String {
        // Index 4 is meant to be whoever called d, e, v, i or w, so calling buildLogMsg directly
        // picks a different frame.
        val ste = Thread.currentThread().stackTrace[4]

        return "[${ste.fileName.replace(".java", "")}::${ste.methodName}]$message"
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (DEBUG)
            Log.d(tag, buildLogMsg(msg))
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (DEBUG)
            Log.e(tag, buildLogMsg(msg))
    }

    fun v(tag: String?, msg: String?) {
        if (DEBUG)
            Log.v(tag, buildLogMsg(msg))
    }

    fun i(tag: String?, msg: String?) {
        if (DEBUG)
            Log.i(tag, buildLogMsg(msg))
    }

    fun w(tag: String?, msg: String?) {
        if (DEBUG)
            Log.w(tag, buildLogMsg(msg))
    }

}
