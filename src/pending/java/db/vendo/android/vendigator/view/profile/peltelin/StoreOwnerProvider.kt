/*
 * Adapts a producer lambda to a function type, calling the producer again on every invocation so
 * nothing is cached.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
