/*
 * Holds the data for a location list view: a non-null list of locations and an optional ShowError.
 * The mask constructor and copy$default handle default arguments. For each set bit they use a
 * default instead of the passed value: bit 1 for locations and bit 2 for error.
 */
package app.location3;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.ShowError;

public final class ViewState {

	private final List locations;
	private final ShowError error;

	public ViewState(List locations, ShowError error) {
		Intrinsics.checkNotNullParameter(locations, "locations");
		this.locations = locations;
		this.error = error;
	}

	/**
	 * Only bit 2 is honoured here. Mask 2 drops the passed error and stores null, while locations
	 * is always taken as passed and must be non-null.
	 */
	public ViewState(List locations, ShowError error, int mask, DefaultConstructorMarker marker) {
		this(locations, (mask & 2) != 0 ? null : error);
	}

	public final ShowError getError() {
		return this.error;
	}

	public final List getLocations() {
		return this.locations;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ViewState)) return false;
		ViewState that = (ViewState) o;
		if (!Intrinsics.areEqual(this.locations, that.locations)) return false;
		if (!Intrinsics.areEqual(this.error, that.error)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.locations.hashCode();
		// A null error adds 0, so a state with list L and no error hashes to 31 * L.hashCode().
		result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
		return result;
	}

	public final ViewState copy(List locations, ShowError error) {
		Intrinsics.checkNotNullParameter(locations, "locations");
		return new ViewState(locations, error);
	}

	public static ViewState copy$default(ViewState state, List locations, ShowError error, int mask, Object marker) {
		// Example: mask 3 keeps both fields and gives a new ViewState equal to state. Mask 1 keeps
		// the old list and takes the new error.
		if ((mask & 1) != 0) locations = state.locations;
		if ((mask & 2) != 0) error = state.error;
		return state.copy(locations, error);
	}

	@Override
	public String toString() {
		return "ViewState(locations=" + this.locations + ", error=" + this.error + ')';
	}
}
