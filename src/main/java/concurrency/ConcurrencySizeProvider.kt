package concurrency

/**
 * How many trip requests the trip sync runs at the same time: one per processor core, at least
 * [MIN_CONCURRENCY] and at most [MAX_CONCURRENCY], so a sync neither runs strictly one by one
 * nor floods the backend.
 */
class ConcurrencySizeProvider(
    private val availableProcessors: () -> Int = { Runtime.getRuntime().availableProcessors() },
) {

    val concurrencySize: Int
        get() = availableProcessors().coerceIn(MIN_CONCURRENCY, MAX_CONCURRENCY)

    companion object {
        const val MIN_CONCURRENCY = 2
        const val MAX_CONCURRENCY = 8
    }
}
