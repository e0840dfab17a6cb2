package app.util

/** Whether [first] and [second] hold the same elements, in any order. */
fun <T> containsSameElements(first: Collection<T>, second: Collection<T>): Boolean = first.toSet() == second.toSet()
