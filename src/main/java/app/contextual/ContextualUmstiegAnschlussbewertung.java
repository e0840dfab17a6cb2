/*
 * Holds a non-null text and an int icon id as an immutable pair, compared and hashed by both.
 */
package app.contextual;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualUmstiegAnschlussbewertung {
    private final String text;

    private final int iconId;

    /**
     * text must be non-null. iconId is stored without checks.
     */
    public ContextualUmstiegAnschlussbewertung(String text, int iconId) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.iconId = iconId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualUmstiegAnschlussbewertung)) {
            return false;
        }
        ContextualUmstiegAnschlussbewertung contextualUmstiegAnschlussbewertung = (ContextualUmstiegAnschlussbewertung) other;
        if (!Intrinsics.areEqual(this.text, contextualUmstiegAnschlussbewertung.text) || this.iconId != contextualUmstiegAnschlussbewertung.iconId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The text hash times 31 plus the icon id itself, since Integer.hashCode returns its
        // argument. Two instances with equal text and icon ids 3 and 4 therefore hash exactly one
        // apart.
        return (this.text.hashCode() * 31) + Integer.hashCode(this.iconId);
    }

    @Override
    public String toString() {
        return "ContextualUmstiegAnschlussbewertung(text=" + this.text + ", iconId=" + this.iconId + ")";
    }
}
