package addressselection

import androidx.lifecycle.MutableLiveData as g0_2

internal object LoadingLiveDataFactory : () -> g0_2<Any?> {
    /**
     * Every call creates a new, separate instance; nothing is shared.
     */
    override fun invoke(): g0_2<Any?> = g0_2()
}
