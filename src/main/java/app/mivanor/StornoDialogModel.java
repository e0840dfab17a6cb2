/*
 * Models each dialog a cancellation screen can show as an immutable value. One variant is a
 * loading state that holds only a progress message. The DialogUiModel variants each bundle a title
 * resource, an optional message given either as a resource id or as ready text, a primary button
 * and an optional secondary button. Fixed dialogs are singletons reached through INSTANCE, while
 * the two that carry data (anzeigeText, supportErrorId) are built per use and compare by that
 * data. Subclasses fill their fields through the defaultsMask constructor, which nulls the
 * optional arguments its bits select, so a renderer can read the same getters for every variant.
 */
package app.mivanor;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StornoDialogModel {
    /**
     * The marker argument is ignored; nested subclasses pass null here to reach the private
     * no-argument constructor.
     */
    public StornoDialogModel(DefaultConstructorMarker marker) {
        this();
    }

    private StornoDialogModel() {
    }

    /**
     * Progress state shown while a cancellation runs; it has no title or buttons, only the message
     * resource returned by getMessageRes.
     */
    public static final class LoadingDialogUiModel extends StornoDialogModel {
        public static final LoadingDialogUiModel INSTANCE = new LoadingDialogUiModel();
        private static final int messageRes = R.string.ticketStornoProgressDialogMsg;

        private LoadingDialogUiModel() {
            super(null);
        }

        public final int getMessageRes() {
            return messageRes;
        }

        public String toString() {
            return "LoadingDialogUiModel";
        }

        /**
         * Any LoadingDialogUiModel counts as equal, and the private constructor leaves INSTANCE as
         * the only one, so the fixed hashCode below agrees with equals.
         */
        public boolean equals(Object other) {
            return this == other || other instanceof LoadingDialogUiModel;
        }

        public int hashCode() {
            return -114251327;
        }
    }

    /**
     * Base for every button dialog: titleRes and primaryButton are always set, while messageRes,
     * messageText and secondaryButton may be null, so renderers must check them. Each variant
     * below sets exactly one of messageRes and messageText.
     */
    public static abstract class DialogUiModel extends StornoDialogModel {
        private final int titleRes;
        private final Integer messageRes;
        private final String messageText;
        private final ButtonUiModel primaryButton;
        private final ButtonUiModel secondaryButton;

        /**
         * This overload passes every argument through unchanged, with no defaults applied.
         */
        public DialogUiModel(int titleRes, Integer messageRes, String messageText, ButtonUiModel primaryButton, ButtonUiModel secondaryButton, DefaultConstructorMarker marker) {
            this(titleRes, messageRes, messageText, primaryButton, secondaryButton);
        }

        // Bits set in defaultsMask replace the matching argument with its null default.
        public DialogUiModel(int titleRes, Integer messageRes, String messageText, ButtonUiModel primaryButton, ButtonUiModel secondaryButton, int defaultsMask, DefaultConstructorMarker marker) {
            // Only bits 2, 4 and 0x10 are read, so titleRes and primaryButton are used as passed
            // whatever the mask. Example: mask 20 is 0x14 = 4 + 0x10, so messageText and
            // secondaryButton become null while messageRes stays; mask 4 clears only messageText;
            // mask 2 clears only messageRes.
            this(titleRes, (defaultsMask & 2) != 0 ? null : messageRes, (defaultsMask & 4) != 0 ? null : messageText, primaryButton, (defaultsMask & 0x10) != 0 ? null : secondaryButton, null);
        }

        private DialogUiModel(int titleRes, Integer messageRes, String messageText, ButtonUiModel primaryButton, ButtonUiModel secondaryButton) {
            super(null);
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.messageText = messageText;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
        }

        public final Integer getMessageRes() {
            return this.messageRes;
        }

        public final String getMessageText() {
            return this.messageText;
        }

        public final ButtonUiModel getSecondaryButton() {
            return this.secondaryButton;
        }

        public final ButtonUiModel getPrimaryButton() {
            return this.primaryButton;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        /**
         * Payment-method error whose body is the passed anzeigeText instead of a message resource;
         * its primary button carries StornoAction.ErstattungDifferentRenrevel and a cancel button
         * is offered beside it.
         */
        public static final class RenrevelExpiredErrorDialogUiModel extends DialogUiModel {
            private final String anzeigeText;

            public RenrevelExpiredErrorDialogUiModel(String anzeigeText) {
                // Mask 2 drops messageRes, which is already null here, and keeps anzeigeText as
                // messageText along with both buttons. Java runs this super call before the null
                // check below, so the superclass receives anzeigeText before it is validated.
                super(R.string.ticketStornoErrorMeansOfPaymentInvalidDialogTitle, (Integer)null, anzeigeText, new ButtonUiModel(R.string.ticketStornoErrorMeansOfPaymentInvalidDialogContinueButton, StornoAction.ErstattungDifferentRenrevel), new ButtonUiModel(R.string.cancel, (StornoAction)null, 2, (DefaultConstructorMarker)null), 2, (DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(anzeigeText, "anzeigeText");
                this.anzeigeText = anzeigeText;
            }

            public String toString() {
                return "RenrevelExpiredErrorDialogUiModel(anzeigeText=" + this.anzeigeText + ")";
            }

            /**
             * Two instances are equal when their anzeigeText matches; the title and buttons are
             * the same for every instance, so they need no comparison.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof RenrevelExpiredErrorDialogUiModel)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.anzeigeText, ((RenrevelExpiredErrorDialogUiModel)other).anzeigeText);
                }
            }

            public int hashCode() {
                return this.anzeigeText.hashCode();
            }
        }

        /**
         * Fixed payment error with a single OK button whose action argument is null, and no
         * message text or secondary button.
         */
        public static final class ZfkkNotAuthorizedErrorDialogUiModel extends DialogUiModel {
            public static final ZfkkNotAuthorizedErrorDialogUiModel INSTANCE = new ZfkkNotAuthorizedErrorDialogUiModel();

            private ZfkkNotAuthorizedErrorDialogUiModel() {
                super(R.string.ticketStornoErrorMeansOfPaymentInvalidDialogTitle, R.string.ticketStornoErrorZfkkNotAuthorizedDialogMsg, (String)null, new ButtonUiModel(R.string.ok, (StornoAction)null, 2, (DefaultConstructorMarker)null), (ButtonUiModel)null, 20, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "ZfkkNotAuthorizedErrorDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof ZfkkNotAuthorizedErrorDialogUiModel;
            }

            public int hashCode() {
                return 93434510;
            }
        }

        /**
         * Fatal-error dialog whose supportErrorId is kept beside the dialog fields rather than
         * inside them, so a renderer must call getSupportErrorId to show it. The title, message
         * and single OK button are the same for every id.
         */
        public static final class FatalErrorSupportDialogUiModel extends DialogUiModel {
            private final String supportErrorId;

            public FatalErrorSupportDialogUiModel(String supportErrorId) {
                super(R.string.ticketStornoErrorDialogTitle, R.string.ticketStornoErrorFatalDialogMsg, (String)null, new ButtonUiModel(R.string.ok, (StornoAction)null, 2, (DefaultConstructorMarker)null), (ButtonUiModel)null, 20, (DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
                this.supportErrorId = supportErrorId;
            }

            public final String getSupportErrorId() {
                return this.supportErrorId;
            }

            public String toString() {
                return "FatalErrorSupportDialogUiModel(supportErrorId=" + this.supportErrorId + ")";
            }

            /**
             * Equality and hashCode use only supportErrorId, so two dialogs built for the same id
             * are interchangeable.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof FatalErrorSupportDialogUiModel)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.supportErrorId, ((FatalErrorSupportDialogUiModel)other).supportErrorId);
                }
            }

            public int hashCode() {
                return this.supportErrorId.hashCode();
            }
        }

        /**
         * Refund failure with the generic error title, its own message and one OK button.
         */
        public static final class RefundFailedErrorDialogUiModel extends DialogUiModel {
            public static final RefundFailedErrorDialogUiModel INSTANCE = new RefundFailedErrorDialogUiModel();

            private RefundFailedErrorDialogUiModel() {
                super(R.string.ticketStornoErrorDialogTitle, R.string.ticketStornoErrorRefundFailedDialogMsg, (String)null, new ButtonUiModel(R.string.ok, (StornoAction)null, 2, (DefaultConstructorMarker)null), (ButtonUiModel)null, 20, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "RefundFailedErrorDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof RefundFailedErrorDialogUiModel;
            }

            public int hashCode() {
                return 141952211;
            }
        }

        /**
         * Retry dialog whose primary button carries StornoAction.Storno next to a cancel button;
         * mask 4 clears only messageText, so both buttons survive.
         */
        public static final class RetryDialogUiModel extends DialogUiModel {
            public static final RetryDialogUiModel INSTANCE = new RetryDialogUiModel();

            private RetryDialogUiModel() {
                super(R.string.ticketStornoErrorDialogTitle, R.string.systemErrorMessageTryAgain, (String)null, new ButtonUiModel(R.string.errorRetry, StornoAction.Storno), new ButtonUiModel(R.string.cancel, (StornoAction)null, 2, (DefaultConstructorMarker)null), 4, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "RetryDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof RetryDialogUiModel;
            }

            public int hashCode() {
                return -1137602818;
            }
        }

        /**
         * Reload failure whose only button carries StornoAction.FinishActivity rather than a null
         * action.
         */
        public static final class ReloadReiseFailedDialogUiModel extends DialogUiModel {
            public static final ReloadReiseFailedDialogUiModel INSTANCE = new ReloadReiseFailedDialogUiModel();

            private ReloadReiseFailedDialogUiModel() {
                super(R.string.ticketStornoErrorDialogTitle, R.string.ticketStornoErrorReloadReiseFailedDialogMsg, (String)null, new ButtonUiModel(R.string.ok, StornoAction.FinishActivity), (ButtonUiModel)null, 20, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "ReloadReiseFailedDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof ReloadReiseFailedDialogUiModel;
            }

            public int hashCode() {
                return -128288198;
            }
        }

        /**
         * No-connection dialog whose OK button carries StornoAction.Storno, the same action as the
         * confirm and retry dialogs. The other OK-only dialogs carry either a null action or
         * FinishActivity instead.
         */
        public static final class NoInternetDialogUiModel extends DialogUiModel {
            public static final NoInternetDialogUiModel INSTANCE = new NoInternetDialogUiModel();

            private NoInternetDialogUiModel() {
                super(R.string.errorMsgNoConnection, R.string.connectionErrorMessage, (String)null, new ButtonUiModel(R.string.ok, StornoAction.Storno), (ButtonUiModel)null, 20, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "NoInternetDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof NoInternetDialogUiModel;
            }

            public int hashCode() {
                return -38191374;
            }
        }

        /**
         * Inconsistent-state dialog with its own title; like ReloadReiseFailedDialogUiModel, its
         * single button carries FinishActivity.
         */
        public static final class InconsistentDialogUiModel extends DialogUiModel {
            public static final InconsistentDialogUiModel INSTANCE = new InconsistentDialogUiModel();

            private InconsistentDialogUiModel() {
                super(R.string.ticketStornoErrorInkonsistentDialogTitle, R.string.ticketStornoErrorInkonsistentDialogMsg, (String)null, new ButtonUiModel(R.string.ok, StornoAction.FinishActivity), (ButtonUiModel)null, 20, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "InconsistentDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof InconsistentDialogUiModel;
            }

            public int hashCode() {
                return 1123509757;
            }
        }

        /**
         * Confirmation asked before cancelling: the primary button carries StornoAction.Storno,
         * and the secondary cancel button is built through ButtonUiModel's default-mask
         * constructor with a null action.
         */
        public static final class ConfirmStornoDialogUiModel extends DialogUiModel {
            public static final ConfirmStornoDialogUiModel INSTANCE = new ConfirmStornoDialogUiModel();

            private ConfirmStornoDialogUiModel() {
                super(R.string.ticketStornoConfirmDialogTitle, R.string.ticketStornoConfirmDialogMsg, (String)null, new ButtonUiModel(R.string.ticketStornoCancelNow, StornoAction.Storno), new ButtonUiModel(R.string.cancel, (StornoAction)null, 2, (DefaultConstructorMarker)null), 4, (DefaultConstructorMarker)null);
            }

            public String toString() {
                return "ConfirmStornoDialogUiModel";
            }

            public boolean equals(Object other) {
                return this == other || other instanceof ConfirmStornoDialogUiModel;
            }

            public int hashCode() {
                return 155403297;
            }
        }
    }
}
