/*
 * Defines the contract between a booking view model and its UI, together with the value types that
 * pass between them. Screen state is read through LiveData getters, and UiState bundles the offer
 * state, the payment option state and six flags. One-shot navigation and error signals are read
 * through SingleEventLiveData getters, carried by NavigationEvent and BookingError subclasses. The
 * UI reports user input through the on* methods. Every nested value type compares field by field,
 * and its subclasses without fields exist only as a single INSTANCE, so a new case needs its own
 * subclass with matching equals, hashCode and toString.
 */
package app.booking5;

import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;
import app.ticketui.PaymentOptionViewModel;
import app.ticketui.TicketPurchaseUiModel;
import androidx.lifecycle.LiveData;
import booking.errors.ErrorDialogState;
import booking.errors.Subscriber;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Subscriber, so an implementation also joins that subscription mechanism, and
 * DefaultActions.reset at the end leaves it again. The state getters return raw LiveData and
 * SingleEventLiveData types, so their signatures do not fix the element type and callers must cast
 * what they observe.
 */
public interface BookingViewModel2 extends Subscriber {
    /**
     * Immutable snapshot of the screen. Every field is final, so a change means building a new
     * instance, usually through copy or copy$default, which take the current values for all fields
     * not passed in.
     */
    public static final class UiState {
        /**
         * Never null: the constructor and copy both reject null before it is stored, so readers
         * can call getAngebotUiState without a null check.
         */
        private final AngebotState angebotUiState;
        /**
         * Also checked for null on construction. PaymentOptionState.PaymentOptionInitial serves as
         * the non-null value when no payment option is known yet.
         */
        private final PaymentOptionState selectedPaymentOptionUiState;
        /**
         * State of the switch in the UI. It is kept in the snapshot so that a rebuilt view shows
         * the same checked state.
         */
        private final boolean sendeOnlineTicketSwitchChecked;
        /**
         * First of four separate progress flags. Nothing in this class stops several of them from
         * being true at once, so any rule that only one spinner shows must be kept by whoever
         * builds the state.
         */
        private final boolean showRefreshingProgress;
        private final boolean showPaymentProgress;
        private final boolean showCheckBookingStatusProgress;
        private final boolean showZahlungsmittelentgeltProgress;
        /**
         * Last field, and therefore the last boolean in both the constructor and copy. Bit 128 in
         * copy$default refers to it.
         */
        private final boolean showOptions;

        /**
         * The six booleans are positional: z through z6 map in order to
         * sendeOnlineTicketSwitchChecked, showRefreshingProgress, showPaymentProgress,
         * showCheckBookingStatusProgress, showZahlungsmittelentgeltProgress and showOptions. If
         * two of them are swapped at a call site, the code still compiles and the state is quietly
         * wrong.
         */
        public UiState(AngebotState angebotUiState, PaymentOptionState selectedPaymentOptionUiState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
            Intrinsics.checkNotNullParameter(angebotUiState, "angebotUiState");
            Intrinsics.checkNotNullParameter(selectedPaymentOptionUiState, "selectedPaymentOptionUiState");
            this.angebotUiState = angebotUiState;
            this.selectedPaymentOptionUiState = selectedPaymentOptionUiState;
            this.sendeOnlineTicketSwitchChecked = z;
            this.showRefreshingProgress = z2;
            this.showPaymentProgress = z3;
            this.showCheckBookingStatusProgress = z4;
            this.showZahlungsmittelentgeltProgress = z5;
            this.showOptions = z6;
        }

        /**
         * Returns a new instance and leaves this one unchanged. The null checks repeat the
         * constructor's checks, so a null offer or payment state fails here with the parameter
         * name.
         */
        public final UiState copy(AngebotState angebotUiState, PaymentOptionState selectedPaymentOptionUiState, boolean sendeOnlineTicketSwitchChecked, boolean showRefreshingProgress, boolean showPaymentProgress, boolean showCheckBookingStatusProgress, boolean showZahlungsmittelentgeltProgress, boolean showOptions) {
            Intrinsics.checkNotNullParameter(angebotUiState, "angebotUiState");
            Intrinsics.checkNotNullParameter(selectedPaymentOptionUiState, "selectedPaymentOptionUiState");
            return new UiState(angebotUiState, selectedPaymentOptionUiState, sendeOnlineTicketSwitchChecked, showRefreshingProgress, showPaymentProgress, showCheckBookingStatusProgress, showZahlungsmittelentgeltProgress, showOptions);
        }

        /**
         * Fills in omitted arguments from the current snapshot. Each set bit of i replaces the
         * argument with the field of uiState. Bits 1, 2, 4, 8, 16, 32, 64 and 128 follow the
         * parameter order. For example, i = 254 sets every bit except 1, so only angebotState
         * comes from the caller and the seven other values are taken from uiState.
         */
        public static /* synthetic */ UiState copy$default(UiState uiState, AngebotState angebotState, PaymentOptionState paymentOptionState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, int i, Object obj) {
            // Bit 1 covers the offer state. When it is set, a null angebotState argument is
            // replaced before copy runs its null check, so the call does not fail.
            if ((i & 1) != 0) {
                angebotState = uiState.angebotUiState;
            }
            if ((i & 2) != 0) {
                paymentOptionState = uiState.selectedPaymentOptionUiState;
            }
            if ((i & 4) != 0) {
                z = uiState.sendeOnlineTicketSwitchChecked;
            }
            if ((i & 8) != 0) {
                z2 = uiState.showRefreshingProgress;
            }
            if ((i & 16) != 0) {
                z3 = uiState.showPaymentProgress;
            }
            if ((i & 32) != 0) {
                z4 = uiState.showCheckBookingStatusProgress;
            }
            if ((i & 64) != 0) {
                z5 = uiState.showZahlungsmittelentgeltProgress;
            }
            if ((i & 128) != 0) {
                z6 = uiState.showOptions;
            }
            // Delegates to copy after all substitutions, so the null checks there see the final
            // values, never the placeholders passed for masked parameters.
            return uiState.copy(angebotState, paymentOptionState, z, z2, z3, z4, z5, z6);
        }

        public final AngebotState getAngebotUiState() {
            return this.angebotUiState;
        }

        public final PaymentOptionState getSelectedPaymentOptionUiState() {
            return this.selectedPaymentOptionUiState;
        }

        public final boolean isSendeOnlineTicketSwitchChecked() {
            return this.sendeOnlineTicketSwitchChecked;
        }

        public final boolean isShowRefreshingProgress() {
            return this.showRefreshingProgress;
        }

        public final boolean isShowPaymentProgress() {
            return this.showPaymentProgress;
        }

        public final boolean isShowCheckBookingStatusProgress() {
            return this.showCheckBookingStatusProgress;
        }

        public final boolean isShowZahlungsmittelentgeltProgress() {
            return this.showZahlungsmittelentgeltProgress;
        }

        public final boolean isShowOptions() {
            return this.showOptions;
        }

