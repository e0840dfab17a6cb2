package util;

import java.util.Locale;

/**
 * Formats a duration for the ticket counters in the MMSS count format (ticket.TicketAvailableUiModel.CountFormat):
 * whole minutes and seconds, two digits each, e.g. 75500 ms gives "01:15".
 */
public final class TimeFormatter {
    public static final Companion Companion = new Companion();

    private TimeFormatter() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Negative durations show as "00:00"; the fraction of a second is cut off. */
        public final String format(long millis) {
            long totalSeconds = Math.max(millis, 0L) / 1000L;
            return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
        }
    }
}
