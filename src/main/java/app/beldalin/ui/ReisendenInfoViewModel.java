package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a traveller type with header and description text.
 */
public final class ReisendenInfoViewModel {
    /**
     * Key and texts are fixed, while expanded is the only mutable state.
     */
    private final String reisendenTypKey;
    private final String reisendenTypHeaderText;
    private final String reisendenTypDescriptionText;
    /**
     * expanded takes part in equals and hashCode. Toggling it through setExpanded changes the
     * hash, so an instance kept in a hash-based set or map key must not be toggled while stored.
     */
    private boolean expanded;

    /**
     * Constructs a ReisendenInfoViewModel.
     *
     * @param reisendenTypKey The traveller type key.
     * @param reisendenTypHeaderText Display text for the traveller type header.
     * @param reisendenTypDescriptionText Detailed description of the traveller type.
     * @param isExpanded Whether the info is expanded in the UI.
     */
    public ReisendenInfoViewModel(String reisendenTypKey,
                                  String reisendenTypHeaderText,
                                  String reisendenTypDescriptionText,
                                  boolean isExpanded) {
        Intrinsics.checkNotNullParameter(reisendenTypKey, "reisendenTypKey");
        Intrinsics.checkNotNullParameter(reisendenTypHeaderText, "reisendenTypHeaderText");
        Intrinsics.checkNotNullParameter(reisendenTypDescriptionText, "reisendenTypDescriptionText");
        this.reisendenTypKey = reisendenTypKey;
        this.reisendenTypHeaderText = reisendenTypHeaderText;
        this.reisendenTypDescriptionText = reisendenTypDescriptionText;
        this.expanded = isExpanded;
    }

    /** Returns the description text for the traveller type. */
    public final String getReisendenTypDescriptionText() {
        return this.reisendenTypDescriptionText;
    }

    /** Returns the header text for the traveller type. */
    public final String getReisendenTypHeaderText() {
        return this.reisendenTypHeaderText;
    }

    /** Returns true if the info is expanded. */
    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Sets whether the info is expanded.
     *
     * @param expanded The expanded state.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReisendenInfoViewModel)) return false;
        ReisendenInfoViewModel reisendenInfoViewModel = (ReisendenInfoViewModel) object;
        if (!Intrinsics.areEqual(this.reisendenTypKey, reisendenInfoViewModel.reisendenTypKey)) return false;
        if (!Intrinsics.areEqual(this.reisendenTypHeaderText, reisendenInfoViewModel.reisendenTypHeaderText)) return false;
        if (!Intrinsics.areEqual(this.reisendenTypDescriptionText, reisendenInfoViewModel.reisendenTypDescriptionText)) return false;
        // Two entries with the same key and texts are unequal when only their expanded state
        // differs.
        return this.expanded == reisendenInfoViewModel.expanded;
    }

    /** Returns a hash code based on all properties. */
    @Override
    public int hashCode() {
        return (((((this.reisendenTypKey.hashCode() * 31) + this.reisendenTypHeaderText.hashCode()) * 31) + this.reisendenTypDescriptionText.hashCode()) * 31) + Boolean.hashCode(this.expanded);
    }

    @Override
    public String toString() {
        // The label prints isExpanded, taken from the constructor parameter name rather than the
        // field name.
        return "ReisendenInfoViewModel(reisendenTypKey=" + this.reisendenTypKey + ", reisendenTypHeaderText=" + this.reisendenTypHeaderText + ", reisendenTypDescriptionText=" + this.reisendenTypDescriptionText + ", isExpanded=" + this.expanded + ')';
    }
}
