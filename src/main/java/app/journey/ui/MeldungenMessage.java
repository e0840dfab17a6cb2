/*
 * Models what the messages area can show: content wrapping a WellerexUiModel, or one of two error
 * singletons. WellerexContent is a value type whose equality, hash and text come from its one
 * field. The error cases carry no data and compare by type.
 */
package app.journey.ui;

import app.wellerex.WellerexUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeldungenMessage {
    private MeldungenMessage() {
    }

    public /* synthetic */ MeldungenMessage(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class WellerexContent extends MeldungenMessage {
        /**
         * Required and immutable; equals, hashCode and toString are all derived from it.
         */
        private final WellerexUiModel wellerexUiModel;

        public final WellerexUiModel getWellerexUiModel() {
            return this.wellerexUiModel;
        }

        public WellerexContent(WellerexUiModel wellerexUiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(wellerexUiModel, "wellerexUiModel");
            this.wellerexUiModel = wellerexUiModel;
        }

        /**
         * Returns a new instance rather than changing this one, because the field is final; the
         * argument must be non-null.
         */
        public final WellerexContent copy(WellerexUiModel wellerexUiModel) {
            Intrinsics.checkNotNullParameter(wellerexUiModel, "wellerexUiModel");
            return new WellerexContent(wellerexUiModel);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WellerexContent)) {
                return false;
            }
            WellerexContent that = (WellerexContent) other;
            // Delegates to the wrapped model's equals, so two wrappers are equal exactly when
            // their models are.
            return Intrinsics.areEqual(this.wellerexUiModel, that.wellerexUiModel);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal wrapped models give equal hashes.
            return this.wellerexUiModel.hashCode();
        }

        @Override
        public String toString() {
            return "WellerexContent(wellerexUiModel=" + this.wellerexUiModel + ")";
        }
    }

    public static final class ConnectionErrorMessage extends MeldungenMessage {
        public static final ConnectionErrorMessage INSTANCE = new ConnectionErrorMessage();

        private ConnectionErrorMessage() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Equality by type only, consistent with the constant hashCode.
            if (this == obj || (obj instanceof ConnectionErrorMessage)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 899785843;
        }

        @Override
        public String toString() {
            return "ConnectionErrorMessage";
        }
    }

    public static final class GenericErrorMessage extends MeldungenMessage {
        public static final GenericErrorMessage INSTANCE = new GenericErrorMessage();

        private GenericErrorMessage() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Type-only equality; it is never equal to ConnectionErrorMessage or to a
            // WellerexContent.
            if (this == obj || (obj instanceof GenericErrorMessage)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -1014147456;
        }

        @Override
        public String toString() {
            return "GenericErrorMessage";
        }
    }
}
