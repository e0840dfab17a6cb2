package app.lorvinor

/** A connection's share text as `app.share.ConnectionShareFormatter` builds it: title, message and mail subject. */
data class ShareContent(val title: String, val message: String, val subject: String)