        /**
         * Value equality over all eight fields. Two snapshots built from equal parts are equal,
         * even if they are different objects.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test also returns false for null, because instanceof never matches
            // null.
            if (!(other instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) other;
            // Object fields go through Intrinsics.areEqual, which calls equals and treats two
            // nulls as equal. Booleans compare with ==. The result therefore depends on the equals
            // of the nested state classes below.
            return Intrinsics.areEqual(this.angebotUiState, uiState.angebotUiState) && Intrinsics.areEqual(this.selectedPaymentOptionUiState, uiState.selectedPaymentOptionUiState) && this.sendeOnlineTicketSwitchChecked == uiState.sendeOnlineTicketSwitchChecked && this.showRefreshingProgress == uiState.showRefreshingProgress && this.showPaymentProgress == uiState.showPaymentProgress && this.showCheckBookingStatusProgress == uiState.showCheckBookingStatusProgress && this.showZahlungsmittelentgeltProgress == uiState.showZahlungsmittelentgeltProgress && this.showOptions == uiState.showOptions;
        }

        /**
         * Combines the same eight fields that equals uses, with multiplier 31 in declaration
         * order, so equal snapshots always hash alike. Boolean.hashCode gives 1231 for true and
         * 1237 for false.
         */
        public int hashCode() {
            return (((((((((((((this.angebotUiState.hashCode() * 31) + this.selectedPaymentOptionUiState.hashCode()) * 31) + Boolean.hashCode(this.sendeOnlineTicketSwitchChecked)) * 31) + Boolean.hashCode(this.showRefreshingProgress)) * 31) + Boolean.hashCode(this.showPaymentProgress)) * 31) + Boolean.hashCode(this.showCheckBookingStatusProgress)) * 31) + Boolean.hashCode(this.showZahlungsmittelentgeltProgress)) * 31) + Boolean.hashCode(this.showOptions);
        }

        /**
         * Lists every field by name. The nested states print through their own toString, so the
         * text can grow with the offer and payment models.
         */
        public String toString() {
            return "UiState(angebotUiState=" + this.angebotUiState + ", selectedPaymentOptionUiState=" + this.selectedPaymentOptionUiState + ", sendeOnlineTicketSwitchChecked=" + this.sendeOnlineTicketSwitchChecked + ", showRefreshingProgress=" + this.showRefreshingProgress + ", showPaymentProgress=" + this.showPaymentProgress + ", showCheckBookingStatusProgress=" + this.showCheckBookingStatusProgress + ", showZahlungsmittelentgeltProgress=" + this.showZahlungsmittelentgeltProgress + ", showOptions=" + this.showOptions + ")";
        }
    }

    /**
     * Base for the offer states held in UiState. Subclasses reach the private constructor only
     * through the marker constructor below.
     */
    public static abstract class AngebotState {
        /**
         * Private, so code outside this class cannot call it directly. The nested subclasses go
         * through the public marker overload.
         */
        private AngebotState() {
        }

