/*
 * Pairs a button model with an optional list, a seat count and a reservation type, and exposes
 * them through the ContextualElvenorContent interface methods. The layout id is the same for every
 * instance and is left out of equals, hashCode and toString, so it never affects comparisons or
 * the debug string. Equality recurses through the button model into its popup model.
 */
package app.contextual;

import java.util.List;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualEinstiegsinformationenViewModel implements ContextualElvenorContent {
    private final int anzahlPlaetze;
    private final ContextualEinstiegsinformationenButtonViewModel buttonViewModel;
    /**
     * Initialised from the R resource class at the field declaration, so every instance holds the
     * same id and no constructor argument can change it.
     */
    private final int layoutId = R.layout.popup_contextual_einstiegsinformationen;
    /**
     * Raw list stored by reference as passed; later mutation by the caller changes this object's
     * equality and hash.
     */
    private final List elvenorInfo;
    private final ReservierungsType reservierungsType;

    public ContextualEinstiegsinformationenViewModel(List elvenorInfo, int anzahlPlaetze, ReservierungsType reservierungsType, ContextualEinstiegsinformationenButtonViewModel buttonViewModel) {
        // Only reservierungsType and buttonViewModel are required. elvenorInfo may be null.
        Intrinsics.checkNotNullParameter(reservierungsType, "reservierungsType");
        Intrinsics.checkNotNullParameter(buttonViewModel, "buttonViewModel");
        // Assignments follow the null checks, so a null reservierungsType or buttonViewModel
        // throws before any field is set.
        this.elvenorInfo = elvenorInfo;
        this.anzahlPlaetze = anzahlPlaetze;
        this.reservierungsType = reservierungsType;
        this.buttonViewModel = buttonViewModel;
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
    public List getElvenorInfo() {
        return this.elvenorInfo;
    }

    @Override // app.contextual.ContextualElvenorContent
    public ReservierungsType getReservierungsType() {
        return this.reservierungsType;
    }

    public final ContextualEinstiegsinformationenButtonViewModel getButtonViewModel() {
        return this.buttonViewModel;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualEinstiegsinformationenViewModel)) {
            return false;
        }
        ContextualEinstiegsinformationenViewModel contextualEinstiegsinformationenViewModel = (ContextualEinstiegsinformationenViewModel) obj;
        // reservierungsType is compared with ==, so two instances are equal only when they hold
        // the very same type object. buttonViewModel equality recurses into its own equals and
        // from there into the popup model's.
        return Intrinsics.areEqual(this.elvenorInfo, contextualEinstiegsinformationenViewModel.elvenorInfo) && this.anzahlPlaetze == contextualEinstiegsinformationenViewModel.anzahlPlaetze && this.reservierungsType == contextualEinstiegsinformationenViewModel.reservierungsType && Intrinsics.areEqual(this.buttonViewModel, contextualEinstiegsinformationenViewModel.buttonViewModel);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null elvenorInfo contributes 0. Both a null list and an empty list are allowed,
        // but they give different hashes and are not equal.
        List list = this.elvenorInfo;
        return ((((((list == null ? 0 : list.hashCode()) * 31) + Integer.hashCode(this.anzahlPlaetze)) * 31) + this.reservierungsType.hashCode()) * 31) + this.buttonViewModel.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        List list = this.elvenorInfo;
        int i = this.anzahlPlaetze;
        ReservierungsType reservierungsType = this.reservierungsType;
        ContextualEinstiegsinformationenButtonViewModel contextualEinstiegsinformationenButtonViewModel = this.buttonViewModel;
        // Same capital-I spelling in the prefix as the other Einstiegsinformationen models. The
        // nested buttonViewModel prints in full, including its popup.
        return "ContextualEinstiegsInformationenViewModel(elvenorInfo=" + list + ", anzahlPlaetze=" + i + ", reservierungsType=" + reservierungsType + ", buttonViewModel=" + contextualEinstiegsinformationenButtonViewModel + ")";
    }
}
