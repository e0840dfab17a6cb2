/*
 * Models the states of a search: the stateless singletons ErrorState and LoadingState, and
 * ShowListState, which carries a result list. The base constructor is private, so only the nested
 * classes can extend it, through the marker constructor that passes null. The singletons are equal
 * by type alone. ShowListState is equal by list contents.
 */
package app.location3;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchState {

	public static final class ErrorState extends SearchState {
		public static final ErrorState INSTANCE = new ErrorState();
		private ErrorState() {
			super(null);
		}
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ErrorState)) return false;
			ErrorState that = (ErrorState) o;
			return true;
		}

		@Override
		public int hashCode() {
			// The constant hash fits equals, which holds for every ErrorState.
			return 349439613;
		}

		@Override
		public String toString() {
			// The text drops the State suffix, so logs show Error rather than the class name.
			return "Error";
		}
	}

	public static final class LoadingState extends SearchState {

		public static final LoadingState INSTANCE = new LoadingState();

		private LoadingState() {
			super(null);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof LoadingState)) return false;
			LoadingState that = (LoadingState) o;
			return true;
		}

		@Override
		public int hashCode() {
			return -1675309967;
		}

		@Override
		public String toString() {
			return "Loading";
		}
	}

	public static final class ShowListState extends SearchState {

		private final List locations;

		public ShowListState(List locations) {
			super(null);
			Intrinsics.checkNotNullParameter(locations, "locations");
			// The list reference is kept as given, so any later change the caller makes to it
			// shows through getLocations, equals and hashCode.
			this.locations = locations;
		}

		public final List getLocations() {
			return this.locations;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ShowListState)) return false;
			ShowListState that = (ShowListState) o;
			if (!Intrinsics.areEqual(this.locations, that.locations)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// The hash comes from the list alone, matching equals, which compares only locations.
			return this.locations.hashCode();
		}

		@Override
		public String toString() {
			return "ShowList(locations=" + this.locations + ')';
		}
	}

	private SearchState() {
	}

	public /* synthetic */ SearchState( DefaultConstructorMarker $constructor_marker) {
		this();
	}
}
