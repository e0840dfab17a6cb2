/*
 * Returns the transformed item at an index; an index outside the list throws.
 */
package jalledor.compose

import kotlin.jvm.functions.Function1

class ListItemTypeProvider<T0, T2>(
    private val transform: (T0) -> T2,
    private val items: List<T0>
) : Function1<Int, T2?> {
    override fun invoke(index: Int): T2? {
        return transform(items[index])
    }
}
