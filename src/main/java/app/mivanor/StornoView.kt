/*
 * Contract between the cancellation screen and its logic. It has LiveData members the screen
 * observes for state, errors and dialog options, and calls for navigation, retry, option selection
 * and payment details.
 */
package app.mivanor

import android.content.Context
import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import cancellation.RouteTitleUiModel
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDetails

interface StornoView {
     fun getReferenceNumber(): String

     val paymentOptions: SingleEventLiveData2<SyncAction>

     val stateLiveData: LiveData<StornoState>

     val errorLiveData: LiveData<RouteTitleUiModel>

     val optionsLiveData: SingleEventLiveData<StornoDialogModel>

     fun bind()

     fun navigateBack()

     fun retry()

     /**
      * headerState may be null, so callers can send an event without a header.
      */
     fun onEvent(headerState: StornoHeader?)

     fun onOptionSelected(indexOfOption: Int, paymentOptions: Boolean, context: Context)

     fun getIban(): String

     fun getStornoDetails(): StornoZahlungsDetails

     fun setPaymentMethod(title: String)

     fun showError(msg: String)
     fun showInfo(msg: String)
}
