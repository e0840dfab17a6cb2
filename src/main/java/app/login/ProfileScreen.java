/*
 * Contract for a profile screen with start and stop, raw LiveData states for name, email, loading
 * and errors, and one-shot events. Many of its actions open or dismiss parts of the screen.
 * ScreenDefaults supplies the default argument for onLoginSuccess.
 */
package app.login;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

public interface ProfileScreen {
    void start();

    //Observe
    LiveData getNameState();
    LiveData getEmailState();
    LiveData getLoading();
    LiveData getErrorState();

    void stop();

    //Events
    SingleEventLiveData getEvents();

    void refresh();

    void openPassword();
    void openPhone();
    void openEmail();
    void openLink();
    void finish();
    void retry();
    void clearError();
    void hideDialog();
    void onBack();

    void dismissDialog();
    void showConfirm();
    void showError();
    void showSnackbar();
    void showSaved();

    void clearInput();
    void setSaving(boolean isSaving);
    void onLoginSuccess(boolean flag);
    void navigateBack();

    public abstract class ScreenDefaults {

        // Applies the default argument of onLoginSuccess when bit 0 of the mask is set
        public static void callOnLoginSuccess(ProfileScreen thiz, boolean flag, int mask, java.lang.Object marker) {
            // A non-null marker is rejected before any call is made.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLoginSuccess");
            }
            // When mask bit 0 is set, the default false replaces flag. For example, mask 1 with
            // flag true calls onLoginSuccess(false), while mask 0 passes true through.
            thiz.onLoginSuccess((mask & 1) != 0 ? false : flag);
        }
    }
}
