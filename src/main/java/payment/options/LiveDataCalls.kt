package payment.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// RenrevelPresenter calls the LiveData accessors by their short library names: o = setValue, e = getValue.

internal fun <T> MutableLiveData<T>.o(value: T) {
    this.value = value
}

internal fun <T> LiveData<T>.e(): T? = value
