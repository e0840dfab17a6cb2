/*
 * An immutable value that pairs an element index with a flag saying whether scrolling is needed,
 * compared by both fields.
 */
package app.tortatra.profile;

public final class Focus {

    /**
     * Stored as given with no range check, so any int, including a negative one, is accepted.
     */
    private final int highlightedElementIndex;
    private final boolean scrollingRequired;

    public Focus(int highlightedElementIndex, boolean scrollingRequired) {
        this.highlightedElementIndex = highlightedElementIndex;
        this.scrollingRequired = scrollingRequired;
    }

    public int getHighlightedElementIndex() {
        return highlightedElementIndex;
    }

    public boolean getScrollingRequired() {
        return scrollingRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Focus)) {
            return false;
        }
        Focus other = (Focus) o;
        return highlightedElementIndex == other.highlightedElementIndex
                && scrollingRequired == other.scrollingRequired;
    }

    @Override
    public int hashCode() {
        // Example: Focus(2, true) hashes to 31 * 2 + 1231 = 1293, since Boolean.hashCode(true) is
        // 1231 and false gives 1237.
        return 31 * Integer.hashCode(highlightedElementIndex) + Boolean.hashCode(scrollingRequired);
    }

    @Override
    public String toString() {
        return "Focus(highlightedElementIndex=" + highlightedElementIndex
                + ", scrollingRequired=" + scrollingRequired + ")";
    }
}