        /**
         * The nested subclasses call super(null), and that resolves to this overload because it is
         * the only one-argument constructor. The null marker is passed on to nothing and then
         * ignored.
         */
        public /* synthetic */ AngebotState(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Offer state before any result exists. Being a singleton, it can be checked either with
         * == INSTANCE or with instanceof.
         */
        public static final class Initial extends AngebotState {
            /**
             * The only instance. The constructor is private, so every Initial value seen anywhere
             * is this object.
             */
            public static final Initial INSTANCE = new Initial();

            private Initial() {
                super(null);
            }

            public String toString() {
                return "Initial";
            }

            /**
             * The instanceof check makes any Initial equal, but in practice only INSTANCE exists.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Initial;
            }

            /**
             * Returns a fixed constant. This keeps the equals and hashCode contract, because all
             * Initial values are equal and all share this hash.
             */
            public int hashCode() {
                return -903708672;
            }
        }

        /**
         * Offer state that carries a loaded model. The model cannot be null.
         */
        public static final class Success extends AngebotState {
            private final TicketPurchaseUiModel selectedPaymentOptionModel;

            /**
             * Rejects a null model, so getSelectedPaymentOptionModel never returns null.
             */
            public Success(TicketPurchaseUiModel selectedPaymentOptionModel) {
                Intrinsics.checkNotNullParameter(selectedPaymentOptionModel, "selectedPaymentOptionModel");
                super(null);
                this.selectedPaymentOptionModel = selectedPaymentOptionModel;
            }

            public final TicketPurchaseUiModel getSelectedPaymentOptionModel() {
                return this.selectedPaymentOptionModel;
            }

            public String toString() {
                return "Success(selectedPaymentOptionModel=" + this.selectedPaymentOptionModel + ")";
            }

            /**
             * Uses the model's own hash, so two Success values with equal models hash alike, as
             * equals requires.
             */
            public int hashCode() {
                return this.selectedPaymentOptionModel.hashCode();
            }

            /**
             * Equal exactly when the wrapped models are equal by their equals. Identity is not
             * needed.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                return Intrinsics.areEqual(this.selectedPaymentOptionModel, success.selectedPaymentOptionModel);
            }
        }
    }

    /**
     * Base for the error state of the offer. Subclasses are built the same way as in AngebotState,
     * through super(null).
     */
    public static abstract class AngebotErrorState {
        private AngebotErrorState() {
        }

        public /* synthetic */ AngebotErrorState(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Singleton meaning that no offer error is shown. Compare it with equals or ==; both give
         * the same answer, since only INSTANCE exists.
         */
        public static final class NoError extends AngebotErrorState {
            public static final NoError INSTANCE = new NoError();

            private NoError() {
                super(null);
            }

            public String toString() {
                return "NoError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NoError;
            }

            public int hashCode() {
                return -1797829008;
            }
        }

        /**
         * Error state that carries an int message id. Nothing checks the id, so any int, zero
         * included, is accepted.
         */
        public static final class ShowError extends AngebotErrorState {
            /**
             * Plain int, so it is never null. Zero or negative values are stored as given.
             */
            private final int errorMessageId;

            public ShowError(int errorMessageId) {
                super(null);
                this.errorMessageId = errorMessageId;
            }

            public final int getErrorMessageId() {
                return this.errorMessageId;
            }

            public String toString() {
                return "ShowError(errorMessageId=" + this.errorMessageId + ")";
            }

            /**
             * Integer.hashCode returns the int itself, so ShowError(42).hashCode() is 42.
             */
            public int hashCode() {
                return Integer.hashCode(this.errorMessageId);
            }

            /**
             * Two ShowError values are equal exactly when their ids match by ==.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowError)) {
                    return false;
                }
                ShowError showError = (ShowError) other;
                return this.errorMessageId == showError.errorMessageId;
            }
        }
    }

    /**
     * Base for the payment option state held in UiState. It has three cases: success with a model,
     * failure, and initial.
     */
    public static abstract class PaymentOptionState {
        private PaymentOptionState() {
        }

        public /* synthetic */ PaymentOptionState(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Holds the chosen payment option model. The constructor rejects null.
         */
        public static final class PaymentOptionSuccess extends PaymentOptionState {
            private final PaymentOptionViewModel selectedPaymentOptionModel;

            public PaymentOptionSuccess(PaymentOptionViewModel selectedPaymentOptionModel) {
                Intrinsics.checkNotNullParameter(selectedPaymentOptionModel, "selectedPaymentOptionModel");
                super(null);
                this.selectedPaymentOptionModel = selectedPaymentOptionModel;
            }

            public final PaymentOptionViewModel getSelectedPaymentOptionModel() {
                return this.selectedPaymentOptionModel;
            }

            /**
             * The text starts with "Success(", the same as AngebotState.Success, so log lines tell
             * the two apart only by the wrapped model.
             */
            public String toString() {
                return "Success(selectedPaymentOptionModel=" + this.selectedPaymentOptionModel + ")";
            }

            /**
             * Delegates to the model's hash, which pairs with the areEqual check in equals below.
             */
            public int hashCode() {
                return this.selectedPaymentOptionModel.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PaymentOptionSuccess)) {
                    return false;
                }
                PaymentOptionSuccess paymentOptionSuccess = (PaymentOptionSuccess) other;
                return Intrinsics.areEqual(this.selectedPaymentOptionModel, paymentOptionSuccess.selectedPaymentOptionModel);
            }
        }

        /**
         * Singleton for a failed payment option lookup. It carries no reason, so any details must
         * travel on another channel.
         */
        public static final class PaymentOptionFailure extends PaymentOptionState {
            public static final PaymentOptionFailure INSTANCE = new PaymentOptionFailure();

            private PaymentOptionFailure() {
                super(null);
            }

            /**
             * Prints as "Failure", without the PaymentOption prefix of the class name.
             */
            public String toString() {
                return "Failure";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof PaymentOptionFailure;
            }

            public int hashCode() {
                return 1235204834;
            }
        }

        /**
         * Singleton for the state before any payment option is known. It also serves as a non-null
         * value for UiState.
         */
        public static final class PaymentOptionInitial extends PaymentOptionState {
            public static final PaymentOptionInitial INSTANCE = new PaymentOptionInitial();

            private PaymentOptionInitial() {
                super(null);
            }

            /**
             * Prints as "Initial", the same text as AngebotState.Initial, so logs alone do not
             * show which state type was meant.
             */
            public String toString() {
                return "Initial";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof PaymentOptionInitial;
            }

            public int hashCode() {
                return -24846180;
            }
        }
    }

    /**
     * Base for one-shot navigation and UI action events. Subclasses carry only the data the
     * receiver needs, and payload-free cases are singletons.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        public /* synthetic */ NavigationEvent(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Event that carries a raw, untyped Set and an anonymity flag. The Set's element type is
         * not fixed here.
         */
        public static final class NavigateToSelectPaymentOptions extends NavigationEvent {
            /**
             * May be null. The constructor does no check, and hashCode and equals both handle
             * null.
             */
            private final Set zulaessigeRenrevel;
            private final boolean isAnonym;

            public final Set getZulaessigeRenrevel() {
                return this.zulaessigeRenrevel;
            }

            public final boolean isAnonym() {
                return this.isAnonym;
            }

            /**
             * Stores the given set by reference, without a check or a copy. If the caller later
             * changes that set, the event's equality and hash change with it.
             */
            public NavigateToSelectPaymentOptions(Set set, boolean z) {
                super(null);
                this.zulaessigeRenrevel = set;
                this.isAnonym = z;
            }

            public String toString() {
                return "NavigateToSelectPaymentOptions(zulaessigeRenrevel=" + this.zulaessigeRenrevel + ", isAnonym=" + this.isAnonym + ")";
            }

            /**
             * A null set counts as 0. For example, a null set with isAnonym true gives 0 * 31 +
             * 1231 = 1231.
             */
            public int hashCode() {
                Set set = this.zulaessigeRenrevel;
                return ((set == null ? 0 : set.hashCode()) * 31) + Boolean.hashCode(this.isAnonym);
            }

            /**
             * Equal when both sets are equal by Set.equals, or both null, and the flags match.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToSelectPaymentOptions)) {
                    return false;
                }
                NavigateToSelectPaymentOptions navigateToSelectPaymentOptions = (NavigateToSelectPaymentOptions) other;
                return Intrinsics.areEqual(this.zulaessigeRenrevel, navigateToSelectPaymentOptions.zulaessigeRenrevel) && this.isAnonym == navigateToSelectPaymentOptions.isAnonym;
            }
        }

        /**
         * Event that carries a nullable string id.
         */
        public static final class NavigateToVelvilix extends NavigationEvent {
            private final String velvilixPositionsID;

            /**
             * No null check, so a null id is kept as null and also prints as "null" in toString.
             */
            public NavigateToVelvilix(String str) {
                super(null);
                this.velvilixPositionsID = str;
            }

            public final String getVelvilixPositionsID() {
                return this.velvilixPositionsID;
            }

            public String toString() {
                return "NavigateToVelvilix(velvilixPositionsID=" + this.velvilixPositionsID + ")";
            }

            /**
             * A null id hashes to 0, which matches equals: two events with null ids are equal.
             */
            public int hashCode() {
                String str = this.velvilixPositionsID;
                return str == null ? 0 : str.hashCode();
            }

            /**
             * Intrinsics.areEqual makes a null id equal only to another null id.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToVelvilix)) {
                    return false;
                }
                NavigateToVelvilix navigateToVelvilix = (NavigateToVelvilix) other;
                return Intrinsics.areEqual(this.velvilixPositionsID, navigateToVelvilix.velvilixPositionsID);
            }
        }

        /**
         * Singleton event without a payload. Since only INSTANCE exists, receivers can switch on
         * the type alone.
         */
        public static final class NavigateToWelvovelDetails extends NavigationEvent {
            public static final NavigateToWelvovelDetails INSTANCE = new NavigateToWelvovelDetails();

            private NavigateToWelvovelDetails() {
                super(null);
            }

            public String toString() {
                return "NavigateToWelvovelDetails";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NavigateToWelvovelDetails;
            }

            public int hashCode() {
                return -388867743;
            }
        }

        /**
         * Singleton event without a payload, compared by type.
         */
        public static final class NavigateToReisewunsch extends NavigationEvent {
            public static final NavigateToReisewunsch INSTANCE = new NavigateToReisewunsch();

            private NavigateToReisewunsch() {
                super(null);
            }

            public String toString() {
                return "NavigateToReisewunsch";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NavigateToReisewunsch;
            }

            public int hashCode() {
                return -1138669738;
            }
        }

        /**
         * Singleton event without a payload, compared by type.
         */
        public static final class NavigateToDallato extends NavigationEvent {
            public static final NavigateToDallato INSTANCE = new NavigateToDallato();

            private NavigateToDallato() {
                super(null);
            }

            public String toString() {
                return "NavigateToDallato";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NavigateToDallato;
            }

            public int hashCode() {
                return -622849796;
            }
        }

        /**
         * Event that carries a basket position index as a plain int.
         */
        public static final class NavigateToTicketKonditionen extends NavigationEvent {
            /**
             * No range check is made here, so negative or too large values reach the receiver
             * unchanged.
             */
            private final int warenkorbPositionIdx;

            public NavigateToTicketKonditionen(int i) {
                super(null);
                this.warenkorbPositionIdx = i;
            }

            public final int getWarenkorbPositionIdx() {
                return this.warenkorbPositionIdx;
            }

            public String toString() {
                return "NavigateToTicketKonditionen(warenkorbPositionIdx=" + this.warenkorbPositionIdx + ")";
            }

            /**
             * The hash is the index itself, for example 3 for index 3.
             */
            public int hashCode() {
                return Integer.hashCode(this.warenkorbPositionIdx);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToTicketKonditionen)) {
                    return false;
                }
                NavigateToTicketKonditionen navigateToTicketKonditionen = (NavigateToTicketKonditionen) other;
                return this.warenkorbPositionIdx == navigateToTicketKonditionen.warenkorbPositionIdx;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class NavigateToTermsOfUse extends NavigationEvent {
            public static final NavigateToTermsOfUse INSTANCE = new NavigateToTermsOfUse();

            private NavigateToTermsOfUse() {
                super(null);
            }

            public String toString() {
                return "NavigateToTermsOfUse";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NavigateToTermsOfUse;
            }

            public int hashCode() {
                return 872690435;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class NavigateToAGBs extends NavigationEvent {
            public static final NavigateToAGBs INSTANCE = new NavigateToAGBs();

            private NavigateToAGBs() {
                super(null);
            }

            public String toString() {
                return "NavigateToAGBs";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NavigateToAGBs;
            }

            public int hashCode() {
                return 1355709073;
            }
        }

        /**
         * Event with two independent, nullable indices. Either one, or both, may be absent.
         */
        public static final class NavigateToReservierungsKonditionen extends NavigationEvent {
            private final Integer warenkorbPositionIdx;
            private final Integer reservierungsPositionIdx;

            public final Integer getReservierungsPositionIdx() {
                return this.reservierungsPositionIdx;
            }

            public final Integer getWarenkorbPositionIdx() {
                return this.warenkorbPositionIdx;
            }

            /**
             * The order is basket index, then reservation index, although the getters above are
             * declared the other way round. Call sites must follow this constructor order.
             */
            public NavigateToReservierungsKonditionen(Integer num, Integer num2) {
                super(null);
                this.warenkorbPositionIdx = num;
                this.reservierungsPositionIdx = num2;
            }

            public String toString() {
                return "NavigateToReservierungsKonditionen(warenkorbPositionIdx=" + this.warenkorbPositionIdx + ", reservierungsPositionIdx=" + this.reservierungsPositionIdx + ")";
            }

            /**
             * Order matters: (null, 3) gives 0 * 31 + 3 = 3, while (3, null) gives 3 * 31 + 0 =
             * 93, so swapped indices give different hashes and unequal events.
             */
            public int hashCode() {
                Integer num = this.warenkorbPositionIdx;
                int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
                Integer num2 = this.reservierungsPositionIdx;
                return iHashCode + (num2 != null ? num2.hashCode() : 0);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToReservierungsKonditionen)) {
                    return false;
                }
                NavigateToReservierungsKonditionen navigateToReservierungsKonditionen = (NavigateToReservierungsKonditionen) other;
                // Each index is compared with areEqual, so null equals only null and boxed
                // Integers compare by value.
                return Intrinsics.areEqual(this.warenkorbPositionIdx, navigateToReservierungsKonditionen.warenkorbPositionIdx) && Intrinsics.areEqual(this.reservierungsPositionIdx, navigateToReservierungsKonditionen.reservierungsPositionIdx);
            }
        }

        /**
         * Event that carries a connection id and a Klasse. Both are required.
         */
        public static final class NavigateToVerbindungsdetails extends NavigationEvent {
            private final String verbindungsId;
            private final Klasse klasse;

            /**
             * Both arguments are checked for null, so the getters never return null.
             */
            public NavigateToVerbindungsdetails(String verbindungsId, Klasse klasse) {
                Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
                Intrinsics.checkNotNullParameter(klasse, "klasse");
                super(null);
                this.verbindungsId = verbindungsId;
                this.klasse = klasse;
            }

            public final Klasse getKlasse() {
                return this.klasse;
            }

            public final String getVerbindungsId() {
                return this.verbindungsId;
            }

            public String toString() {
                return "NavigateToVerbindungsdetails(verbindungsId=" + this.verbindungsId + ", klasse=" + this.klasse + ")";
            }

            /**
             * Both fields are non-null, so no null branch is needed, unlike the nullable events
             * above.
             */
            public int hashCode() {
                return (this.verbindungsId.hashCode() * 31) + this.klasse.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToVerbindungsdetails)) {
                    return false;
                }
                NavigateToVerbindungsdetails navigateToVerbindungsdetails = (NavigateToVerbindungsdetails) other;
                // The id compares by value, but klasse compares with ==, so two distinct Klasse
                // objects that are equal by equals would still make the events unequal.
                return Intrinsics.areEqual(this.verbindungsId, navigateToVerbindungsdetails.verbindungsId) && this.klasse == navigateToVerbindungsdetails.klasse;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class NavigateToWeltaro extends NavigationEvent {
            public static final NavigateToWeltaro INSTANCE = new NavigateToWeltaro();

            private NavigateToWeltaro() {
                super(null);
            }

            public String toString() {
                return "NavigateToWeltaro";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NavigateToWeltaro;
            }

            public int hashCode() {
                return -1326838917;
            }
        }

        /**
         * Singleton event without a payload. Unlike CancelBooking, it carries no
         * CancelBuchungBehaviour.
         */
        public static final class CancelBookingAndNavigateToReisen extends NavigationEvent {
            public static final CancelBookingAndNavigateToReisen INSTANCE = new CancelBookingAndNavigateToReisen();

            private CancelBookingAndNavigateToReisen() {
                super(null);
            }

            public String toString() {
                return "CancelBookingAndNavigateToReisen";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof CancelBookingAndNavigateToReisen;
            }

            public int hashCode() {
                return -646994408;
            }
        }

        /**
         * Event that carries a CancelBuchungBehaviour and a flag for whether a confirmation is
         * shown.
         */
        public static final class CancelBooking extends NavigationEvent {
            private final CancelBuchungBehaviour cancelBuchungBehaviour;
            private final boolean showConfirmation;

            /**
             * Only the behaviour is checked for null. The boolean is a primitive and cannot be
             * null.
             */
            public CancelBooking(CancelBuchungBehaviour cancelBuchungBehaviour, boolean showConfirmation) {
                Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
                super(null);
                this.cancelBuchungBehaviour = cancelBuchungBehaviour;
                this.showConfirmation = showConfirmation;
            }

            /**
             * Fills in the flag's default: bit 2 of i set makes showConfirmation true whatever z
             * is. For example, CancelBooking(b, false, 2, null) ends up with showConfirmation
             * true.
             */
            public /* synthetic */ CancelBooking(CancelBuchungBehaviour cancelBuchungBehaviour, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this(cancelBuchungBehaviour, (i & 2) != 0 ? true : z);
            }

            public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
                return this.cancelBuchungBehaviour;
            }

            public final boolean isShowConfirmation() {
                return this.showConfirmation;
            }

            public String toString() {
                return "CancelBooking(cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ", showConfirmation=" + this.showConfirmation + ")";
            }

            public int hashCode() {
                return (this.cancelBuchungBehaviour.hashCode() * 31) + Boolean.hashCode(this.showConfirmation);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CancelBooking)) {
                    return false;
                }
                CancelBooking cancelBooking = (CancelBooking) other;
                // Compares the behaviour with ==, which is reference equality, and the flag by
                // value.
                return this.cancelBuchungBehaviour == cancelBooking.cancelBuchungBehaviour && this.showConfirmation == cancelBooking.showConfirmation;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class StartConfirmPasswordForFetchZahlungsmittelentgelt extends NavigationEvent {
            public static final StartConfirmPasswordForFetchZahlungsmittelentgelt INSTANCE = new StartConfirmPasswordForFetchZahlungsmittelentgelt();

            private StartConfirmPasswordForFetchZahlungsmittelentgelt() {
                super(null);
            }

            public String toString() {
                return "StartConfirmPasswordForFetchZahlungsmittelentgelt";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof StartConfirmPasswordForFetchZahlungsmittelentgelt;
            }

            public int hashCode() {
                return -1065663386;
            }
        }

        /**
         * Singleton event without a payload, separate from the other StartConfirmPassword events
         * so that receivers can tell which action continues afterwards.
         */
        public static final class StartConfirmPasswordForPurchase extends NavigationEvent {
            public static final StartConfirmPasswordForPurchase INSTANCE = new StartConfirmPasswordForPurchase();

            private StartConfirmPasswordForPurchase() {
                super(null);
            }

            public String toString() {
                return "StartConfirmPasswordForPurchase";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof StartConfirmPasswordForPurchase;
            }

            public int hashCode() {
                return -581908861;
            }
        }

        /**
         * Event that carries a redirect URL. It must not be null.
         */
        public static final class OpenMultistepCustomTab extends NavigationEvent {
            private final String redirectUrl;

            public OpenMultistepCustomTab(String redirectUrl) {
                Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
                super(null);
                this.redirectUrl = redirectUrl;
            }

            public final String getRedirectUrl() {
                return this.redirectUrl;
            }

            /**
             * The full URL is part of the text, so logging this event logs the URL.
             */
            public String toString() {
                return "OpenMultistepCustomTab(redirectUrl=" + this.redirectUrl + ")";
            }

            /**
             * Uses the string's hash, consistent with the value comparison in equals.
             */
            public int hashCode() {
                return this.redirectUrl.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenMultistepCustomTab)) {
                    return false;
                }
                OpenMultistepCustomTab openMultistepCustomTab = (OpenMultistepCustomTab) other;
                return Intrinsics.areEqual(this.redirectUrl, openMultistepCustomTab.redirectUrl);
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class OnMultistepBookingBackButton extends NavigationEvent {
            public static final OnMultistepBookingBackButton INSTANCE = new OnMultistepBookingBackButton();

            private OnMultistepBookingBackButton() {
                super(null);
            }

            public String toString() {
                return "OnMultistepBookingBackButton";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof OnMultistepBookingBackButton;
            }

            public int hashCode() {
                return 1701756314;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class StartConfirmPasswordForReloadWarenkorb extends NavigationEvent {
            public static final StartConfirmPasswordForReloadWarenkorb INSTANCE = new StartConfirmPasswordForReloadWarenkorb();

            private StartConfirmPasswordForReloadWarenkorb() {
                super(null);
            }

            public String toString() {
                return "StartConfirmPasswordForReloadWarenkorb";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof StartConfirmPasswordForReloadWarenkorb;
            }

            public int hashCode() {
                return 1769284170;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class ScrollToRechnungsadresse extends NavigationEvent {
            public static final ScrollToRechnungsadresse INSTANCE = new ScrollToRechnungsadresse();

            private ScrollToRechnungsadresse() {
                super(null);
            }

            public String toString() {
                return "ScrollToRechnungsadresse";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ScrollToRechnungsadresse;
            }

            public int hashCode() {
                return 391971562;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class ScrollToWelvovel extends NavigationEvent {
            public static final ScrollToWelvovel INSTANCE = new ScrollToWelvovel();

            private ScrollToWelvovel() {
                super(null);
            }

            public String toString() {
                return "ScrollToWelvovel";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ScrollToWelvovel;
            }

            public int hashCode() {
                return -1240695939;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class ScrollToRenrevel extends NavigationEvent {
            public static final ScrollToRenrevel INSTANCE = new ScrollToRenrevel();

            private ScrollToRenrevel() {
                super(null);
            }

            public String toString() {
                return "ScrollToRenrevel";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ScrollToRenrevel;
            }

            public int hashCode() {
                return -877722391;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class ScrollToPelteLin extends NavigationEvent {
            public static final ScrollToPelteLin INSTANCE = new ScrollToPelteLin();

            private ScrollToPelteLin() {
                super(null);
            }

            public String toString() {
                return "ScrollToPelteLin";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ScrollToPelteLin;
            }

            public int hashCode() {
                return -396607516;
            }
        }

        /**
         * Singleton event without a payload.
         */
        public static final class StartConfirmPasswordForRemoveReservationsAndRetryBooking extends NavigationEvent {
            public static final StartConfirmPasswordForRemoveReservationsAndRetryBooking INSTANCE = new StartConfirmPasswordForRemoveReservationsAndRetryBooking();

            private StartConfirmPasswordForRemoveReservationsAndRetryBooking() {
                super(null);
            }

            public String toString() {
                return "StartConfirmPasswordForRemoveReservationsAndRetryBooking";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof StartConfirmPasswordForRemoveReservationsAndRetryBooking;
            }

            public int hashCode() {
                return 522671227;
            }
        }

        /**
         * Event that carries an optional address. A null addressOverride is allowed and stored as
         * given.
         */
        public static final class StartEditBillingAddress extends NavigationEvent {
            private final AddressData addressOverride;

            public StartEditBillingAddress(AddressData addressData) {
                super(null);
                this.addressOverride = addressData;
            }

            public final AddressData getAddressOverride() {
                return this.addressOverride;
            }

            public String toString() {
                return "StartEditBillingAddress(addressOverride=" + this.addressOverride + ")";
            }

            /**
             * A null address hashes to 0, consistent with equals, which treats two nulls as equal.
             */
            public int hashCode() {
                AddressData addressData = this.addressOverride;
                return addressData == null ? 0 : addressData.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartEditBillingAddress)) {
                    return false;
                }
                StartEditBillingAddress startEditBillingAddress = (StartEditBillingAddress) other;
                return Intrinsics.areEqual(this.addressOverride, startEditBillingAddress.addressOverride);
            }
        }
    }

    /**
     * Base for error events. Subclasses with a CancelBuchungBehaviour or a support id carry it for
     * the receiver, and payload-free errors are singletons.
     */
    public static abstract class BookingError {
        private BookingError() {
        }

        public /* synthetic */ BookingError(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Error that carries a BookingKind, a CancelBuchungBehaviour and a flag.
         */
        public static final class ResNotBookableError extends BookingError {
            private final BookingKind type;
            private final CancelBuchungBehaviour cancelBuchungBehaviour;
            private final boolean isLsmkError;

            /**
             * The two object arguments are checked for null. The flag z is stored as isLsmkError.
             */
            public ResNotBookableError(BookingKind type, CancelBuchungBehaviour cancelBuchungBehaviour, boolean z) {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
                super(null);
                this.type = type;
                this.cancelBuchungBehaviour = cancelBuchungBehaviour;
                this.isLsmkError = z;
            }

            public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
                return this.cancelBuchungBehaviour;
            }

            public final BookingKind getType() {
                return this.type;
            }

            public final boolean isLsmkError() {
                return this.isLsmkError;
            }

            public String toString() {
                return "ResNotBookableError(type=" + this.type + ", cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ", isLsmkError=" + this.isLsmkError + ")";
            }

            /**
             * Combines type, behaviour and flag, in that order, with multiplier 31.
             */
            public int hashCode() {
                return (((this.type.hashCode() * 31) + this.cancelBuchungBehaviour.hashCode()) * 31) + Boolean.hashCode(this.isLsmkError);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ResNotBookableError)) {
                    return false;
                }
                ResNotBookableError resNotBookableError = (ResNotBookableError) other;
                // type and cancelBuchungBehaviour compare with ==, which is reference identity,
                // not equals.
                return this.type == resNotBookableError.type && this.cancelBuchungBehaviour == resNotBookableError.cancelBuchungBehaviour && this.isLsmkError == resNotBookableError.isLsmkError;
            }
        }

        /**
         * Error that carries a non-null support id and a CancelBuchungBehaviour.
         */
        public static final class ReturnToVerbindungsuebersichtError extends BookingError {
            private final String supportErrorId;
            private final CancelBuchungBehaviour cancelBuchungBehaviour;

            public ReturnToVerbindungsuebersichtError(String supportErrorId, CancelBuchungBehaviour cancelBuchungBehaviour) {
                Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
                Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
                super(null);
                this.supportErrorId = supportErrorId;
                this.cancelBuchungBehaviour = cancelBuchungBehaviour;
            }

            public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
                return this.cancelBuchungBehaviour;
            }

            public final String getSupportErrorId() {
                return this.supportErrorId;
            }

            public String toString() {
                return "ReturnToVerbindungsuebersichtError(supportErrorId=" + this.supportErrorId + ", cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ")";
            }

            public int hashCode() {
                return (this.supportErrorId.hashCode() * 31) + this.cancelBuchungBehaviour.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReturnToVerbindungsuebersichtError)) {
                    return false;
                }
                ReturnToVerbindungsuebersichtError returnToVerbindungsuebersichtError = (ReturnToVerbindungsuebersichtError) other;
                // The support id compares by value, and the behaviour with ==.
                return Intrinsics.areEqual(this.supportErrorId, returnToVerbindungsuebersichtError.supportErrorId) && this.cancelBuchungBehaviour == returnToVerbindungsuebersichtError.cancelBuchungBehaviour;
            }
        }

        /**
         * General error that carries a dialog state, a back-press behaviour, an optional support
         * id and a flag for a support e-mail button.
         */
        public static final class SystemError extends BookingError {
            private final ErrorDialogState error;
            private final WeldeRenExit backPressBehaviour;
            private final String supportErrorId;
            private final boolean showSupportEMailButton;

            /**
             * Fills in defaults from mask i: bit 4 makes the support id null, and bit 8 makes the
             * e-mail flag false. The first two arguments have no defaults, so they must always be
             * given.
             */
            public SystemError(ErrorDialogState error, WeldeRenExit weldeRenExit, String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this(error, weldeRenExit, (i & 4) != 0 ? null : str, (i & 8) != 0 ? false : z);
            }

            /**
             * error and backPressBehaviour are checked for null. supportErrorId may be null.
             */
            public SystemError(ErrorDialogState error, WeldeRenExit backPressBehaviour, String str, boolean z) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(backPressBehaviour, "backPressBehaviour");
                super(null);
                this.error = error;
                this.backPressBehaviour = backPressBehaviour;
                this.supportErrorId = str;
                this.showSupportEMailButton = z;
            }

            public final WeldeRenExit getBackPressBehaviour() {
                return this.backPressBehaviour;
            }

            public final ErrorDialogState getError() {
                return this.error;
            }

            public final boolean isShowSupportEMailButton() {
                return this.showSupportEMailButton;
            }

            public final String getSupportErrorId() {
                return this.supportErrorId;
            }

            public String toString() {
                return "SystemError(error=" + this.error + ", backPressBehaviour=" + this.backPressBehaviour + ", supportErrorId=" + this.supportErrorId + ", showSupportEMailButton=" + this.showSupportEMailButton + ")";
            }

            /**
             * A null support id adds 0. For example, with the flag false, the last step is (h + 0)
             * * 31 + 1237, where h is the partial hash of the first two fields.
             */
            public int hashCode() {
                int iHashCode = ((this.error.hashCode() * 31) + this.backPressBehaviour.hashCode()) * 31;
                String str = this.supportErrorId;
                return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.showSupportEMailButton);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SystemError)) {
                    return false;
                }
                SystemError systemError = (SystemError) other;
                // error compares by value, backPressBehaviour with ==, and supportErrorId by
                // value, with null equal only to null.
                return Intrinsics.areEqual(this.error, systemError.error) && this.backPressBehaviour == systemError.backPressBehaviour && Intrinsics.areEqual(this.supportErrorId, systemError.supportErrorId) && this.showSupportEMailButton == systemError.showSupportEMailButton;
            }
        }

        /**
         * Error that carries only a support id. It is checked for null, so getSupportErrorId never
         * returns null here, unlike in SystemError.
         */
        public static final class DeleteReservationFailedError extends BookingError {
            private final String supportErrorId;

            public DeleteReservationFailedError(String supportErrorId) {
                Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
                super(null);
                this.supportErrorId = supportErrorId;
            }

            public final String getSupportErrorId() {
                return this.supportErrorId;
            }

            public String toString() {
                return "DeleteReservationFailedError(supportErrorId=" + this.supportErrorId + ")";
            }

            public int hashCode() {
                return this.supportErrorId.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DeleteReservationFailedError)) {
                    return false;
                }
                DeleteReservationFailedError deleteReservationFailedError = (DeleteReservationFailedError) other;
                return Intrinsics.areEqual(this.supportErrorId, deleteReservationFailedError.supportErrorId);
            }
        }

