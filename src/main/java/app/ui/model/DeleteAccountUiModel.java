/*
 * Describes one state of a delete-account view: an integer headline, a description text, an
 * integer illustration, a button model and a list of reasons. The button is one of three
 * DeleteAccountButton variants, each pairing a button-text resource with a DeleteAccountAction;
 * BackButton is a fixed singleton using the close text and NavigateBack, while PrimaryButton and
 * ErrorButton take both values from the caller. Every type here has value equality.
 */
package app.ui.model;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountUiModel {
    private final int headline;
    private final String description;
    private final int illustration;
    private final DeleteAccountButton buttonType;
    /**
     * Raw List; getReasons exposes it as List<String> without checking element types.
     */
    private final List reasons;

    /**
     * Kotlin default-argument bridge: bit 16 of mask marks reasons as omitted, so mask 16 replaces
     * whatever list is passed, even null, with an empty list before the main constructor's null
     * check, while mask 0 passes reasons through. The marker argument is ignored.
     */
    public DeleteAccountUiModel(int headline, String description, int illustration, DeleteAccountButton buttonType, List reasons, int mask, DefaultConstructorMarker marker) {
        this(headline, description, illustration, buttonType, (mask & 16) != 0 ? CollectionsKt.emptyList() : reasons);
    }

    public DeleteAccountUiModel(int headline, String description, int illustration, DeleteAccountButton buttonType, List reasons) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");
        // reasons must be non-null; an empty list is what the bridge constructor supplies when
        // none are given.
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        this.headline = headline;
        this.description = description;
        this.illustration = illustration;
        this.buttonType = buttonType;
        this.reasons = reasons;
    }

    public final DeleteAccountButton getButtonType() {
        return this.buttonType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getHeadline() {
        return this.headline;
    }

    public final int getIllustration() {
        return this.illustration;
    }

    public final List<String> getReasons() {
        return this.reasons;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAccountUiModel)) {
            return false;
        }
        DeleteAccountUiModel deleteAccountUiModel = (DeleteAccountUiModel) other;
        if (this.headline != deleteAccountUiModel.headline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, deleteAccountUiModel.description)) {
            return false;
        }
        if (this.illustration != deleteAccountUiModel.illustration) {
            return false;
        }
        // buttonType is compared with areEqual, so two separate PrimaryButton instances with the
        // same text and action count as equal.
        if (!Intrinsics.areEqual(this.buttonType, deleteAccountUiModel.buttonType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasons, deleteAccountUiModel.reasons)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash chain over headline, description, illustration, buttonType and reasons in that
        // order; buttonType and reasons delegate to their own hashCode, so equal lists give equal
        // model hashes.
        return (((((((Integer.hashCode(this.headline) * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.illustration)) * 31) + this.buttonType.hashCode()) * 31) + this.reasons.hashCode();
    }

    public String toString() {
        return "DeleteAccountUiModel(headline=" + this.headline + ", description=" + this.description + ", illustration=" + this.illustration + ", buttonType=" + this.buttonType + ", reasons=" + this.reasons + ")";
    }

    /**
     * Every button exposes an action and an integer text resource; the three implementations
     * differ only in how these are supplied.
     */
    public interface DeleteAccountButton {
        DeleteAccountAction getButtonAction();

        int getButtonText();

        public final class BackButton
                implements
                    DeleteAccountButton {
            /**
             * Static values shared by the singleton: the close string resource and the
             * NavigateBack action.
             */
            private static final int buttonText = R.string.close;
            private static final DeleteAccountAction buttonAction = DeleteAccountAction.NavigateBack;
            /**
             * Single shared instance; the private constructor keeps code outside the class from
             * creating others.
             */
            public static final BackButton INSTANCE = new BackButton();

            private BackButton() {
            }

            public DeleteAccountAction getButtonAction() {
                return buttonAction;
            }

            public int getButtonText() {
                return buttonText;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Any BackButton equals any other, matching the constant hashCode.
                if (!(other instanceof BackButton)) {
                    return false;
                }
                BackButton backButton = (BackButton) other;
                return true;
            }

            public int hashCode() {
                // Fixed value because the type has no state; every instance must share one hash to
                // agree with equals.
                return -386224916;
            }

            public String toString() {
                return "BackButton";
            }
        }

        /**
         * Text and action come from the caller; the constructor rejects a null action.
         */
        public final class PrimaryButton
                implements
                    DeleteAccountButton {
            private final int buttonText;
            private final DeleteAccountAction buttonAction;

            public PrimaryButton(int buttonText, DeleteAccountAction buttonAction) {
                Intrinsics.checkNotNullParameter(buttonAction, "buttonAction");
                this.buttonText = buttonText;
                this.buttonAction = buttonAction;
            }

            public DeleteAccountAction getButtonAction() {
                return this.buttonAction;
            }

            public int getButtonText() {
                return this.buttonText;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PrimaryButton)) {
                    return false;
                }
                PrimaryButton primaryButton = (PrimaryButton) other;
                if (this.buttonText != primaryButton.buttonText) {
                    return false;
                }
                // Actions are enum constants, so reference comparison with != is value comparison.
                if (this.buttonAction != primaryButton.buttonAction) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return (Integer.hashCode(this.buttonText) * 31) + this.buttonAction.hashCode();
            }

            public String toString() {
                return "PrimaryButton(buttonText=" + this.buttonText + ", buttonAction=" + this.buttonAction + ")";
            }
        }

        /**
         * Same shape as PrimaryButton but a distinct type, so an ErrorButton never equals a
         * PrimaryButton with identical text and action.
         */
        public final class ErrorButton
                implements
                    DeleteAccountButton {
            private final int buttonText;
            private final DeleteAccountAction buttonAction;

            public ErrorButton(int buttonText, DeleteAccountAction buttonAction) {
                Intrinsics.checkNotNullParameter(buttonAction, "buttonAction");
                this.buttonText = buttonText;
                this.buttonAction = buttonAction;
            }

            public DeleteAccountAction getButtonAction() {
                return this.buttonAction;
            }

            public int getButtonText() {
                return this.buttonText;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorButton)) {
                    return false;
                }
                ErrorButton errorButton = (ErrorButton) other;
                if (this.buttonText != errorButton.buttonText) {
                    return false;
                }
                if (this.buttonAction != errorButton.buttonAction) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return (Integer.hashCode(this.buttonText) * 31) + this.buttonAction.hashCode();
            }

            public String toString() {
                return "ErrorButton(buttonText=" + this.buttonText + ", buttonAction=" + this.buttonAction + ")";
            }
        }
    }

    /**
     * The two actions a button can carry; BackButton is fixed to NavigateBack.
     */
    public enum DeleteAccountAction {

        DeleteAccount,
        NavigateBack;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
