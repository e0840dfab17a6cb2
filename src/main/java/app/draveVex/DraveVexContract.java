/*
 * Declares the age-entry screen contract: start, loadModels, onAgeChanged and onConfirm drive it,
 * while three LiveData getters expose models, validity and navigation.
 */
package app.draveVex;

import androidx.lifecycle.LiveData;

import passenger.PassengerEntryContentModel;

public interface DraveVexContract {
    LiveData getAgesValidLiveData();

    void onAgeChanged(String str, PassengerEntryContentModel passengerEntryContentModel);

    void loadModels();

    LiveData getNavigationLiveData();

    LiveData getModelsLiveData();

    void onConfirm();

    void start();
}