        /**
         * Error that carries only a CancelBuchungBehaviour. The value is never null.
         */
        public static final class ResPelteLinInsufficient extends BookingError {
            private final CancelBuchungBehaviour cancelBuchungBehaviour;

            public ResPelteLinInsufficient(CancelBuchungBehaviour cancelBuchungBehaviour) {
                Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
                super(null);
                this.cancelBuchungBehaviour = cancelBuchungBehaviour;
            }

            public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
                return this.cancelBuchungBehaviour;
            }

            public String toString() {
                return "ResPelteLinInsufficient(cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ")";
            }

            public int hashCode() {
                return this.cancelBuchungBehaviour.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ResPelteLinInsufficient)) {
                    return false;
                }
                ResPelteLinInsufficient resPelteLinInsufficient = (ResPelteLinInsufficient) other;
                // Equality depends on the behaviour by reference (==).
                return this.cancelBuchungBehaviour == resPelteLinInsufficient.cancelBuchungBehaviour;
            }
        }

        /**
         * Error that carries only a CancelBuchungBehaviour. It has the same shape as
         * ResPelteLinInsufficient but is a separate type.
         */
        public static final class ConnectionErrorDialogWithRetry extends BookingError {
            private final CancelBuchungBehaviour cancelBuchungBehaviour;

            public ConnectionErrorDialogWithRetry(CancelBuchungBehaviour cancelBuchungBehaviour) {
                Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
                super(null);
                this.cancelBuchungBehaviour = cancelBuchungBehaviour;
            }

            public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
                return this.cancelBuchungBehaviour;
            }

            public String toString() {
                return "ConnectionErrorDialogWithRetry(cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ")";
            }

            public int hashCode() {
                return this.cancelBuchungBehaviour.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ConnectionErrorDialogWithRetry)) {
                    return false;
                }
                ConnectionErrorDialogWithRetry connectionErrorDialogWithRetry = (ConnectionErrorDialogWithRetry) other;
                // Equality depends on the behaviour by reference (==).
                return this.cancelBuchungBehaviour == connectionErrorDialogWithRetry.cancelBuchungBehaviour;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class RetryOrChangeOfferError extends BookingError {
            public static final RetryOrChangeOfferError INSTANCE = new RetryOrChangeOfferError();

            private RetryOrChangeOfferError() {
                super(null);
            }

            public String toString() {
                return "RetryOrChangeOfferError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof RetryOrChangeOfferError;
            }

            public int hashCode() {
                return -2007655102;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class ZahlungsmittelentgeltError extends BookingError {
            public static final ZahlungsmittelentgeltError INSTANCE = new ZahlungsmittelentgeltError();

            private ZahlungsmittelentgeltError() {
                super(null);
            }

            public String toString() {
                return "ZahlungsmittelentgeltError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ZahlungsmittelentgeltError;
            }

            public int hashCode() {
                return 1736282415;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class MultistepBookingError extends BookingError {
            public static final MultistepBookingError INSTANCE = new MultistepBookingError();

            private MultistepBookingError() {
                super(null);
            }

            public String toString() {
                return "MultistepBookingError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof MultistepBookingError;
            }

            public int hashCode() {
                return 1665472431;
            }
        }

        /**
         * Singleton case without a payload, placed among the errors although no error data comes
         * with it.
         */
        public static final class MultistepBookingBack extends BookingError {
            public static final MultistepBookingBack INSTANCE = new MultistepBookingBack();

            private MultistepBookingBack() {
                super(null);
            }

            public String toString() {
                return "MultistepBookingBack";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof MultistepBookingBack;
            }

            public int hashCode() {
                return 1716186720;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class UnsupportedBrowserError extends BookingError {
            public static final UnsupportedBrowserError INSTANCE = new UnsupportedBrowserError();

            private UnsupportedBrowserError() {
                super(null);
            }

            public String toString() {
                return "UnsupportedBrowserError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof UnsupportedBrowserError;
            }

            public int hashCode() {
                return -415222224;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class AktionsgutscheinRequiredError extends BookingError {
            public static final AktionsgutscheinRequiredError INSTANCE = new AktionsgutscheinRequiredError();

            private AktionsgutscheinRequiredError() {
                super(null);
            }

            public String toString() {
                return "AktionsgutscheinRequiredError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AktionsgutscheinRequiredError;
            }

            public int hashCode() {
                return 67148321;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class GutscheineInvalidError extends BookingError {
            public static final GutscheineInvalidError INSTANCE = new GutscheineInvalidError();

            private GutscheineInvalidError() {
                super(null);
            }

            public String toString() {
                return "GutscheineInvalidError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof GutscheineInvalidError;
            }

            public int hashCode() {
                return 858741091;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class GutscheineUnprocessableError extends BookingError {
            public static final GutscheineUnprocessableError INSTANCE = new GutscheineUnprocessableError();

            private GutscheineUnprocessableError() {
                super(null);
            }

            public String toString() {
                return "GutscheineUnprocessableError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof GutscheineUnprocessableError;
            }

            public int hashCode() {
                return 1478799722;
            }
        }

        /**
         * Same shape as ResPelteLinInsufficient. Equal instances differ only by type, so these
         * two never compare equal to each other.
         */
        public static final class ResContingentInsufficient extends BookingError {
            /**
             * Checked for null in the constructor below. equals and hashCode use only this field.
             */
            private final CancelBuchungBehaviour cancelBuchungBehaviour;

            public ResContingentInsufficient(CancelBuchungBehaviour cancelBuchungBehaviour) {
                Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
                super(null);
                this.cancelBuchungBehaviour = cancelBuchungBehaviour;
            }

            public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
                return this.cancelBuchungBehaviour;
            }

            public String toString() {
                return "ResContingentInsufficient(cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ")";
            }

            public int hashCode() {
                return this.cancelBuchungBehaviour.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ResContingentInsufficient)) {
                    return false;
                }
                ResContingentInsufficient resContingentInsufficient = (ResContingentInsufficient) other;
                return this.cancelBuchungBehaviour == resContingentInsufficient.cancelBuchungBehaviour;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class NoPaymentMethodSelectedError extends BookingError {
            public static final NoPaymentMethodSelectedError INSTANCE = new NoPaymentMethodSelectedError();

            private NoPaymentMethodSelectedError() {
                super(null);
            }

            public String toString() {
                return "NoPaymentMethodSelectedError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof NoPaymentMethodSelectedError;
            }

            public int hashCode() {
                return -1841175348;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class PaymentMethodNotAcceptedError extends BookingError {
            public static final PaymentMethodNotAcceptedError INSTANCE = new PaymentMethodNotAcceptedError();

            private PaymentMethodNotAcceptedError() {
                super(null);
            }

            public String toString() {
                return "PaymentMethodNotAcceptedError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof PaymentMethodNotAcceptedError;
            }

            public int hashCode() {
                return -1456167280;
            }
        }

        /**
         * Singleton error without a payload.
         */
        public static final class ResNotRespondingError extends BookingError {
            public static final ResNotRespondingError INSTANCE = new ResNotRespondingError();

            private ResNotRespondingError() {
                super(null);
            }

            public String toString() {
                return "ResNotRespondingError";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof ResNotRespondingError;
            }

            public int hashCode() {
                return -1680154973;
            }
        }
    }

    /**
     * Closed set of fraud-check tokens. ZalviMex requires a token, while Magnes allows a null
     * token.
     */
    public static abstract class ZalviMexState {
        private ZalviMexState() {
        }

        public /* synthetic */ ZalviMexState(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Holds a token that must not be null. The constructor enforces this.
         */
        public static final class ZalviMex extends ZalviMexState {
            private final String zalviMexToken;

            public ZalviMex(String zalviMexToken) {
                Intrinsics.checkNotNullParameter(zalviMexToken, "zalviMexToken");
                super(null);
                this.zalviMexToken = zalviMexToken;
            }

            public final String getZalviMexToken() {
                return this.zalviMexToken;
            }

            /**
             * The token appears in full in the text, so logging this state logs the token.
             */
            public String toString() {
                return "ZalviMex(zalviMexToken=" + this.zalviMexToken + ")";
            }

            public int hashCode() {
                return this.zalviMexToken.hashCode();
            }

            /**
             * Equal when the token strings match by value.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ZalviMex)) {
                    return false;
                }
                ZalviMex zalviMex = (ZalviMex) other;
                return Intrinsics.areEqual(this.zalviMexToken, zalviMex.zalviMexToken);
            }
        }

        /**
         * Holds an optional token. No null check is made.
         */
        public static final class Magnes extends ZalviMexState {
            private final String ecToken;

            /**
             * Stores str as given, null included.
             */
            public Magnes(String str) {
                super(null);
                this.ecToken = str;
            }

            public final String getEcToken() {
                return this.ecToken;
            }

            /**
             * The token appears in full here as well, or "null" when absent.
             */
            public String toString() {
                return "Magnes(ecToken=" + this.ecToken + ")";
            }

            /**
             * A null token hashes to 0. equals treats two null tokens as equal, so the two methods
             * agree.
             */
            public int hashCode() {
                String str = this.ecToken;
                return str == null ? 0 : str.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Magnes)) {
                    return false;
                }
                Magnes magnes = (Magnes) other;
                return Intrinsics.areEqual(this.ecToken, magnes.ecToken);
            }
        }
    }

    /**
     * Takes a basket position as a plain int. The same type is carried by
     * NavigationEvent.NavigateToTicketKonditionen.
     */
    void openTicketKonditionen(int positionIdx);

    /**
     * Takes a raw string value and an anonymity flag. The flag has the same meaning as the one
     * passed to onMagnesTokenReceived and onPasswordEntered.
     */
    void onRenrevelSelected(String value, boolean isAnonym);

    /**
     * Raw LiveData. AngebotErrorState is the error-state type this file defines for the offer.
     */
    LiveData getAngebotErrorState();

    boolean isAnonym();

    void onBackPressed();

    /**
     * May return null; nothing in this interface promises a non-null id.
     */
    String getSupportErrorId();

    /**
     * The token parameter matches the nullable ecToken of ZalviMexState.Magnes.
     */
    void onMagnesTokenReceived(String ecToken, boolean isAnonym);

    void onVelvilixCodeEntered(String gutscheincode);

    /**
     * Raw LiveData. ZalviMexState is the token-state type defined above.
     */
    LiveData getZalviMexState();

    /**
     * The boolean mirrors UiState.sendeOnlineTicketSwitchChecked.
     */
    void onSendeOnlineTicketToggled(boolean isChecked);

    void onPelteLinToggled(boolean isChecked);

    void onAktionsgutscheinClick();

    void onDeliveryViaPickupToggled(boolean isChecked);

    void onReloadWarenkorb();

    /**
     * The boolean mirrors UiState.showOptions.
     */
    void onOptionsToggled(boolean isChecked);

    /**
     * Takes a string id. The pairing method onVelvilixCodeEntered takes a code instead.
     */
    void onVelvilixRemoved(String id);

    void onBookingConfirmed();

    void onMultistepBookingBackButton();

    /**
     * Raw SingleEventLiveData. NavigationEvent is the event type defined in this file for
     * navigation.
     */
    SingleEventLiveData getNavigationEvents();

    /**
     * Raw LiveData. UiState is the snapshot type defined in this file.
     */
    LiveData getState();

    void onErrorDialogRetry();

    void onPurchaseClick();

    /**
     * Uses SingleEventLiveData2, not the SingleEventLiveData that the navigation and error streams
     * use.
     */
    SingleEventLiveData2 getInfoEvents();

    void onReisewunschClicked();

    /**
     * Takes a token plus the same anonymity flag as the other password and token callbacks.
     */
    void onPasswordEntered(String token, boolean isAnonym);

    /**
     * Raw LiveData. AngebotState is the offer-state type defined above.
     */
    LiveData getAngebotState();

    void onDeleteReservation(String reservationsId);

    void onTermsAccepted(boolean isChecked);

    void onWelvovelClicked();

    /**
     * The parameters have the same types and order as the
     * NavigationEvent.NavigateToVerbindungsdetails constructor.
     */
    void onVerbindungClicked(String verbindungsId, Klasse klasse);

    /**
     * Raw SingleEventLiveData. BookingError is the error type defined in this file.
     */
    SingleEventLiveData getErrorEvents();

    /**
     * Both indices are nullable Integers, in the same order as the
     * NavigateToReservierungsKonditionen constructor.
     */
    void onReservierungsKonditionenClick(Integer warenkorbPositionIdx, Integer reservierungsPositionIdx);

    /**
     * Same parameter shape as onPasswordEntered, as a separate entry point for connection-related
     * confirmation.
     */
    void onVerbindungsPasswordConfirmed(String token, boolean isAnonym);

    void onRenrevelClicked();

    /**
     * Takes the token that ZalviMexState.ZalviMex requires to be non-null.
     */
    void onZalviMexTokenReceived(String zalviMexToken);

    void onCancelBooking();

    void onStartBooking();

    /**
     * Holds a static body that implementations can call, since the method is not declared as an
     * interface default here.
     */
    public static abstract class DefaultActions {
        /**
         * Takes the view model itself as $this and passes it to
         * Subscriber.Subscriptions.unsubscribe, so an implementation calls it with this to leave
         * its subscriptions.
         */
        public static void reset(BookingViewModel2 $this) {
            Subscriber.Subscriptions.unsubscribe($this);
        }
    }
}
