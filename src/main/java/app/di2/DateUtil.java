/*
 * Formats and rounds ZonedDateTime values for display. formatRelative picks its wording by how far
 * the time lies before now, and uses isToday to tell today from yesterday. The date checks take a
 * Clock, so callers decide what now is. The rounding helpers change only hours and minutes,
 * leaving seconds and nanoseconds as they were.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.travel.format.DateFormatter;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class DateUtil {

	// "dd. MMMM yyyy", e.g. "14. November 2020"
	private static final DateTimeFormatter longDateFormatter = DateTimeFormatter.ofPattern("dd. MMMM yyyy");

	// "EEEE, dd. MMMM yyyy", e.g. "Samstag, 14. November 2020"
	private static final DateTimeFormatter longDateWithDayFormatter = DateTimeFormatter.ofPattern("EEEE, dd. MMMM yyyy");

	// "dd.MM.yyyy, HH:mm", e.g. "14.11.2020, 11:55"
	private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm");

	@NonNull
	public static final String formatWithDay(@NonNull ZonedDateTime zonedDateTime, @NonNull Context context) {
		// The pattern comes from a string resource and is parsed on every call; an invalid pattern
		// makes ofPattern throw IllegalArgumentException.
		return zonedDateTime.format(
			DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatFullWithDay)));
	}

	@NonNull
	public static final String formatRelative(@NonNull ZonedDateTime zonedDateTime, @NonNull Context context, @NonNull Clock clock) {
		final ZonedDateTime now = ZonedDateTime.now(clock);
		// Positive for a past time; a future time gives a negative count and falls into the "now"
		// branch. Examples: 125 s gives 2 minutes (truncated), 8.5 h ago across midnight gives the
		// yesterday text, and 24 h or more gives the full date and time.
		final long secondsAgo = zonedDateTime.until(now, ChronoUnit.SECONDS);
		final String relativeDate;
		if (secondsAgo < TimeUnit.MINUTES.toSeconds(1)) {
			relativeDate = context.getString(R.string.timeNow);
		} else if (secondsAgo < TimeUnit.HOURS.toSeconds(1)) {
			final int minutesAgo = (int) zonedDateTime.until(now, ChronoUnit.MINUTES);
			relativeDate = context.getResources().getQuantityString(R.plurals.timeMinutesAgo, minutesAgo, minutesAgo);
		} else if (secondsAgo < TimeUnit.DAYS.toSeconds(1)) {
			if (isToday(zonedDateTime, clock)) {
				relativeDate = context.getString(R.string.dateTimeTodayOClock, DateFormatter.formatTime(zonedDateTime));
			} else {
				relativeDate = context.getString(R.string.dateTimeYesterdayOClock, DateFormatter.formatTime(zonedDateTime));
			}
		} else {
			relativeDate = context.getString(R.string.dateTimeOClock, zonedDateTime.format(dateTimeFormatter));
		}
		return relativeDate;
	}

	public static final boolean isFutureDate(@NonNull ZonedDateTime zonedDateTime, @NonNull Clock clock) {
		// Compares calendar dates only, so a later time today is not a future date.
		return LocalDate.now(clock).isBefore(zonedDateTime.toLocalDate());
	}

	public static final boolean isToday(@NonNull ZonedDateTime zonedDateTime, @NonNull Clock clock) {
		return Objects.equals(zonedDateTime.toLocalDate(), LocalDate.now(clock));
	}

	@NonNull
	public static final ZonedDateTime roundUpLateNight(@NonNull ZonedDateTime zonedDateTime) {
		// 23:58 and 23:59 move to 00:00 of the next day; 23:59:30 becomes 00:00:30.
		if (zonedDateTime.getHour() == 23 && zonedDateTime.getMinute() >= 58) {
			zonedDateTime = zonedDateTime.plusHours(1).withMinute(0);
		}
		return zonedDateTime;
	}

	@NonNull
	public static final ZonedDateTime roundToFiveMinutes(@NonNull ZonedDateTime zonedDateTime) {
		// Minutes 58 and 59 would round to 60, which withMinute rejects, so they roll over to the
		// next full hour. Otherwise Math.round picks the nearest multiple of five: 12 gives 10, 13
		// gives 15, 57 gives 55.
		if (zonedDateTime.getMinute() >= 58) {
			zonedDateTime = zonedDateTime.plusHours(1).withMinute(0);
		} else {
			zonedDateTime = zonedDateTime.withMinute((int) (Math.round(zonedDateTime.getMinute() / 5.0) * 5));
		}
		return zonedDateTime;
	}

	/** Date and time in the zone's local time, pattern dateTimeFormat (dd.MM.yyyy, HH:mm). */
	@NonNull
	public static final String formatDateTime(@NonNull ZonedDateTime zonedDateTime, @NonNull Context context) {
		return DateFormatter.formatDateTime(zonedDateTime.toLocalDateTime(), context);
	}
}
