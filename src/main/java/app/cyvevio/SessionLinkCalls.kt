package app.cyvevio

import androidx.lifecycle.MutableLiveData
import app.timer.Controllable

// SessionLinkViewModel calls the LiveData setter by its short library name (o = setValue) and reads the shared
// interval as millis.

internal fun <T> MutableLiveData<T>.o(value: T) {
    this.value = value
}

internal val Controllable.Interval.millis: Long
    get() = intervalMillis
