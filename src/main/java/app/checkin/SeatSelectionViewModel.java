/*
 * Holds the state of a seat-selection screen for one wagon and turns the user's final choice into
 * a result event. Its inputs come from the SavedStateHandle: a seat count, and a key under which
 * the train seats are stored; the seats are loaded lazily on first use. initialize must run first:
 * it records the screen with analytics and fills selectionState through the mapper, and until then
 * selectSeat and finishSelection change nothing. selectSeat rewrites the UI model through the
 * mapper, and finishSelection gathers the checked seat numbers with the wagon number and sends
 * them as a FinishWithResult event on the channel behind getEvents.
 */
package app.checkin;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.checkin.SeatSelectionViewModel.Companion.Event;
import app.kci.seating.SeatItemUiModel;
import app.kci.seating.SeatSelectionResult;
import app.kci.seating.SeatSelectionUiModel;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.ixlelio.SeatListMapper;

import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SeatSelectionViewModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    private final SeatListMapper uiMapper;

    private final AnalyticsWrapper analyticsWrapper;

    /**
     * Filled by ZugPlaetzeSupplier on the first getZugPlaetze call, so the saved state is read
     * only when the seats are first needed, and a missing entry shows up at that point as an
     * IllegalStateException.
     */
    private final Lazy zugPlaetzeLazy;

    /**
     * Capacity 0 makes this a rendezvous channel with no buffer, so an event has no slot to wait
     * in and reaches a receiver only while one is collecting getEvents.
     */
    private final Channel<Event> eventChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    /**
     * receiveAsFlow gives each event to just one collector, so several collectors would split the
     * events between them.
     */
    private final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    /**
     * Null until initialize stores the mapped UI model; selectSeat and finishSelection treat null
     * as nothing to do.
     */
    private final MutableStateFlow selectionState = StateFlowKt.MutableStateFlow(null);

    public SeatSelectionViewModel(SavedStateHandle savedStateHandle, SeatListMapper uiMapper, AnalyticsWrapper analyticsWrapper) {
        this.savedStateHandle = savedStateHandle;
        this.uiMapper = uiMapper;
        this.analyticsWrapper = analyticsWrapper;
        this.zugPlaetzeLazy = LazyKt.lazy(new ZugPlaetzeSupplier());
    }

    /**
     * A static bridge that lets the supplier class reach the private loader of the given view
     * model.
     */
    private static KciZugPlaetze resolveZugPlaetze(SeatSelectionViewModel viewModel) {
        return viewModel.loadZugPlaetzeFromState();
    }

    /**
     * Reads the seat count from the saved state and throws IllegalStateException if the key is
     * absent; any Number is accepted and narrowed with intValue, so a stored Long 3 gives 3.
     */
    private final int getAnzahlWelvovel() {
        Object value = savedStateHandle.get("KCI_ANZAHL_WELVOVEL_PARAM_NAME");
        if (value == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return ((Number) value).intValue();
    }

    private final KciZugPlaetze getZugPlaetze() {
        return (KciZugPlaetze) zugPlaetzeLazy.getValue();
    }

    // The seat id parameter holds the key under which the train seats are stored
    private final KciZugPlaetze loadZugPlaetzeFromState() {
        // Two lookups in a row; if either finds nothing, an IllegalStateException is thrown, and a
        // value of another type makes the casts throw ClassCastException.
        Object value = savedStateHandle.get("KCI_SEAT_ID_PARAM_NAME");
        if (value == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Object value2 = savedStateHandle.get((String) value);
        if (value2 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return (KciZugPlaetze) value2;
    }

    /**
     * An atomic update loop: it reads the current model, builds the mapped copy and stores it only
     * if no other writer changed the value in between, otherwise it reads again. While the state
     * is still null, the swap of null for null succeeds, so a selection made before initialize is
     * dropped.
     */
    public final void selectSeat(String seatNumber, boolean isChecked) {
        Intrinsics.checkNotNullParameter(seatNumber, "seatNumber");
        MutableStateFlow stateFlow = selectionState;
        while (true) {
            Object value = stateFlow.getValue();
            SeatSelectionUiModel current = (SeatSelectionUiModel) value;
            if (stateFlow.compareAndSet(value, current != null ? uiMapper.updateSeatSelection(seatNumber, isChecked, current) : null)) {
                return;
            }
        }
    }

    /**
     * Does nothing while there is no model or the model has no item list; otherwise the seats are
     * resolved here, and this throws if the saved state lacks them.
     */
    public final void finishSelection() {
        SeatSelectionUiModel value = (SeatSelectionUiModel) selectionState.getValue();
        if (value == null) {
            return;
        }
        List list = value.getItems();
        if (list == null) {
            return;
        }
        SendChannel channel = this.eventChannel;
        String wagennummer = getZugPlaetze().getWagennummer();
        Iterable iterable = (Iterable) list;
        List<String> selectedSeats = new ArrayList<>();
        // Keeps the numbers of checked items in list order: items 12 checked, 14 unchecked and 16
        // checked give [12, 16]. A checked item whose number is null is skipped.
        for (Object item : iterable) {
            SeatItemUiModel seatItem = (SeatItemUiModel) item;
            String seatNumber = null;
            if (seatItem.isChecked()) {
                seatNumber = seatItem.getSeatNumber();
            }
            if (seatNumber != null) {
                selectedSeats.add(seatNumber);
            }
        }
        // The result pairs the wagon number of the loaded seats with the selected seat numbers.
        EventChannels.sendIfWaiting(channel, new Event.FinishWithResult(new SeatSelectionResult(wagennummer, selectedSeats)));
    }

    /**
     * Records the screen view with the two optional tracking arguments left at their defaults,
     * then replaces the state with a fresh model built from the seats and the seat count, so
     * calling it again drops any earlier selections.
     */
    public final void initialize() {
        AnalyticsWrapper.trackScreen$default(analyticsWrapper, Screen.TICKETS_KOMFORT_CHECKIN_PLATZGRUPPE, null, null, 6, null);
        selectionState.setValue(uiMapper.createPlatzUiModel(getZugPlaetze(), getAnzahlWelvovel()));
    }

    @NonNull
    public final Flow getEvents() {
        return this.eventFlow;
    }

    @NonNull
    public final SavedStateHandle getSavedStateHandle() {
        return this.savedStateHandle;
    }

    /**
     * Returns the mutable flow itself, so callers can both watch and overwrite the selection.
     */
    @NonNull
    public final MutableStateFlow getSelectionState() {
        return this.selectionState;
    }

    /**
     * The lazy initializer for zugPlaetzeLazy; as an inner class it reads the saved state of the
     * view model that encloses it.
     */
    final class ZugPlaetzeSupplier extends Lambda implements Function0 {
        public ZugPlaetzeSupplier() {
            super(0);
        }

        public final KciZugPlaetze invoke() {
            return SeatSelectionViewModel.resolveZugPlaetze(SeatSelectionViewModel.this);
        }
    }

    // Companion object
    public static final class Companion {
        private Companion() {
        }

        public static interface Event {
            /**
             * The event that carries the final selection; equals and hashCode depend only on the
             * wrapped result.
             */
            public static final class FinishWithResult implements Event {
                @NonNull
                private final SeatSelectionResult result;

                public FinishWithResult(@NotNull SeatSelectionResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    this.result = result;
                }

                @NonNull
                public final SeatSelectionResult getResult() {
                    return this.result;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof FinishWithResult)) {
                        return false;
                    }
                    FinishWithResult finishWithResult = (FinishWithResult) other;
                    return Intrinsics.areEqual(this.result, finishWithResult.result);
                }

                @Override
                public int hashCode() {
                    return this.result.hashCode();
                }

                @Override
                public String toString() {
                    return "FinishWithResult(result=" + this.result + ")";
                }
            }
        }
    }
}
