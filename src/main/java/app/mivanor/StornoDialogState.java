/*
 * Describes dialogs as immutable models. Each model holds a title string resource, an optional
 * message given as a resource or as text, and up to two ButtonUiModel buttons. Two singleton
 * dialogs, a confirmation and an error dialog, are built once in static initializers with fixed
 * resources and exposed as INSTANCE. The confirmation's primary button carries
 * StornoAction.Storno. The error dialog sets only a primary button. Singletons compare by type, so
 * any two objects of the same dialog are equal.
 */
package app.mivanor;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StornoDialogState {
    public StornoDialogState(DefaultConstructorMarker marker) {
        this();
    }

    private StornoDialogState(){}

    public static abstract class StornoDialogModel extends StornoDialogState {
        private final int titleRes;
        @Nullable private final Integer messageRes;
        @Nullable private final String messageText;
        @Nullable private final ButtonUiModel secondaryButton;
        @Nullable private final ButtonUiModel primaryButton;

        /**
         * The parameters put primaryButton before secondaryButton, which is not the order in which
         * the fields are declared. Callers must pass the buttons in this parameter order.
         */
        private StornoDialogModel(int titleRes,@Nullable Integer messageRes,@Nullable String messageText,@Nullable ButtonUiModel primaryButton,@Nullable ButtonUiModel secondaryButton) {
            super();
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.messageText = messageText;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
        }

        // Bits 2, 4 and 16 of the mask leave the message resource, message text and secondary button unset.
        public StornoDialogModel(int i, Integer num, String str, ButtonUiModel buttonUiModel, ButtonUiModel buttonUiModel2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, (i2 & 2) != 0 ? null : num, (i2 & 4) != 0 ? null : str, buttonUiModel, (i2 & 16) != 0 ? null : buttonUiModel2);
        }

        /**
         * A marker overload with no mask: it passes every argument through unchanged.
         */
        public StornoDialogModel(int i, Integer num, String str, ButtonUiModel buttonUiModel, ButtonUiModel buttonUiModel2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, num, str, buttonUiModel, buttonUiModel2);
        }

        @Nullable
        public final Integer getMessageRes() {
            return this.messageRes;
        }

        @Nullable
        public final String getMessageText() {
            return this.messageText;
        }

        @Nullable
        public final ButtonUiModel getSecondaryButton() {
            return this.secondaryButton;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        @NotNull
        public final ButtonUiModel getPrimaryButton() {
            return this.primaryButton;
        }

        public static final class ConfirmStornoDialogUiModel extends StornoDialogModel{
            public static final ConfirmStornoDialogUiModel INSTANCE;
            private ConfirmStornoDialogUiModel(){
                // Passes no message text; the title and message come from string resources, and
                // both buttons are set.
                super(R.string.ticketStornoConfirmDialogTitle,
                        R.string.ticketStornoConfirmDialogMsg,
                        null,
                        new ButtonUiModel(R.string.ticketStornoCancelNow,StornoAction.Storno),
                        new ButtonUiModel(R.string.cancel,null,2,null));
            }

            static {
                ConfirmStornoDialogUiModel stornoDialogUiModel = new ConfirmStornoDialogUiModel();
                INSTANCE = stornoDialogUiModel;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof ConfirmStornoDialogUiModel;
            }

            @Override
            public int hashCode() {
                // Returns a constant hash that matches equals, since equality depends only on the
                // type.
                return 1046158589;
            }

            @Override
            public String toString() {
                return "ConfirmStornoDialogUiModel";
            }
        }

        public static final class StornoErrorDialogUiModel extends StornoDialogModel{
            public static final StornoErrorDialogUiModel INSTANCE;

            private StornoErrorDialogUiModel(){
                // Mask 20 is 4 + 16, so messageText and the secondary button become null while the
                // message resource is kept. The null arguments in those slots would be dropped
                // either way.
                super(R.string.ticketStornoErrorDialogTitle,
                        R.string.stornoAdditionalInformationAddBankAccountStornoErrorDialogMsg,
                        null,new ButtonUiModel(R.string.ok,null,2,null),
                        null,20,null);
            }

            static {
                StornoErrorDialogUiModel stornoErrorDialogUiModel = new StornoErrorDialogUiModel();
                INSTANCE = stornoErrorDialogUiModel;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof StornoErrorDialogUiModel;
            }

            @Override
            public int hashCode() {
                // Returns a fixed hash for the same reason as the confirmation dialog.
                return -1190394273;
            }

            @Override
            public String toString() {
                return "StornoErrorDialogUiModel";
            }
        }
    }
}
