/*
 * Implements ContextualElvenorContent as an immutable value that also carries an optional button
 * model. The layout id is fixed inside the constructor rather than passed in. Equality, hashing
 * and printing cover the four passed-in values.
 */
package app.contextual;

import de.hafas.android.db.huawei.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualElvenorViewModel implements ContextualElvenorContent {
    private final List elvenorInfo;

    private final ContextualElvenorButtonViewModel buttonViewModel;

    private final ReservierungsType reservierungsType;
    private final int anzahlPlaetze;
    private final int layoutId;

    /**
     * Only reservierungsType is checked; elvenorInfo and buttonViewModel may be null.
     */
    public ContextualElvenorViewModel(List elvenorInfo, int anzahlPlaetze, ReservierungsType reservierungsType, ContextualElvenorButtonViewModel buttonViewModel) {
        Intrinsics.checkNotNullParameter(reservierungsType, "reservierungsType");
        this.elvenorInfo = elvenorInfo;
        this.anzahlPlaetze = anzahlPlaetze;
        this.reservierungsType = reservierungsType;
        this.buttonViewModel = buttonViewModel;
        // Every instance gets the same layout resource. Leaving layoutId out of equals, hashCode
        // and toString therefore keeps them in agreement.
        this.layoutId = R.layout.popup_contextual_reservation;
    }

    @Override // app.contextual.ContextualElvenorContent
    public List getElvenorInfo() {
        // May return null, since the constructor accepts a null list. It hands out the stored
        // reference, not a copy.
        return this.elvenorInfo;
    }

    public final ContextualElvenorButtonViewModel getButtonViewModel() {
        // May be null. Equals matches a null button model only with another null.
        return this.buttonViewModel;
    }

    @Override // app.contextual.ContextualElvenorContent
    public int getAnzahlPlaetze() {
        return this.anzahlPlaetze;
    }

    @Override // app.contextual.ContextualElvenorContent
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.contextual.ContextualElvenorContent
    public ReservierungsType getReservierungsType() {
        return this.reservierungsType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualElvenorViewModel)) {
            return false;
        }
        ContextualElvenorViewModel contextualElvenorViewModel = (ContextualElvenorViewModel) other;
        // reservierungsType is compared by identity, which suffices for enum constants. The
        // nullable list and button model go through areEqual, which handles null on either side.
        return Intrinsics.areEqual(this.elvenorInfo, contextualElvenorViewModel.elvenorInfo) && this.anzahlPlaetze == contextualElvenorViewModel.anzahlPlaetze && this.reservierungsType == contextualElvenorViewModel.reservierungsType && Intrinsics.areEqual(this.buttonViewModel, contextualElvenorViewModel.buttonViewModel);
    }

    @Override
    public int hashCode() {
        List list = this.elvenorInfo;
        // Null elvenorInfo hashes as 0, consistent with areEqual treating two nulls as equal.
        int iHashCode = ((((list == null ? 0 : list.hashCode()) * 31) + Integer.hashCode(this.anzahlPlaetze)) * 31 + this.reservierungsType.hashCode()) * 31;
        ContextualElvenorButtonViewModel buttonViewModel = this.buttonViewModel;
        // The button model's hash is added last with no further multiply, so it shifts the result
        // by exactly its own hash code.
        return iHashCode + (buttonViewModel != null ? buttonViewModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContextualElvenorViewModel(elvenorInfo=" + this.elvenorInfo + ", anzahlPlaetze=" + this.anzahlPlaetze + ", reservierungsType=" + this.reservierungsType + ", buttonViewModel=" + this.buttonViewModel + ")";
    }
}
