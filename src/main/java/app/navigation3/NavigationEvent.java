/*
 * Closed navigation event type whose only case is the singleton NavigateToMainActivity; equality
 * is by type and hashCode is a fixed constant.
 */
package app.navigation3;

public abstract class NavigationEvent {

	/**
	 * Private, so only nested cases can extend it.
	 */
	private NavigationEvent() {
	}

	public static final class NavigateToMainActivity extends NavigationEvent {
		public static final NavigateToMainActivity INSTANCE = new NavigateToMainActivity();

		private NavigateToMainActivity() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof NavigateToMainActivity)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return 34793552;
		}

		@Override
		public String toString() {
			return "NavigateToMainActivity";
		}
	}
}
