package app.journey3;

/**
 * Footnote state of a notice in the connection list: Marked carries the footnote (or icon) the
 * list rows refer to, Unmarked means the notice is not shown.
 */
public abstract class FootnoteMarker {
    private FootnoteMarker() {}

    /** The notice is shown; index is what the rows display for it. */
    public static final class Marked extends FootnoteMarker {
        private final int index;

        public Marked(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Marked && ((Marked) other).index == this.index);
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            return "Marked(index=" + this.index + ")";
        }
    }

    /** No notice of this kind in the list. */
    public static final class Unmarked extends FootnoteMarker {
        public static final Unmarked INSTANCE = new Unmarked();

        private Unmarked() {}

        @Override
        public String toString() {
            return "Unmarked";
        }
    }
}
