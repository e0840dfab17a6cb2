/*
 * Defines a closed set of three list item actions, Add, Remove and Hide, each a singleton. The
 * private base constructor limits subclasses to the nested ones, and each exposes its one instance
 * through a static field. Equality goes by type, with a fixed hash constant per class to match.
 */
package app.booking.state;

public abstract class ListItemAction {
    /**
     * Private, so no classes outside this one can extend it and the three actions are the only
     * kinds.
     */
    private ListItemAction() {
    }

    public static final class Add extends ListItemAction {
        /**
         * The only Add instance; the private constructor blocks further ones.
         */
        public static final Add instance = new Add();

        private Add() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type-based, so every Add equals this one; false for null or the other actions.
            return o instanceof Add;
        }

        @Override
        public int hashCode() {
            // A constant hash matches the type-only equals.
            return -965853726;
        }

        @Override
        public String toString() {
            return "Add";
        }
    }

    public static final class Remove extends ListItemAction {
        public static final Remove instance = new Remove();

        private Remove() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Remove;
        }

        @Override
        public int hashCode() {
            return -1274437725;
        }

        @Override
        public String toString() {
            return "Remove";
        }
    }

    public static final class Hide extends ListItemAction {
        public static final Hide instance = new Hide();

        private Hide() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Hide;
        }

        @Override
        public int hashCode() {
            return 123519009;
        }

        @Override
        public String toString() {
            return "Hide";
        }
    }
}
