package app.di

import android.net.Uri

/**
 * Builds the link to the feedback form. The session's correlation id is passed along, so the
 * feedback can be matched with the events sent to the data lake in the same session.
 */
object FeedbackUrlBuilder {
    private const val PARAM_CORRELATION_ID = "correlationId"

    fun build(url: String, correlationId: String?): String {
        if (correlationId.isNullOrEmpty()) return url
        return Uri.parse(url).buildUpon()
            .appendQueryParameter(PARAM_CORRELATION_ID, correlationId)
            .build()
            .toString()
    }
}
