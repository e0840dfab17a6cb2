/*
 * Drives a subscription order screen through two channels: a Compose state holding what to render
 * and a one-off event stream for navigation. showOrder turns an order URL into a UI model via the
 * injected builder and moves the state from EmptyState to OrderProcess; handleDeepLink and
 * emitBackToCaller only post navigation events and leave the state alone. Both event and state
 * hierarchies are nested subclass sets whose argument-free members are singletons, so observers
 * can compare them by equality.
 */
package abo2;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.abo.order.AboOrderUiModel;
import app.abo2.OrderUrlBuilder;
import app.auth.SingleEventLiveData2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class OrderViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);

    public static final int stableFlags = 8;

    private final OrderUrlBuilder uiMapper;

    /**
     * Starts at EmptyState and only ever changes in showOrder; readers observe it through Compose
     * snapshots.
     */
    private final MutableState uiState;

    /**
     * Carries NavigationEvent values posted by emitBackToCaller and handleDeepLink.
     */
    private final SingleEventLiveData2 events;

    public OrderViewModel(OrderUrlBuilder uiMapper) {
        super();
        Intrinsics.checkNotNullParameter(uiMapper, "uiMapper");
        this.uiMapper = uiMapper;
        // With structural equality, writing a value equal to the current one, such as a second
        // OrderProcess with an equal model, does not notify readers.
        this.uiState = SnapshotStateKt.mutableStateOf(UiState.EmptyState.instance, SnapshotStateKt.structuralEqualityPolicy());
        this.events = new SingleEventLiveData2();
    }

    public final SingleEventLiveData2 getEvents() {
        return this.events;
    }

    public final MutableState getUiState() {
        return this.uiState;
    }

    /**
     * Posts without touching uiState, so the screen's content stays as it was.
     */
    public final void emitBackToCaller() {
        this.events.postValue(NavigationEvent.BackToCaller.instance);
    }

    /**
     * Picks the navigation target from the link's query: both abonummer and nachname must be
     * present and non-empty to request loading that subscription, otherwise it falls back to plain
     * MeineReisen.
     */
    public final void handleDeepLink(Uri url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String abonummer = url.getQueryParameter("abonummer");
        String nachname = url.getQueryParameter("nachname");
        SingleEventLiveData2 singleEventLiveData2 = this.events;
        // For example, a query abonummer=123&nachname=X yields MeineReisenAndLoadAbo("123", "X"),
        // while abonummer=123 with no nachname, or with nachname left empty, yields
        // MeineReisen.instance.
        NavigationEvent navigationEvent = abonummer != null && abonummer.length() != 0 && nachname != null && nachname.length() != 0 ? (NavigationEvent)new NavigationEvent.MeineReisenAndLoadAbo(abonummer, nachname) : (NavigationEvent)NavigationEvent.MeineReisen.instance;
        singleEventLiveData2.postValue(navigationEvent);
    }

    /**
     * The builder's result is wrapped as is; the state switches to OrderProcess, replacing
     * whatever was shown before.
     */
    public final void showOrder(String bestellUrl) {
        Intrinsics.checkNotNullParameter(bestellUrl, "bestellUrl");
        AboOrderUiModel aboOrderUiModel = this.uiMapper.buildOrderUrl(bestellUrl);
        this.uiState.setValue(new UiState.OrderProcess(aboOrderUiModel));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Navigation requests posted to events; the two argument-free targets are singletons and the
     * deep-link target carries the subscription data.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        public NavigationEvent(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final static class BackToCaller
        extends NavigationEvent {
            /**
             * Single shared instance; equals accepts any BackToCaller, so comparing with instance
             * is enough.
             */
            public static final BackToCaller instance = new BackToCaller();

            private BackToCaller() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BackToCaller)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Fixed hash, consistent with equals treating every BackToCaller as equal.
                return 1683250710;
            }

            @Override
            public String toString() {
                return "BackToCaller";
            }
        }

        public final static class MeineReisen
        extends NavigationEvent {
            /**
             * Used when a deep link lacks usable subscription data.
             */
            public static final MeineReisen instance = new MeineReisen();

            private MeineReisen() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MeineReisen)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1434504667;
            }

            @Override
            public String toString() {
                return "MeineReisen";
            }
        }

        /**
         * Holds the subscription number and surname from a deep link; both are non-null, and
         * handleDeepLink also ensures they are non-empty.
         */
        public final static class MeineReisenAndLoadAbo
        extends NavigationEvent {
            private final String abonummer;

            private final String nachname;

            public MeineReisenAndLoadAbo(String abonummer, String nachname) {
                super(null);
                Intrinsics.checkNotNullParameter(abonummer, "abonummer");
                Intrinsics.checkNotNullParameter(nachname, "nachname");
                this.abonummer = abonummer;
                this.nachname = nachname;
            }

            public final String getAbonummer() {
                return this.abonummer;
            }

            public final String getNachname() {
                return this.nachname;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MeineReisenAndLoadAbo)) {
                    return false;
                }
                MeineReisenAndLoadAbo o = (MeineReisenAndLoadAbo)other;
                if (!Intrinsics.areEqual(this.abonummer, o.abonummer)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nachname, o.nachname)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two hashes with the usual multiplier 31; with abonummer "a" (97)
                // and nachname "b" (98) it gives 97 * 31 + 98 = 3105.
                return this.abonummer.hashCode() * 31 + this.nachname.hashCode();
            }

            @Override
            public String toString() {
                return "MeineReisenAndLoadAbo(abonummer=" + this.abonummer + ", nachname=" + this.nachname + ")";
            }
        }
    }

    /**
     * What the order screen renders: nothing yet, or an order in progress.
     */
    public static abstract class UiState {
        private UiState() {
        }

        public UiState(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final static class EmptyState
        extends UiState {
            /**
             * Initial state of every OrderViewModel.
             */
            public static final EmptyState instance = new EmptyState();

            private EmptyState() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EmptyState)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Fixed hash, matching equals that treats all EmptyState values as one.
                return -1892329804;
            }

            @Override
            public String toString() {
                return "EmptyState";
            }
        }

        /**
         * Equal when the wrapped models are equal, which is what the structural equality policy on
         * uiState compares.
         */
        public final static class OrderProcess
        extends UiState {
            private final AboOrderUiModel uiModel;

            public OrderProcess(AboOrderUiModel uiModel) {
                super(null);
                Intrinsics.checkNotNullParameter(uiModel, "uiModel");
                this.uiModel = uiModel;
            }

            public final AboOrderUiModel getUiModel() {
                return this.uiModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OrderProcess)) {
                    return false;
                }
                OrderProcess o = (OrderProcess)other;
                if (!Intrinsics.areEqual(this.uiModel, o.uiModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.uiModel.hashCode();
            }

            @Override
            public String toString() {
                return "OrderProcess(uiModel=" + this.uiModel + ")";
            }
        }
    }
}
