/*
 * Returns the transformed item at an index; an index outside the list throws.
 */
package jalledor.compose

import kotlin.jvm.functions.Function1

class ListItemProvider<T0, T1>(
    private val transform: (T0) -> T1,
    private val items: List<T0>
) : Function1<Int, T1?> {
    override fun invoke(index: Int): T1? {
        return transform(items[index])
    }
}
