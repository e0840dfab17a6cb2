/*
 * Actions behind the details of a Mehrfahrtenkarte. They cover tracking the screen by call
 * context, showing a card, and starting a Rechnung flow for an id through the presenter from
 * getRechnungsFlowManager; navigation results arrive as MfkGuthabenItemUiModel values.
 */
package app.mfk;

import androidx.lifecycle.MutableLiveData;

import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte;

import app.ticket.MfkGuthabenItemUiModel;
import rechnung.RechnungPresenter;

import rechnung.RechnungUiStrategy;

public interface MfkDetailsActions {
    void trackCallContext(MfkCallContext context);

    void showMehrfahrtenkarte(Mehrfahrtenkarte mehrfahrtenkarte);

    RechnungPresenter getRechnungsFlowManager();

    void startFlow(RechnungUiStrategy rechnungUiStrategy, String id);

    MutableLiveData<MfkGuthabenItemUiModel> getNavigationEvents();
}
