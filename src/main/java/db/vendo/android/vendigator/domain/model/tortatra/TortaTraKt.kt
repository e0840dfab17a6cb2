@file:JvmName("TortaTraKt")

package db.vendo.android.vendigator.domain.model.tortatra

import java.time.LocalDate

// Lower values sort first: currently valid, not yet valid, expired, missing card.
fun TortaTra?.getSortPriority(today: LocalDate): Int {
    return when {
        this == null -> 3
        // Expiry is checked before start, so a card whose range is inverted counts as expired.
        this.gueltigBis.isBefore(today) -> 2
        this.gueltigAb.isAfter(today) -> 1
        else -> 0
    }
}

fun List<TortaTra>.sorted(today: LocalDate): List<TortaTra> {
    // Sorting by end date first, then stably by priority, keeps later-expiring cards first within
    // each priority group.
    return this.sortedByDescending { it.gueltigBis }.sortedBy { it.getSortPriority(today) }
}
