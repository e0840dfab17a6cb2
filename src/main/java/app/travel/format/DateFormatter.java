package app.travel.format;

import android.content.Context;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date and time texts of the travel screens: times as HH:mm, dates as dd.MM.yyyy; patterns that
 * depend on the language come from the string resources. Today and tomorrow are measured in the
 * zone of the given clock.
 */
public abstract class DateFormatter {

	private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

	private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");

	private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm");

	/** Time of day, for example 09:05. */
	public static String format(ZonedDateTime dateTime) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		return dateTime.format(timeFormatter);
	}

	/** Date, for example 05.03.2024. */
	public static String format(LocalDate date) {
		Intrinsics.checkNotNullParameter(date, "date");
		return date.format(dateFormatter);
	}

	public static String format(LocalDate date, Context context) {
		return formatDate(date, context);
	}

	public static String formatTime(ZonedDateTime dateTime) {
		return format(dateTime);
	}

	public static String formatUhrzeit(LocalDateTime dateTime) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		return dateTime.format(timeFormatter);
	}

	public static String formatDatum(LocalDate date) {
		return format(date);
	}

	public static String formatDate(LocalDate date) {
		return format(date);
	}

	/** Date with the weekday, pattern dateTimeFormatDateOnly (EE, dd.MM.yyyy). */
	public static String formatDate(LocalDate date, Context context) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(context, "context");
		return date.format(DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatDateOnly)));
	}

	/** Date and time, for example 05.03.2024, 09:05. */
	public static String formatDateTime(ZonedDateTime dateTime) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		return dateTime.format(dateTimeFormatter);
	}

	/** Date and time, pattern dateTimeFormat (dd.MM.yyyy, HH:mm). */
	public static String formatDateTime(LocalDateTime dateTime, Context context) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		Intrinsics.checkNotNullParameter(context, "context");
		return dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormat)));
	}

	/** Like formatDateTime(dateTime, context), but a time of today reads "Today, HH:mm". */
	public static String formatDateTime(LocalDateTime dateTime, Clock clock, Context context) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		Intrinsics.checkNotNullParameter(clock, "clock");
		Intrinsics.checkNotNullParameter(context, "context");
		if (isToday(dateTime.toLocalDate(), clock)) {
			return dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatToday)));
		}
		return formatDateTime(dateTime, context);
	}

	/** "Today, HH:mm", "Yesterday, HH:mm", else date and time. */
	public static String formatLastUpdate(LocalDateTime dateTime, Clock clock, Context context) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		Intrinsics.checkNotNullParameter(clock, "clock");
		Intrinsics.checkNotNullParameter(context, "context");
		LocalDate today = LocalDate.now(clock);
		LocalDate date = dateTime.toLocalDate();
		if (date.isEqual(today)) {
			return context.getString(R.string.dateTimeTodayOClock, formatUhrzeit(dateTime));
		}
		if (date.isEqual(today.minusDays(1))) {
			return context.getString(R.string.dateTimeYesterdayOClock, formatUhrzeit(dateTime));
		}
		return context.getString(R.string.dateTimeOClock, dateTime.format(dateTimeFormatter));
	}

	/** Day label: "Today", "Tomorrow", else the date in the given pattern. */
	public static String formatLocal(LocalDateTime dateTime, Clock clock, Context context, DateTimeFormatter formatter) {
		Intrinsics.checkNotNullParameter(dateTime, "dateTime");
		Intrinsics.checkNotNullParameter(clock, "clock");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(formatter, "formatter");
		LocalDate date = dateTime.toLocalDate();
		if (isToday(date, clock)) {
			return context.getString(R.string.today);
		}
		if (isTomorrow(date, clock)) {
			return context.getString(R.string.tomorrow);
		}
		return dateTime.format(formatter);
	}

	public static String formatSectionHeader(LocalDateTime dateTime, Clock clock, Context context, DateTimeFormatter formatter) {
		return formatLocal(dateTime, clock, context, formatter);
	}

	/** Calendar days from the start date to the end date; 23:30 to 00:10 is one day. */
	public static int daysBetween(LocalDateTime start, LocalDateTime end) {
		Intrinsics.checkNotNullParameter(start, "start");
		Intrinsics.checkNotNullParameter(end, "end");
		return (int) ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate());
	}

	public static boolean isToday(LocalDate date, Clock clock) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(clock, "clock");
		return date.isEqual(LocalDate.now(clock));
	}

	public static boolean isTomorrow(LocalDate date, Clock clock) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(clock, "clock");
		return date.isEqual(LocalDate.now(clock).plusDays(1));
	}
}
