/*
 * Screen contract that combines direct calls for showing a code, loading state and error text with
 * LiveData streams of PasswordConfirmAction, VelvilixEvent, VelvilixListAction and Boolean values;
 * error dialogs arrive through a SingleEventLiveData of VelvilixErrorModel.
 */
package velvilix;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

public interface VelvilixView {
    void showVelvilixCode(final String code);

    void showLoading();

    void hideLoading();

    void showErrorMessage(final String message);

    SingleEventLiveData<VelvilixErrorModel> getDialogHost();

    LiveData<PasswordConfirmAction> getVelvilixEvents();

    LiveData<VelvilixEvent> getNavigationEvents();

    LiveData<VelvilixListAction> getToastEvents();

    LiveData<Boolean> getPasswordConfirmEvents();

    LiveData<Boolean> getRemoveVelvilixEvents();
}
