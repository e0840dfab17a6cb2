package elsavik;

import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheListFragment;

/**
 * Callback fired when a previous journey is chosen.
 */
public interface PreviousJourneyListener {
    void onPreviousJourneySelected(AlternativenSucheListFragment fragment);
}
