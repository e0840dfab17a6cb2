package db.vendo.android.vendigator.view.quameza

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the producer yields anything but a ViewModelStoreOwner.
     */
    override fun invoke() = producer() as ViewModelStoreOwner
}
