/*
 * Models what a screen shows as a fixed set of value types: one shared Loading object, a Success
 * carrying a content model and a description string, and three error singletons under
 * VelderenError. Private constructors keep the set closed, so instanceof checks over these classes
 * can cover every case. Singletons compare equal by type, Success by its two fields.
 */
package app.navigation3;

import app.pellania.CarriageOrderContentModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closed screen state: Loading, Success with content, or one of the VelderenError kinds.
 */
public abstract class VelderenState {

	/**
	 * Private, so only the nested classes here can extend this type.
	 */
	private VelderenState() {
	}

	public static final class Loading extends VelderenState {
		/**
		 * The private constructor makes INSTANCE the only Loading, so its type-only equals and
		 * fixed hash agree.
		 */
		public static final Loading INSTANCE = new Loading();

		private Loading() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Loading)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return -1169716742;
		}

		@Override
		public String toString() {
			return "Loading";
		}
	}

	public static final class Success extends VelderenState {
		private final String onVelderenOpenContentDescription;
		private final CarriageOrderContentModel velderenContentModel;

		public Success(CarriageOrderContentModel velderenContentModel, String onVelderenOpenContentDescription) {
			super();
			// Both fields are required; a null for either throws NullPointerException before
			// anything is stored.
			Intrinsics.checkNotNullParameter(velderenContentModel, "velderenContentModel");
			Intrinsics.checkNotNullParameter(onVelderenOpenContentDescription, "onVelderenOpenContentDescription");
			this.velderenContentModel = velderenContentModel;
			this.onVelderenOpenContentDescription = onVelderenOpenContentDescription;
		}

		public final String getOnVelderenOpenContentDescription() {
			return this.onVelderenOpenContentDescription;
		}

		public final CarriageOrderContentModel getVelderenContentModel() {
			return this.velderenContentModel;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Success)) {
				return false;
			}
			Success success = (Success) obj;
			// Intrinsics.areEqual tolerates null and defers to equals, so two Success values with
			// equal models and equal descriptions are equal.
			return Intrinsics.areEqual(this.velderenContentModel, success.velderenContentModel) && Intrinsics.areEqual(this.onVelderenOpenContentDescription, success.onVelderenOpenContentDescription);
		}

		@Override
		public int hashCode() {
			// Standard 31-based combination: a model hash of 2 and a description hash of 5 give
			// 2*31+5 = 67.
			return (this.velderenContentModel.hashCode() * 31) + this.onVelderenOpenContentDescription.hashCode();
		}

		@Override
		public String toString() {
			return "Success(velderenContentModel=" + this.velderenContentModel + ", onVelderenOpenContentDescription=" + this.onVelderenOpenContentDescription + ")";
		}
	}

	public static abstract class VelderenError extends VelderenState {

		/**
		 * Private, so ConnectionError, NotFoundError and GenericError are the only error kinds.
		 */
		private VelderenError() {
			super();
		}

		public static final class ConnectionError extends VelderenError {
			public static final ConnectionError INSTANCE = new ConnectionError();

			private ConnectionError() {
				super();
			}

			@Override
			public boolean equals(Object o) {
				if (this == o) {
					return true;
				}
				if (!(o instanceof ConnectionError)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// A fixed constant keeps hashCode consistent with equals, which treats every
				// ConnectionError as equal.
				return -1871586814;
			}

			@Override
			public String toString() {
				return "ConnectionError";
			}
		}

		public static final class NotFoundError extends VelderenError {
			public static final NotFoundError INSTANCE = new NotFoundError();

			private NotFoundError() {
				super();
			}

			@Override
			public boolean equals(Object o) {
				if (this == o) {
					return true;
				}
				if (!(o instanceof NotFoundError)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return 2049872145;
			}

			@Override
			public String toString() {
				return "NotFoundError";
			}
		}

		/**
		 * Distinct from LoadError.GenericError in app.status; the two never compare equal.
		 */
		public static final class GenericError extends VelderenError {
			public static final GenericError INSTANCE = new GenericError();

			private GenericError() {
				super();
			}

			@Override
			public boolean equals(Object o) {
				if (this == o) {
					return true;
				}
				if (!(o instanceof GenericError)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return 297186617;
			}

			@Override
			public String toString() {
				return "GenericError";
			}
		}
	}
}
