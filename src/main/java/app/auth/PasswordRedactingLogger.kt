/*
 * Logger for HttpLoggingInterceptor that hides password values before writing each line to
 * OkHttp's platform log at INFO level. A line mentioning the key in any letter case is masked
 * between the JSON key prefix and the next closing marker, or replaced whole when the markers are
 * not found.
 */
package app.auth

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

object PasswordRedactingLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val output = if (message.contains(PASSWORD, ignoreCase = true)) {
            val start = message.indexOf(PASSWORD_PREFIX_IN_URL) + PASSWORD_PREFIX_IN_URL_LENGTH
            val end = message.indexOf(PASSWORD_SUFFIX_IN_URL, start)
            // Example: for {"passwort":"abc"} the prefix is at 1, so start is 13 and end is 16,
            // giving {"passwort":"********"}; a missing prefix gives start 11, below the length
            // 12. The contains check ignores case but indexOf does not, so a differently cased key
            // is also replaced whole.
            if (start >= PASSWORD_PREFIX_IN_URL_LENGTH && end >= start) {
                message.replaceRange(start, end, REDACTED)
            } else {
                // the password's position is unknown, so nothing of the message is logged
                REDACTED
            }
        } else {
            message
        }
        Platform.get().log(output, Platform.INFO, null)
    }

    private const val PASSWORD_PREFIX_IN_URL = "\"passwort\":\""
    private const val PASSWORD_PREFIX_IN_URL_LENGTH = PASSWORD_PREFIX_IN_URL.length
    private const val PASSWORD_SUFFIX_IN_URL = "\"}"
    private const val PASSWORD = "passwort"
    private const val REDACTED = "********"
}
