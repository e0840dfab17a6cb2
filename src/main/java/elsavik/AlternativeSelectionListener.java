package elsavik;

import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheFragment;

/**
 * Callback fired when an alternative is chosen in the fragment.
 */
public interface AlternativeSelectionListener {
    void onAlternativeSelected(AlternativenSucheFragment fragment);
}
