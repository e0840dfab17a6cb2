package elsavik;

import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheFragment2;

/**
 * Callback fired when a previous journey is chosen.
 */
public interface PreviousJourneyListener {
    void onPreviousJourneySelected(AlternativenSucheFragment2 fragment);
}
