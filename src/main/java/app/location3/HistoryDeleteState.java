/*
 * Models a closed set of history-delete states, holding the single stateless ConfirmDeleteHistory
 * object. The outer constructor is private, so only nested classes can extend it, and they reach
 * it through the synthetic marker constructor.
 */
package app.location3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HistoryDeleteState {

	public static final class ConfirmDeleteHistory extends HistoryDeleteState {
		public static final ConfirmDeleteHistory INSTANCE = new ConfirmDeleteHistory();
		private ConfirmDeleteHistory() {
			super(null);
		}
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ConfirmDeleteHistory)) return false;
			ConfirmDeleteHistory that = (ConfirmDeleteHistory) o;
			return true;
		}

		@Override
		public int hashCode() {
			// The hash is constant because equals holds for every ConfirmDeleteHistory.
			return -725109819;
		}

		@Override
		public String toString() {
			return "ConfirmDeleteHistory";
		}
	}

	private HistoryDeleteState() {
	}

	public /* synthetic */ HistoryDeleteState( DefaultConstructorMarker $constructor_marker) {
		this();
	}
}
