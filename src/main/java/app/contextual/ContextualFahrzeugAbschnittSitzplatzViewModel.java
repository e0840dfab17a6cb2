/*
 * Immutable pair of two required strings, wagen and sitzPlaetze, with getters, a debug string, and
 * equality and hashing over both.
 */
package app.contextual;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualFahrzeugAbschnittSitzplatzViewModel {
    private final String sitzPlaetze;
    private final String wagen;

    public ContextualFahrzeugAbschnittSitzplatzViewModel(String wagen, String sitzPlaetze) {
        // Both strings are required; a null in either throws before any field is set.
        Intrinsics.checkNotNullParameter(wagen, "wagen");
        Intrinsics.checkNotNullParameter(sitzPlaetze, "sitzPlaetze");
        this.wagen = wagen;
        this.sitzPlaetze = sitzPlaetze;
    }

    public final String getSitzPlaetze() {
        return this.sitzPlaetze;
    }

    public final String getWagen() {
        return this.wagen;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ContextualFahrzeugAbschnittSitzplatzViewModel(wagen=" + this.wagen + ", sitzPlaetze=" + this.sitzPlaetze + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Two-field hash with multiplier 31. For wagen "A" (hash 65) and sitzPlaetze "B" (66) it
        // gives 65*31 + 66 = 2081. Swapping the strings gives 66*31 + 65 = 2111, so order matters.
        return (this.wagen.hashCode() * 31) + this.sitzPlaetze.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualFahrzeugAbschnittSitzplatzViewModel)) {
            return false;
        }
        ContextualFahrzeugAbschnittSitzplatzViewModel contextualFahrzeugAbschnittSitzplatzViewModel = (ContextualFahrzeugAbschnittSitzplatzViewModel) obj;
        // Both fields are non-null, so areEqual here reduces to String.equals, which is
        // case-sensitive.
        return Intrinsics.areEqual(this.wagen, contextualFahrzeugAbschnittSitzplatzViewModel.wagen) && Intrinsics.areEqual(this.sitzPlaetze, contextualFahrzeugAbschnittSitzplatzViewModel.sitzPlaetze);
    }
}
