/*
 * Base for models that carry a string id apart from their content: it stores a required id and
 * generates a random UUID when the defaults constructor is called with bit 0 set. The subclasses
 * shown all pass mask 1, so each instance gets a fresh id, which their own equals and hashCode
 * ignore. SelectionState separately models either an active index or no selection.
 */
package app.beldalin.ui;

import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentifiedUiModel {
    private String id;

    /**
     * Direct constructor: a null id fails fast, while an empty string is accepted.
     */
    public IdentifiedUiModel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    // Bit 0 of defaultsMask set: a random UUID is used as id.
    public IdentifiedUiModel(String id, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 1 the id argument is ignored, so passing null is fine; with bit 0 clear, the
        // given id goes to the checked constructor and must be non-null.
        this((defaultsMask & 1) != 0 ? UUID.randomUUID().toString() : id);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * A private no-arg constructor plus a marker constructor; the two nested classes extend it by
     * calling super(null).
     */
    public static abstract class SelectionState {

        public SelectionState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private SelectionState() {
        }

        public static final class Active extends SelectionState {
            private final int index;

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Active)) {
                    return false;
                }
                return this.index == ((Active) obj).index;
            }

            public int hashCode() {
                return Integer.hashCode(this.index);
            }

            public String toString() {
                return "Active(index=" + this.index + ")";
            }

            public final int getIndex() {
                return this.index;
            }

            /**
             * Any int is accepted as the index, including negative values; two Active states are
             * equal when their indices match.
             */
            public Active(int index) {
                super(null);
                this.index = index;
            }
        }

        public static final class None extends SelectionState {
            /**
             * Singleton created at class initialisation; equality is by type, with a constant
             * hash.
             */
            public static final None INSTANCE = new None();

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof None;
            }

            public int hashCode() {
                return -2026774230;
            }

            public String toString() {
                return "None";
            }

            private None() {
                super(null);
            }
        }
    }
}
