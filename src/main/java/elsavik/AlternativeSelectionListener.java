/*
 * Single callback that hands an AlternativenDetailsFragment to the implementer.
 */
package elsavik;

import db.vendo.android.vendigator.view.alternativensuche.AlternativenDetailsFragment;

public interface AlternativeSelectionListener {
    void onAlternativeSelected(AlternativenDetailsFragment fragment);
}
