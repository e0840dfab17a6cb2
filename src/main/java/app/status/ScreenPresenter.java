/*
 * Contract for a screen's presenter: exposes loading, dialog and one-shot event streams and takes
 * start, retry, terms-of-use and error-dismiss calls.
 */
package app.status;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.SingleEventLiveData;

public interface ScreenPresenter {

	LiveData getLoadingState();

	MutableLiveData getDialogAction();

	SingleEventLiveData getUiEvents();

	void start();

	void retry();

	void onTermsOfUseClicked();

	void dismissError();
}
