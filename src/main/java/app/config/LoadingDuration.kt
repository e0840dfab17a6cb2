package app.config

/**
 * Minimum times a loading dialog stays up, so that it does not flash for fast calls.
 */
enum class LoadingDuration(val millis: Long) {
    DEFAULT(1000L)
}
