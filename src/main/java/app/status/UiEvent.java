/*
 * Closed set of one-off screen events, each a stateless singleton: open terms-of-use info, resume
 * the app, and confirm the password. Being stateless, each compares equal by type alone and
 * reports its simple name from toString.
 */
package app.status;

public abstract class UiEvent {

	/**
	 * Private, so the three nested events are the only subclasses.
	 */
	private UiEvent() {}

	public static final class OpenTermsOfUseInfo extends UiEvent {
		/**
		 * The only instance, since the constructor is private; the same holds for the other two
		 * events.
		 */
		public static final OpenTermsOfUseInfo INSTANCE = new OpenTermsOfUseInfo();

		private OpenTermsOfUseInfo() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof OpenTermsOfUseInfo)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// A fixed constant keeps hashCode consistent with type-only equals.
			return -1880971587;
		}

		@Override
		public String toString() {
			return "OpenTermsOfUseInfo";
		}
	}

	public static final class ResumeApp extends UiEvent {
		public static final ResumeApp INSTANCE = new ResumeApp();

		private ResumeApp() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ResumeApp)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return 1822968984;
		}

		@Override
		public String toString() {
			return "ResumeApp";
		}
	}

	public static final class ConfirmPassword extends UiEvent {
		public static final ConfirmPassword INSTANCE = new ConfirmPassword();

		private ConfirmPassword() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ConfirmPassword)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return -925177761;
		}

		@Override
		public String toString() {
			return "ConfirmPassword";
		}
	}
}
