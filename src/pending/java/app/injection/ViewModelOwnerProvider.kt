/*
 * Invokes the producer and casts its result to ViewModelStoreOwner; a null result or one of
 * another type makes the cast throw.
 */
package app.injection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
