/*
 * Static helpers that turn a Boolean and a zoned date into short display strings.
 */
package app.travel.format;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/** Value conversions to text; yes/no as German strings. */
public abstract class ValueFormatKt {

	public static String yesNo(Boolean value) {
		// Null and false both yield "nein"; only TRUE gives "ja".
		return Boolean.TRUE.equals(value) ? "ja" : "nein";
	}

	private static final DateTimeFormatter dateFormatter =
			DateTimeFormatter.ofPattern("yyyy-MM-dd");

	public static String formatDate(ZonedDateTime date) {
		return date.format(dateFormatter);
	}
}
