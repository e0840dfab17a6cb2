/*
 * Ignores its input; the Nothing? return type means it can only return null.
 */
package jalledor.compose

import kotlin.jvm.functions.Function1

object NoOpSlot : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
