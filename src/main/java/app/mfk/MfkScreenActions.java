/*
 * Actions for the Mfk screen: retry, close, showing an Auftragsnummer and balance-state changes,
 * plus the event and TicketState streams it exposes.
 */
package app.mfk;

import androidx.lifecycle.MutableLiveData;

import app.auth.SingleEventLiveData2;
import app.ticket.TicketState;

public interface MfkScreenActions {
    void onRetry();

    void onClose();

    SingleEventLiveData2<MfkNavigationEvent> getEvents();

    MutableLiveData<TicketState> getNavigationEvents();

    void showAuftragsnummer(String str);

    void onBalanceStateChanged(MfkCallContextAlt balanceType);
}
