/*
 * Holds the transfer-time screen state for Compose and rebuilds it through the mapper. Both entry
 * methods turn the chosen transfer time, which may be null, into an option list via
 * TransferTimeMapper and publish it as a new success state. Only onTransferTimeSelected also
 * reports the screen to analytics. UI code observes the MutableState returned by getState, and the
 * nested enum lists the selectable transfer times.
 */
package transfertime2;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.travel.TransferTimeMapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

public final class PrisavelViewModel extends ViewModel {
    private final TransferTimeMapper mapper;
    private final AnalyticsWrapper analyticsWrapper;
    /**
     * Starts as PrisavelUiStateLoading and is replaced by a new success state on every
     * selection or change.
     */
    private MutableState state;

    /**
     * The private constructor limits the subclasses to the two nested states.
     */
    public static abstract class PrisavelUiState {
        private PrisavelUiState() {
        }

        public static final class PrisavelUiStateLoading extends PrisavelUiState {
            public static final PrisavelUiStateLoading INSTANCE;

            private PrisavelUiStateLoading() {
                super();
            }

            static {
                PrisavelUiStateLoading instance = new PrisavelUiStateLoading();
                INSTANCE = instance;
            }

            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PrisavelUiStateLoading)) return false;
                return true;
            }

            public int hashCode() {
                // A fixed hash, since every loading instance is equal to every other.
                return 1198409382;
            }

            public String toString() {
                return "Empty";
            }
        }

        public static final class PrisavelUiStateSuccess extends PrisavelUiState {
            private final List transferTimeItems;

            public PrisavelUiStateSuccess(List prisavelItemsList) {
                super();
                transferTimeItems = prisavelItemsList;
            }

            public final List getTransferTimeItems() {
                return this.transferTimeItems;
            }

            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PrisavelUiStateSuccess)) return false;
                PrisavelUiStateSuccess prisavelUiStateSuccess = (PrisavelUiStateSuccess) o;
                if (!Intrinsics.areEqual(transferTimeItems, prisavelUiStateSuccess.transferTimeItems))
                    return false;
                return true;
            }

            public int hashCode() {
                // The hash follows the list, matching the list equality used in equals.
                return transferTimeItems.hashCode();
            }

            public String toString() {
                return "Content(prisavelItemsList=" + this.transferTimeItems + ")";
            }
        }
    }

    public PrisavelViewModel(TransferTimeMapper mapper, AnalyticsWrapper analyticsWrapper) {
        super();
        this.mapper = mapper;
        this.analyticsWrapper = analyticsWrapper;
        PrisavelUiState.PrisavelUiStateLoading initialState = PrisavelUiState.PrisavelUiStateLoading.INSTANCE;
        // structuralEqualityPolicy compares old and new values with equals, so setting a success
        // state whose list equals the current one is not treated as a change.
        this.state = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final MutableState getState() {
        return this.state;
    }

    public final void onTransferTimeSelected(Integer transferTime) {
        MutableState uiState = state;
        // A fresh success state is built on each call. For example, selecting 15 and then 15 again
        // gives equal states if the mapper returns equal lists, and the second one triggers no
        // recomposition.
        PrisavelUiState.PrisavelUiStateSuccess content = new PrisavelUiState.PrisavelUiStateSuccess(mapper.buildTransferTimeOptions(transferTime));
        uiState.setValue(content);
        // Tracking happens after the state update and only on selection; onTransferTimeChanged
        // skips it.
        analyticsWrapper.trackScreen(Screen.REISEOPTIONEN_PRISAVEL);
    }

    public final void onTransferTimeChanged(Integer transferTime) {
        MutableState uiState = state;
        PrisavelUiState.PrisavelUiStateSuccess content = new PrisavelUiState.PrisavelUiStateSuccess(mapper.buildTransferTimeOptions(transferTime));
        uiState.setValue(content);
    }

    public enum TransferTimeOption {
        /**
         * NORMAL carries null minutes; the other options run from 10 to 45 minutes in steps of 5.
         */
        NORMAL(null),
        MINUTES_10(10),
        MINUTES_15(15),
        MINUTES_20(20),
        MINUTES_25(25),
        MINUTES_30(30),
        MINUTES_35(35),
        MINUTES_40(40),
        MINUTES_45(45);

        /**
         * Built once from values(), so getEntries returns the same list each time, in declaration
         * order.
         */
        private static final EnumEntries<TransferTimeOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

        private final Integer minutes;

        TransferTimeOption(Integer minutes) {
            this.minutes = minutes;
        }

        public static EnumEntries<TransferTimeOption> getEntries() {
            return $ENTRIES;
        }

        public final Integer getMinutes() {
            return this.minutes;
        }
    }
}
