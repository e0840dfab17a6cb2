package app.timer;

public interface Controllable {

	default void start() {
		Callbacks.notifyStart(this);
	}

	default void stop() {
		Callbacks.notifyStop(this);
	}

	// Default implementations of start and stop; both do nothing.
	abstract class Callbacks {

		public static void notifyStart(final Controllable controllable) {
		}

		public static void notifyStop(final Controllable controllable) {
		}
	}

	/**
	 * Every implementer shares one interval instance, currently one second.
	 */
	Interval DEFAULT_INTERVAL = Interval.INSTANCE;

	/** The least time in milliseconds that a progress dialog of a payment method stays up: the shared interval. */
	long minimumDuration = DEFAULT_INTERVAL.getIntervalMillis();

	final class Interval {

		static final Interval INSTANCE = new Interval();

		/**
		 * Static, so the value is shared by the whole process, not per instance.
		 */
		private static long intervalMillis = 1000L;

		private Interval() {
		}

		public final long getIntervalMillis() {
			return intervalMillis;
		}
	}
}
