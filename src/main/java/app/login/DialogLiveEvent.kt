package app.login

import androidx.lifecycle.MutableLiveData

/**
 * The dialog a screen shows for the current value; the screen calls [clear] when the dialog is
 * answered, so a re-attached observer does not show the same dialog again.
 */
class DialogLiveEvent<T> : MutableLiveData<T>() {

    fun clear() {
        value = null
    }
}
