package timing

/** The minimum-duration call of app.timing under the package some callers import it from. */
suspend inline fun <T> withMinimumDuration(minDurationMillis: Long, crossinline block: suspend () -> T): T =
    app.timing.withMinimumDuration(minDurationMillis) { block() }
