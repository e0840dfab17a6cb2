/*
 * Models the screen state of a cancellation flow as a closed hierarchy. StornoInfoState carries
 * the loaded data, Loading marks a pending load, and ErrorState subclasses describe full-screen
 * errors with an icon, a title, a message and a button. StornoInfoState is immutable; copy and
 * copy$default build a new instance with some fields replaced. Each error singleton fixes its
 * drawable, strings and button action in its private constructor and is reached through INSTANCE.
 */
package app.mivanor;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StornoState {
    /**
     * Ignores the marker and delegates to the private constructor, which the nested subclasses
     * reach through super().
     */
    public StornoState(DefaultConstructorMarker marker) {
        this();
    }

    private StornoState(){}

    public static final class StornoInfoState extends StornoState{
        @NotNull
        private final List stornoOptionen;
        @NotNull
        private final String paymentMethod;
        private final boolean stornoEnabled;
        @NotNull
        private final String erstattungsbetrag;
        @Nullable
        private final String zeitraumHin;
        @Nullable
        private final String zeitraumRueck;

        /**
         * Stores the references as given, without copying the list, so later changes the caller
         * makes to that list show through this state and alter its equals and hashCode.
         */
        public StornoInfoState(@NotNull List stornoOptionen, @NotNull String paymentMethod, boolean stornoEnabled, @NotNull String erstattungsbetrag, @Nullable String zeitraumHin, @Nullable String zeitraumRueck) {
            super();
            this.stornoOptionen = stornoOptionen;
            this.paymentMethod = paymentMethod;
            this.stornoEnabled = stornoEnabled;
            this.erstattungsbetrag = erstattungsbetrag;
            this.zeitraumHin = zeitraumHin;
            this.zeitraumRueck = zeitraumRueck;
        }

        // Each set bit in the mask keeps the value of the given model instead of the passed argument.
        public static StornoInfoState copy$default(StornoInfoState model, List stornoOptionen, String paymentMethod, boolean stornoEnabled, String erstattungsbetrag, String zeitraumHin, String zeitraumRueck, int mask, Object marker) {
            // For mask 0x3E (2+4+8+16+32), only stornoOptionen comes from the argument and the
            // other five fields come from model. With mask 0 every argument is taken. The marker
            // is ignored.
            return model.copy((mask & 1) != 0 ? model.stornoOptionen : stornoOptionen,
                    (mask & 2) != 0 ? model.paymentMethod : paymentMethod,
                    (mask & 4) != 0 ? model.stornoEnabled : stornoEnabled,
                    (mask & 8) != 0 ? model.erstattungsbetrag : erstattungsbetrag,
                    (mask & 0x10) != 0 ? model.zeitraumHin : zeitraumHin,
                    (mask & 0x20) != 0 ? model.zeitraumRueck : zeitraumRueck);
        }

        /**
         * Returns a new state instead of changing this one, so existing instances stay unchanged.
         */
        public final StornoInfoState copy(@NotNull List stornoOptionen, @NotNull String paymentMethod, boolean stornoEnabled, @NotNull String erstattungsbetrag, @Nullable String zeitraumHin, @Nullable String zeitraumRueck) {
            return new StornoInfoState(stornoOptionen, paymentMethod, stornoEnabled, erstattungsbetrag, zeitraumHin, zeitraumRueck);
        }

        @NotNull
        public final String getErstattungsbetrag() {
            return this.erstattungsbetrag;
        }

        @NotNull
        public final String getPaymentMethod() {
            return this.paymentMethod;
        }

        public final boolean getStornoEnabled() {
            return this.stornoEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StornoInfoState)) {
                return false;
            }
            StornoInfoState other = (StornoInfoState) o;
            // Checks the fields in declaration order and stops at the first mismatch. The two
            // nullable time-range strings match when both are null.
            if (!Intrinsics.areEqual(stornoOptionen, other.stornoOptionen)) {
                return false;
            }
            if (!Intrinsics.areEqual(paymentMethod, other.paymentMethod)) {
                return false;
            }
            if (stornoEnabled != other.stornoEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(erstattungsbetrag, other.erstattungsbetrag)) {
                return false;
            }
            if (!Intrinsics.areEqual(zeitraumHin, other.zeitraumHin)) {
                return false;
            }
            return Intrinsics.areEqual(zeitraumRueck, other.zeitraumRueck);
        }

        @NotNull
        public final List getStornoOptionen() {
            return this.stornoOptionen;
        }

        @Nullable
        public final String getZeitraumHin() {
            return this.zeitraumHin;
        }

        @Nullable
        public final String getZeitraumRueck() {
            return this.zeitraumRueck;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 chain in field order. Boolean.hashCode adds 1231 for
            // true or 1237 for false, and each time-range string adds 0 when it is null.
            int result = (((stornoOptionen.hashCode() * 31 + paymentMethod.hashCode()) * 31 + Boolean.hashCode(stornoEnabled)) * 31 + erstattungsbetrag.hashCode()) * 31;
            result = (result + (zeitraumHin == null ? 0 : zeitraumHin.hashCode())) * 31;
            return result + (zeitraumRueck == null ? 0 : zeitraumRueck.hashCode());
        }

        @Override
        public String toString() {
            return "StornoInfoState(stornoOptionen=" + stornoOptionen + ", paymentMethod=" + paymentMethod + ", stornoEnabled=" + stornoEnabled
                    + ", erstattungsbetrag=" + erstattungsbetrag + ", zeitraumHin=" + zeitraumHin + ", zeitraumRueck=" + zeitraumRueck + ")";
        }
    }

    public static final class Loading extends StornoState{
        public static final Loading INSTANCE;
        /**
         * Private, so the static block's INSTANCE is the only Loading state.
         */
        private Loading(){
            super();
        }

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Loading;
        }

        @Override
        public int hashCode() {
            // Returns a constant hash, since equality depends only on the type.
            return -474334892;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * Shared base for full-screen errors. Its drawable and string resource ids are plain ints, and
     * the button is nullable, although GenericError, NoStornoOptionError and NoInternetError each
     * pass one.
     */
    public static abstract class ErrorState extends StornoState{
        private final int iconRes;
        private final int titleRes;
        private final int messageRes;
        @Nullable
        private final ButtonUiModel retryButton;

        /**
         * Ignores the marker and forwards all four values to the private constructor.
         */
        public ErrorState(int iconRes, int titleRes, int messageRes, ButtonUiModel retryButton, DefaultConstructorMarker marker) {
            this(iconRes, titleRes, messageRes, retryButton);
        }

        /**
         * Private; the nested error singletons reach it through super().
         */
        private ErrorState(int iconRes,int titleRes, int messageRes, ButtonUiModel retryButton) {
            super();
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.retryButton = retryButton;
        }

        @Nullable
        public final ButtonUiModel getRetryButton() {
            return this.retryButton;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public static final class GenericError extends ErrorState{
            public static final GenericError INSTANCE;
            private GenericError(){
                // Offers a retry button that triggers StornoAction.LoadData.
                super(R.drawable.ic_illu_servererror,
                        R.string.systemError,
                        R.string.systemErrorMessageTryAgain,
                        new ButtonUiModel(R.string.errorRetry, StornoAction.LoadData));
            }

            static {
                GenericError genericError = new GenericError();
                INSTANCE = genericError;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof GenericError;
            }

            @Override
            public int hashCode() {
                // Each error singleton returns its own fixed hash, because equality depends only
                // on the type.
                return -2031378065;
            }

            @Override
            public String toString() {
                return "GenericError";
            }
        }

        public static final class NoStornoOptionError extends ErrorState{
            public static final NoStornoOptionError INSTANCE;
            private NoStornoOptionError(){
                // Unlike the other two errors, its button leads back through
                // StornoAction.NavigateBack instead of reloading.
                super(R.drawable.ic_no_stornooption,
                        R.string.ticketStornoNoOptionTitle,
                        R.string.ticketStornoNoOptionMsg,
                        new ButtonUiModel(R.string.zurReise, StornoAction.NavigateBack));
            }

            static {
                NoStornoOptionError noStornoOptionError = new NoStornoOptionError();
                INSTANCE = noStornoOptionError;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof NoStornoOptionError;
            }

            @Override
            public int hashCode() {
                return -1515456497;
            }

            @Override
            public String toString() {
                return "NoStornoOptionError";
            }
        }

        public static final class NoInternetError extends ErrorState{
            public static final NoInternetError INSTANCE;
            private NoInternetError(){
                // Retry reloads through StornoAction.LoadData, just like GenericError.
                super(R.drawable.ic_illu_nointernet,
                        R.string.errorMsgNoConnection,
                        R.string.connectionErrorMessage,
                        new ButtonUiModel(R.string.errorRetry, StornoAction.LoadData));
            }

            static {
                NoInternetError noInternetError = new NoInternetError();
                INSTANCE = noInternetError;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof NoInternetError;
            }

            @Override
            public int hashCode() {
                return -407848120;
            }

            @Override
            public String toString() {
                return "NoInternetError";
            }
        }
    }


}
