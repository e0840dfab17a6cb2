/*
 * Holds the state of the toggle for the Cyretra notice and handles the actions around it. The
 * toggle value is read from SettingsStore into a HinweisUiModel kept in Compose snapshot state.
 * onHinweisToggled writes the setting back and then rereads it, so after each toggle the UI shows
 * what the store returns. Clicks on the more-information link go out as a one-off
 * OpenMoreInformationEvent through the events stream, and trackHinweisClicked reports a page view
 * to analytics.
 */
package app.cyretra;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import app.api.SettingsStore;
import app.auth.SingleEventLiveData2;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class CyretraHinweisViewModel extends ViewModel {
    private final MutableState<CyretraHinweisViewModel.HinweisUiModel> uiState;
    private final SingleEventLiveData2<CyretraHinweisViewModel.HinweisEvent> events;
    private final SettingsStore preferencesRepository;
    private final AnalyticsWrapper analyticsWrapper;

    public CyretraHinweisViewModel(SettingsStore preferencesRepository, AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");

        this.preferencesRepository = preferencesRepository;
        this.analyticsWrapper = analyticsWrapper;

        // createUiModel reads preferencesRepository, so the repository must be assigned above
        // before this line runs. Under the structural equality policy, setting a model equal to
        // the current one does not count as a change, for example setting true while the value is
        // already true.
        uiState = SnapshotStateKt.mutableStateOf(createUiModel(), SnapshotStateKt.structuralEqualityPolicy());
        events = new SingleEventLiveData2<>();

        refreshUiState();
    }

    public final SingleEventLiveData2<CyretraHinweisViewModel.HinweisEvent> getEvents() {
        return events;
    }

    public final void trackHinweisClicked() {
        // The mask 6 marks the two parameters passed as null, so the defaulted method uses their
        // default values instead.
        AnalyticsWrapper.trackPage$default(analyticsWrapper, Screen.CYRETRA_HINWEIS, null, null, 6, null);
    }

    private CyretraHinweisViewModel.HinweisUiModel createUiModel() {
        // The toggle shows whether the notice is still to be shown, the setting onHinweisToggled writes.
        return new CyretraHinweisViewModel.HinweisUiModel(preferencesRepository.shouldShowCyretraHinweis());
    }

    /**
     * Rereads the stored setting and publishes it, so uiState catches up with changes made to the
     * store elsewhere.
     */
    public final void refreshUiState() {
        setUiState(createUiModel());
    }

    public final CyretraHinweisViewModel.HinweisUiModel getUiState() {
        return (CyretraHinweisViewModel.HinweisUiModel) this.uiState.getValue();
    }

    public final void setUiState(CyretraHinweisViewModel.HinweisUiModel value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.uiState.setValue(value);
    }

    public final void onMoreInformationClicked() {
        // Posts the shared singleton event; it carries no data, so observers can tell it apart
        // only by its type.
        this.events.setValue(CyretraHinweisViewModel.HinweisEvent.OpenMoreInformationEvent.INSTANCE);
    }

    public final void onHinweisToggled(boolean checked) {
        // The write comes before the refresh so that the new model is built from the stored value;
        // toggling to false yields HinweisUiModel(false).
        preferencesRepository.setShowCyretraHinweis(checked);
        refreshUiState();
    }

    /**
     * Immutable snapshot of the toggle. Equality by its single boolean lets the structural policy
     * on uiState skip updates that are equal to the current value.
     */
    public static final class HinweisUiModel {
        private final boolean hinweisToggleActive;

        public HinweisUiModel(boolean hinweisToggleActive) {
            this.hinweisToggleActive = hinweisToggleActive;
        }

        public final boolean isHinweisToggleActive() {
            return hinweisToggleActive;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CyretraHinweisViewModel.HinweisUiModel)) return false;

            final CyretraHinweisViewModel.HinweisUiModel that = (CyretraHinweisViewModel.HinweisUiModel) other;

            return this.hinweisToggleActive == that.hinweisToggleActive;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(hinweisToggleActive);
        }

        @Override
        public String toString() {
            return "UiModel(hinweisToggleActive=" + hinweisToggleActive + ')';
        }
    }

    /**
     * The private constructor means only the nested subclasses can extend it, which fixes the set
     * of event types.
     */
    public abstract static class HinweisEvent {
        private HinweisEvent() {

        }

        public static final class OpenMoreInformationEvent extends CyretraHinweisViewModel.HinweisEvent {
            /**
             * Single shared instance; the class has no fields, so every use is the same event.
             */
            public static final CyretraHinweisViewModel.HinweisEvent.OpenMoreInformationEvent INSTANCE = new CyretraHinweisViewModel.HinweisEvent.OpenMoreInformationEvent();

            private OpenMoreInformationEvent() {
                super();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof CyretraHinweisViewModel.HinweisEvent.OpenMoreInformationEvent))
                    return false;

                return true;
            }

            @Override
            public int hashCode() {
                return 789434780;
            }

            @Override
            public String toString() {
                return "OpenMoreInformation";
            }
        }
    }
}
