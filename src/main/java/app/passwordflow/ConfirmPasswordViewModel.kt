/*
 * Declares the password confirmation screen's model: four LiveData streams of unstated element
 * type, and the actions start, showDialog, showError and navigateBack.
 */
package app.passwordflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.SingleEventLiveData

interface ConfirmPasswordViewModel {

    val content: LiveData<*>

    val progressDialogVisible: MutableLiveData<*>

    val repository: SingleEventLiveData<*>

    val navigationEvents: MutableLiveData<*>

    fun start()

    fun showDialog()

    fun showError()

    fun navigateBack()
}
