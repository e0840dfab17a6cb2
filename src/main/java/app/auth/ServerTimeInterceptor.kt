/*
 * Stores the server clock taken from each response's Date header, parsed as RFC 1123, in
 * ServerTimeStore; the response itself is returned unchanged. A missing header is skipped, and an
 * unparseable one is logged and skipped.
 */
package app.auth

import app.servertime.ServerTimeStore
import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import logging.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

class ServerTimeInterceptor(private val timeDifferenceLocalDataStore: ServerTimeStore) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is read from the response returned by the rest of the chain, after the
        // request has completed.
        val response = chain.proceed(chain.request())
        val headerDate = response.header("Date")

        if (headerDate != null) {
            val date: OffsetDateTime
            try {
                date = OffsetDateTime.parse(headerDate, DateTimeFormatter.RFC_1123_DATE_TIME)
            } catch (e: DateTimeParseException) {
                AppLogger.error(e, "Error while trying to parse server date time: $headerDate")
                // A bad header never fails the call; only the save is skipped.
                return response
            }

            timeDifferenceLocalDataStore.saveServerTime(date)
        }

        return response
    }

    companion object {
    }
}
