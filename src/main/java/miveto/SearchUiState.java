/*
 * Immutable state for the alternative-details screen: an optional UI model, an optional
 * ConnectionDetailsParameter and a progress-dialog flag. Unlike MiveToUiState, no field is
 * null-checked, and both object fields may be null. New states come from copy or copy$default. The
 * masked constructor fills omitted fields with null or false.
 */
package miveto;

import app.beldalin.ui.AlternativeDetailsUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {

    private final AlternativeDetailsUiModel uiModel;
    private final ConnectionDetailsParameter verbindungsdetailsParameter;
    private final boolean showProgressDialog;

    public SearchUiState(
            AlternativeDetailsUiModel uiModel,
            ConnectionDetailsParameter verbindungsdetailsParameter,
            boolean showProgressDialog) {
        this.uiModel = uiModel;
        this.verbindungsdetailsParameter = verbindungsdetailsParameter;
        this.showProgressDialog = showProgressDialog;
    }

    /**
     * Set bits in marker replace arguments with defaults: bit 1 uiModel, bit 2 parameter, bit 4
     * flag; an omitted object becomes null and an omitted flag becomes false, whatever was passed.
     * For example, marker 3 yields (null, null, showProgressDialog). The last parameter only
     * distinguishes this overload.
     */
    public SearchUiState(AlternativeDetailsUiModel alternativeDetailsUiModel,
                         ConnectionDetailsParameter verbindungsdetailsParameter,
                         boolean showProgressDialog, int marker, DefaultConstructorMarker $constructor_marker) {
        this(
                (marker & 1) == 0 ? alternativeDetailsUiModel : null,
                (marker & 2) == 0 ? verbindungsdetailsParameter : null,
                (marker & 4) == 0 ? showProgressDialog : false
        );
    }

    /**
     * Here a set bit keeps the receiver's value, unlike the constructor where it means default;
     * e.g. i = 4 keeps the current flag and takes both objects from the arguments.
     */
    public static SearchUiState copy$default(SearchUiState searchUiState, AlternativeDetailsUiModel alternativeDetailsUiModel, ConnectionDetailsParameter connectionDetailsParameter, boolean showProgressDialog, int i, Object obj) {
        if ((i & 1) != 0) {
            alternativeDetailsUiModel = searchUiState.uiModel;
        }
        if ((i & 2) != 0) {
            connectionDetailsParameter = searchUiState.verbindungsdetailsParameter;
        }
        if ((i & 4) != 0) {
            showProgressDialog = searchUiState.showProgressDialog;
        }
        return searchUiState.copy(alternativeDetailsUiModel, connectionDetailsParameter, showProgressDialog);
    }

    public final SearchUiState copy(AlternativeDetailsUiModel uiModel, ConnectionDetailsParameter verbindungsdetailsParameter, boolean showProgressDialog) {
        return new SearchUiState(uiModel, verbindungsdetailsParameter, showProgressDialog);
    }

    public final boolean isShowProgressDialog() {
        return this.showProgressDialog;
    }

    public final AlternativeDetailsUiModel getUiModel() {
        return this.uiModel;
    }

    public final ConnectionDetailsParameter getVerbindungsdetailsParameter() {
        return this.verbindungsdetailsParameter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUiState)) {
            return false;
        }
        SearchUiState other = (SearchUiState) o;
        // Null-tolerant comparison, since both object fields may be null.
        if (!Intrinsics.areEqual(this.uiModel, other.uiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsdetailsParameter, other.verbindungsdetailsParameter)) {
            return false;
        }
        // The flag is compared last, after both objects match.
        return this.showProgressDialog == other.showProgressDialog;
    }

    @Override
    public int hashCode() {
        AlternativeDetailsUiModel alternativeDetailsUiModel = this.uiModel;
        // Null fields hash to 0, matching the null-tolerant equals.
        int iHashCode = (alternativeDetailsUiModel == null ? 0 : alternativeDetailsUiModel.hashCode()) * 31;
        ConnectionDetailsParameter connectionDetailsParameter = this.verbindungsdetailsParameter;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so states that differ only in
        // the flag hash differently.
        return ((iHashCode + (connectionDetailsParameter != null ? connectionDetailsParameter.hashCode() : 0)) * 31) + Boolean.hashCode(this.showProgressDialog);
    }

    public String toString() {
        return "UiState(uiModel=" + this.uiModel + ", verbindungsdetailsParameter=" + this.verbindungsdetailsParameter + ", showProgressDialog=" + this.showProgressDialog + ")";
    }
}
