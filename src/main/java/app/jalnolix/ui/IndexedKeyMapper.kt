package app.jalnolix.ui

import kotlin.jvm.internal.Lambda

class IndexedKeyMapper(
    private val keyFunction: (Any?) -> Any?,
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    // Applies the key function to the item at the given position
    fun map(index: Int): Any? = keyFunction.invoke(items[index])

    /**
     * The index must be within items; an out-of-range index throws from the list lookup before the
     * key function runs.
     */
    override fun invoke(p1: Int): Any? = map(p1)
}
