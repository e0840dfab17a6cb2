/*
 * Licenses screen contract: start the screen, trigger loading and observe the resulting list.
 */
package legal;

import androidx.lifecycle.LiveData;

public interface LicensesContract {

    LiveData<java.util.List<app.beldalin.ui.LicenseUiModel>> getLicenses();

    void loadLicenses();

    void start();
}
