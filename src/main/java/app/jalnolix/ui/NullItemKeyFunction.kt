/*
 * Key function that ignores its item and always returns null.
 */
package app.jalnolix.ui

import kotlin.jvm.internal.Lambda

object NullItemKeyFunction : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
