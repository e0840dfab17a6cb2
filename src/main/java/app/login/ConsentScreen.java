/*
 * Contract for a consent screen: consents are shown, updated or saved by id, value and string
 * parameters, with status text and AccountNavigation values exposed for observers.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import java.util.Map;

public interface ConsentScreen {
    MutableLiveData<String> getStatusState();
    MutableLiveData<AccountNavigation> getConsentState();

    void reload();

    void updateConsent(String id, boolean value, Map<String, String> params);

    void saveConsent(String id, boolean value, Map<String, String> params);

    void dismiss();

    void start();

    void showConsent(String id, boolean value, Map<String, String> params);

    void cancel();
}
