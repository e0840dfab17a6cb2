package util

/**
 * Share of processed items in whole percent, rounded down; no items count as complete.
 * For example 3 of 12 gives 25.
 */
fun progressInPercent(processed: Int, total: Int): Int =
    if (total <= 0) 100 else (processed.coerceIn(0, total) * 100) / total
