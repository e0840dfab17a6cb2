/*
 * Actions for the legal-information screen, plus the stream of navigation targets it emits.
 */
package legal;

import androidx.lifecycle.LiveData;

public interface LegalContract {

    LiveData getNavigation();

    void openGeneralTerms();

    void openLegalNotices();

    void openLicenses();

    void openTermsOfUse();
}
