/*
 * Keeps only notes whose priority is set and lower than PRIORITY_LOW.
 */
@file:JvmName("AttributNotizKt")

package db.vendo.android.vendigator.domain.model.beldalin

private const val PRIORITY_LOW = 3

/**
 * Priorities 1, 2, 3 and null keep only 1 and 2, in their original order.
 */
fun List<AttributNotiz>.filterPrioritized(): List<AttributNotiz> =
    filter { it.priority != null && it.priority < PRIORITY_LOW }
