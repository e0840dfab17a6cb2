/*
 * Event contract for the payment options screen, together with the value types it works with: a
 * Controllable that takes one synchronizePaymentOptions call, the SepaMandateError kinds, a family
 * of PaymentOptionsNavigation targets, and the immutable UiState. Singleton targets carry no data
 * and compare by type. Data-carrying targets compare by their fields, so two events built from
 * equal values are equal and hash alike. UiState changes only by making a new instance through
 * copy or copy$default, which can keep the fields not being changed. Callers that omit the boolean
 * go through DefaultImpls, which supplies false.
 */
package payment.options;

import app.timer.Controllable;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import payment.ui.PaymentMethodsList;

public interface PaymentOptionsEvents extends Controllable {

    /**
     * The only event method declared here; when it is reached through DefaultImpls with bit 0 of
     * the mask set, z arrives as false.
     */
    void synchronizePaymentOptions(boolean z);

    /**
     * Static helper for callers that omit arguments: the int is a bitmask of omitted parameters,
     * and the Object must be null.
     */
    abstract class DefaultImpls {
        // Bit 0 of the mask marks z as omitted, so it falls back to false.
        public static void synchronizePaymentOptions(PaymentOptionsEvents paymentOptionsEvents, boolean z, int i, Object obj) {
            // Any non-null last argument is rejected with UnsupportedOperationException before the
            // mask is read, so callers must pass null there.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: synchronizePaymentOptions");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            // Example: mask 1 with z true still calls synchronizePaymentOptions(false), while mask
            // 0 passes z through unchanged. Only bit 0 is read, so higher bits have no effect.
            paymentOptionsEvents.synchronizePaymentOptions(z);
        }
    }

    /**
     * Two error kinds, GenericError and MandateTextError, each a data-free singleton that compares
     * by type.
     */
    abstract class SepaMandateError {

        private SepaMandateError() {
        }

        /**
         * The marker is ignored; this only chains to the private constructor so the nested
         * subclasses can call super(null).
         */
        public SepaMandateError(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Generic failure kind. It prints as GenericError, like the other GenericError types in
         * this package, so logs need the type as well as the text.
         */
        public static final class GenericError extends SepaMandateError {

            /**
             * The single shared instance; callers compare against it or test the type.
             */
            public static final GenericError INSTANCE = new GenericError();

            private GenericError() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Type is the whole identity here, since there are no fields.
                if (!(obj instanceof GenericError)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 1130110846;
            }

            public String toString() {
                return "GenericError";
            }
        }

        /**
         * Error tied to the mandate text. Its toString is MandatstextError, which differs from the
         * class name, so search logs for that string rather than MandateTextError.
         */
        public static final class MandateTextError extends SepaMandateError {

            public static final MandateTextError INSTANCE = new MandateTextError();

            private MandateTextError() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MandateTextError)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 1107794962;
            }

