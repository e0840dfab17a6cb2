/*
 * Closed set of load failure kinds, each a singleton: NoInternetError and GenericError. Equality
 * is by type and every hash is a fixed constant.
 */
package app.status;

public abstract class LoadError {

	/**
	 * Private, so only the two nested kinds can extend it.
	 */
	private LoadError() {}

	public static final class NoInternetError extends LoadError {
		/**
		 * Sole instance, since the constructor is private; comparing with equals or by identity
		 * gives the same result.
		 */
		public static final NoInternetError INSTANCE = new NoInternetError();

		private NoInternetError() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof NoInternetError)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return -1947525834;
		}

		@Override
		public String toString() {
			return "NoInternetError";
		}
	}

	public static final class GenericError extends LoadError {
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
			return 249050689;
		}

		@Override
		public String toString() {
			return "GenericError";
		}
	}
}
