/*
 * Declares the contract a cancellation screen works against. It gives access to a reference
 * number, the IBAN and the payment details, and it exposes observable holders for state, errors
 * and options. It also offers commands to reload, navigate back, retry, handle header events and
 * option choices, set the payment method, and show error or info messages.
 */
package app.mivanor;

import android.content.Context;

import androidx.lifecycle.b0_2;
import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDetails;

import org.jetbrains.annotations.NotNull;

public interface StornoView {
     abstract String getReferenceNumber();

     abstract SingleEventLiveData2 getPaymentOptions();

     abstract b0_2 getStateLiveData();

     abstract b0_2 getErrorLiveData();

     abstract SingleEventLiveData getOptionsLiveData();

     abstract void reload();

     abstract void navigateBack();

     abstract void retry();

     abstract void onEvent(StornoHeader headerState);

     abstract void onOptionSelected(int indexOfOption,boolean paymentOptions,Context context);

     abstract String getIban();

     abstract StornoZahlungsDetails getStornoDetails();

     abstract void setPaymentMethod(@NotNull String title);

     abstract void showError(String msg);
     abstract void showInfo(String msg);
}