            public String toString() {
                return "MandatstextError";
            }
        }
    }

    /**
     * Navigation targets in two groups. Singletons expose INSTANCE and compare by type; data
     * carriers compare, hash and print every field. A change to a carrier's fields needs equals,
     * hashCode and toString updated together, or equal events stop matching.
     */
    abstract class PaymentOptionsNavigation {

        private PaymentOptionsNavigation() {
        }

        /**
         * Ignores the marker and delegates to the private constructor, which is what each
         * subclass's super(null) reaches.
         */
        public PaymentOptionsNavigation(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Data-free target; every instance equals INSTANCE and shares one fixed hash.
         */
        public static final class FinishRenrevel extends PaymentOptionsNavigation {

            public static final FinishRenrevel INSTANCE = new FinishRenrevel();

            private FinishRenrevel() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FinishRenrevel)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 156269260;
            }

            public String toString() {
                return "FinishRenrevel";
            }
        }

        /**
         * Data-free target, compared by type only and printed as NavigateBack.
         */
        public static final class NavigateBack extends PaymentOptionsNavigation {

            public static final NavigateBack INSTANCE = new NavigateBack();

            private NavigateBack() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateBack)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return -1722076578;
            }

            public String toString() {
                return "NavigateBack";
            }
        }

        /**
         * Data-free target; equality and hash depend on nothing but the class.
         */
        public static final class NavigateToAddCreditCard extends PaymentOptionsNavigation {

            public static final NavigateToAddCreditCard INSTANCE = new NavigateToAddCreditCard();

            private NavigateToAddCreditCard() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToAddCreditCard)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 1544915096;
            }

            public String toString() {
                return "NavigateToAddCreditCard";
            }
        }

        /**
         * Carries customer info, mandate text and an optional renrevelId. All three fields take
         * part in equals, hashCode and toString.
         */
        public static final class NavigateToAddOrRenewSepaSelbenor extends PaymentOptionsNavigation {

            /**
             * Required; the constructor rejects null, so hashCode calls its hashCode directly.
             */
            private final KundenInfo kundenInfo;
            private final String mandatstext;
            private final String renrevelId;

            /**
             * Only renrevelId may be null; the other two fail fast at construction.
             */
            public NavigateToAddOrRenewSepaSelbenor(KundenInfo kundenInfo2, String str, String str2) {
                super(null);
                Intrinsics.checkNotNullParameter(kundenInfo2, "kundenInfo");
                Intrinsics.checkNotNullParameter(str, "mandatstext");
                this.kundenInfo = kundenInfo2;
                this.mandatstext = str;
                this.renrevelId = str2;
            }

            public final KundenInfo getKundenInfo() {
                return this.kundenInfo;
            }

            public final String getMandatstext() {
                return this.mandatstext;
            }

            public final String getRenrevelId() {
                return this.renrevelId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToAddOrRenewSepaSelbenor)) {
                    return false;
                }
                // Fields are compared in declaration order, and the first mismatch returns false.
                NavigateToAddOrRenewSepaSelbenor navigateToAddOrRenewSepaSelbenor = (NavigateToAddOrRenewSepaSelbenor) obj;
                if (!Intrinsics.areEqual(this.kundenInfo, navigateToAddOrRenewSepaSelbenor.kundenInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mandatstext, navigateToAddOrRenewSepaSelbenor.mandatstext)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.renrevelId, navigateToAddOrRenewSepaSelbenor.renrevelId)) {
                    // renrevelId goes through areEqual, so two targets with null ids still count
                    // as equal here.
                    return false;
                }
                return true;
            }

            /**
             * Standard 31-multiplier combine; a null renrevelId contributes 0, so an absent
             * id hashes like an id whose hash is 0.
             */
            public int hashCode() {
                // With h1 and h2 the hashes of kundenInfo and mandatstext, the result is (h1*31 +
                // h2)*31 + h3, where h3 is the id's hash or 0; int arithmetic wraps on overflow.
                int hashCode = ((this.kundenInfo.hashCode() * 31) + this.mandatstext.hashCode()) * 31;
                String str = this.renrevelId;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            public String toString() {
                // Prints all three fields, using each one's own toString, and shows a missing id
                // as null.
                return "NavigateToAddOrRenewSepaSelbenor(kundenInfo=" + this.kundenInfo + ", mandatstext=" + this.mandatstext + ", renrevelId=" + this.renrevelId + ")";
            }
        }

        /**
         * Carries only a non-null id; equality, hash and text all derive from it.
         */
        public static final class NavigateToCreditCardDetails extends PaymentOptionsNavigation {

            private final String renrevelId;

            /**
             * The id is required here, unlike StartConfirmPasswordAddSelbenor where it may be
             * null.
             */
            public NavigateToCreditCardDetails(String renrevelId2) {
                super(null);
                Intrinsics.checkNotNullParameter(renrevelId2, "renrevelId");
                this.renrevelId = renrevelId2;
            }

            public final String getRenrevelId() {
                return this.renrevelId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToCreditCardDetails)) {
                    return false;
                }
                // Equal exactly when the two ids are equal strings.
                if (!Intrinsics.areEqual(this.renrevelId, ((NavigateToCreditCardDetails) obj).renrevelId)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // No null check is needed because the constructor rejects a null id.
                return this.renrevelId.hashCode();
            }

            public String toString() {
                return "NavigateToCreditCardDetails(renrevelId=" + this.renrevelId + ")";
            }
        }

        /**
         * Same shape as NavigateToCreditCardDetails: one required id drives equals, hashCode and
         * toString, so two targets with equal ids are equal.
         */
        public static final class NavigateToSelbenorDetails extends PaymentOptionsNavigation {

            private final String renrevelId;

            public NavigateToSelbenorDetails(String renrevelId2) {
                super(null);
                // A null id throws here, before any field is set.
                Intrinsics.checkNotNullParameter(renrevelId2, "renrevelId");
                this.renrevelId = renrevelId2;
            }

            public final String getRenrevelId() {
                return this.renrevelId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToSelbenorDetails)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.renrevelId, ((NavigateToSelbenorDetails) obj).renrevelId)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.renrevelId.hashCode();
            }

            public String toString() {
                return "NavigateToSelbenorDetails(renrevelId=" + this.renrevelId + ")";
            }
        }

        /**
         * Data-free target; it matches any instance of its own class.
         */
        public static final class NavigateToPayDirektDetails extends PaymentOptionsNavigation {

            public static final NavigateToPayDirektDetails INSTANCE = new NavigateToPayDirektDetails();

            private NavigateToPayDirektDetails() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToPayDirektDetails)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // A fixed value, consistent because all instances are equal.
                return 815234091;
            }

            public String toString() {
                return "NavigateToPayDirektDetails";
            }
        }

        /**
         * Data-free target, compared by type and hashed to one constant.
         */
        public static final class NavigateToPayPalDetails extends PaymentOptionsNavigation {

            public static final NavigateToPayPalDetails INSTANCE = new NavigateToPayPalDetails();

            private NavigateToPayPalDetails() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToPayPalDetails)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 943403869;
            }

            public String toString() {
                return "NavigateToPayPalDetails";
            }
        }

        /**
         * One required id, as in the other id-carrying targets; it is compared and hashed by that
         * id alone.
         */
        public static final class NavigateToZusatzdaten extends PaymentOptionsNavigation {

            private final String renrevelId;

            public NavigateToZusatzdaten(String str) {
                super(null);
                // Rejecting null here lets hashCode call renrevelId.hashCode() directly.
                Intrinsics.checkNotNullParameter(str, "renrevelId");
                this.renrevelId = str;
            }

            public final String getRenrevelId() {
                return this.renrevelId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToZusatzdaten)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.renrevelId, ((NavigateToZusatzdaten) obj).renrevelId)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.renrevelId.hashCode();
            }

            public String toString() {
                return "NavigateToZusatzdaten(renrevelId=" + this.renrevelId + ")";
            }
        }

        /**
         * renrevelId is unchecked and may be null; equals and hashCode handle that case.
         */
        public static final class StartConfirmPasswordAddSelbenor extends PaymentOptionsNavigation {

            private final String renrevelId;

            public StartConfirmPasswordAddSelbenor(String str) {
                super(null);
                this.renrevelId = str;
            }

            public final String getRenrevelId() {
                return this.renrevelId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StartConfirmPasswordAddSelbenor)) {
                    return false;
                }
                // areEqual makes two null ids equal, and a null id never equals a non-null one.
                if (!Intrinsics.areEqual(this.renrevelId, ((StartConfirmPasswordAddSelbenor) obj).renrevelId)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.renrevelId;
                // A null id hashes to 0, which matches equals, where two null ids are equal.
                return str == null ? 0 : str.hashCode();
            }

            public String toString() {
                // A null id prints as renrevelId=null.
                return "StartConfirmPasswordAddSelbenor(renrevelId=" + this.renrevelId + ")";
            }
        }

        /**
         * Data-free target; it is compared by type and hashed to one constant.
         */
        public static final class StartConfirmPasswordRenrevelSync extends PaymentOptionsNavigation {

            public static final StartConfirmPasswordRenrevelSync INSTANCE = new StartConfirmPasswordRenrevelSync();

            private StartConfirmPasswordRenrevelSync() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StartConfirmPasswordRenrevelSync)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 657291181;
            }

            public String toString() {
                return "StartConfirmPasswordRenrevelSync";
            }
        }
    }

    /**
     * Immutable screen state; renrevel may be null, and equals and hashCode allow that.
     */
    final class UiState {

        /**
         * The two loading flags are independent; nothing here stops both from being true at once.
         */
        private final boolean showLoadingBar;
        private final boolean showLoadingDialog;
        /**
         * Nullable payment methods list; null is a legal value in every method of this class.
         */
        private final PaymentMethodsList renrevel;

        public UiState(boolean z, boolean z2, PaymentMethodsList paymentMethodsList) {
            this.showLoadingBar = z;
            this.showLoadingDialog = z2;
            this.renrevel = paymentMethodsList;
        }

        // Each set mask bit keeps the current value of the matching field.
        public static UiState copy$default(UiState uiState, boolean z, boolean z2, PaymentMethodsList paymentMethodsList, int i, Object obj) {
            // Example: copy$default(s, false, true, null, 5, null) keeps s.showLoadingBar and
            // s.renrevel, because mask bits 1 and 4 are set, and takes the new showLoadingDialog
            // true, because bit 2 is clear.
            if ((i & 1) != 0) {
                z = uiState.showLoadingBar;
            }
            if ((i & 2) != 0) {
                z2 = uiState.showLoadingDialog;
            }
            if ((i & 4) != 0) {
                paymentMethodsList = uiState.renrevel;
            }
            // Always builds a new instance and leaves the original unchanged.
            return uiState.copy(z, z2, paymentMethodsList);
        }

        /**
         * Plain constructor call with every field given explicitly; use copy$default to keep some
         * of the current values.
         */
        public final UiState copy(boolean z, boolean z2, PaymentMethodsList paymentMethodsList) {
            return new UiState(z, z2, paymentMethodsList);
        }

        public final boolean getShowLoadingBar() {
            return this.showLoadingBar;
        }

        public final boolean getShowLoadingDialog() {
            return this.showLoadingDialog;
        }

        public final PaymentMethodsList getRenrevel() {
            return this.renrevel;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) obj;
            // The booleans compare by value first, then the list through areEqual, so a null list
            // equals only another null list.
            if (this.showLoadingBar != uiState.showLoadingBar) {
                return false;
            }
            if (this.showLoadingDialog != uiState.showLoadingDialog) {
                return false;
            }
            if (!Intrinsics.areEqual(this.renrevel, uiState.renrevel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. Example: true, false and a
            // null list give (1231*31 + 1237)*31 + 0 = 1221338.
            int hashCode = ((Boolean.hashCode(this.showLoadingBar) * 31) + Boolean.hashCode(this.showLoadingDialog)) * 31;
            PaymentMethodsList paymentMethodsList = this.renrevel;
            return hashCode + (paymentMethodsList == null ? 0 : paymentMethodsList.hashCode());
        }

        public String toString() {
            // The list prints through its own toString, or as null when absent.
            return "UiState(showLoadingBar=" + this.showLoadingBar + ", showLoadingDialog=" + this.showLoadingDialog + ", renrevel=" + this.renrevel + ")";
        }
    }
}
