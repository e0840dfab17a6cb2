/*
 * Defines a fixed set of user-facing messages for the favorite editor, each carrying the Android
 * string resource id to show. The abstract base stores that id and exposes it through
 * getMessageResId, while three nested singletons pick the blank, already-exists and
 * validation-error texts. Each subclass has a private constructor and a shared INSTANCE, so
 * callers compare or switch on that instance rather than building new ones.
 */
package app.favorite;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DisplayEvent {
    /**
     * Resource id from the generated R.string table; fixed at construction and never changed
     * afterwards.
     */
    private final int messageResId;

    private DisplayEvent(int messageResId) {
        this.messageResId = messageResId;
    }

    /**
     * The marker argument is ignored; the nested subclasses pass null and reach the private
     * constructor through here.
     */
    public DisplayEvent(int messageResId, DefaultConstructorMarker $constructor_marker) {
        this(messageResId);
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public static final class BlankErrorDisplayEvent extends DisplayEvent {
        public static final BlankErrorDisplayEvent INSTANCE = new BlankErrorDisplayEvent();

        private BlankErrorDisplayEvent() {
            super(R.string.locationSearchCustomFavoriteBlank, null);
        }

        /**
         * Any BlankErrorDisplayEvent counts as equal, which matches the constant hashCode below so
         * the equals/hashCode contract holds.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof BlankErrorDisplayEvent;
        }

        @Override
        public int hashCode() {
            return -1995571138;
        }

        @Override
        public String toString() {
            return "BlankErrorDisplayEvent";
        }
    }

    public static final class ExistsErrorDisplayEvent extends DisplayEvent {
        public static final ExistsErrorDisplayEvent INSTANCE = new ExistsErrorDisplayEvent();

        private ExistsErrorDisplayEvent() {
            super(R.string.locationSearchCustomFavoriteExists, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ExistsErrorDisplayEvent;
        }

        @Override
        public int hashCode() {
            return 1792224338;
        }

        @Override
        public String toString() {
            return "ExistsErrorDisplayEvent";
        }
    }

    public static final class InvalidErrorDisplayEvent extends DisplayEvent {
        public static final InvalidErrorDisplayEvent INSTANCE = new InvalidErrorDisplayEvent();

        private InvalidErrorDisplayEvent() {
            // Uses the general validation text rather than a favorite-specific one.
            super(R.string.textValidationError, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof InvalidErrorDisplayEvent;
        }

        @Override
        public int hashCode() {
            return -1597481605;
        }

        @Override
        public String toString() {
            return "InvalidErrorDisplayEvent";
        }
    }
}
