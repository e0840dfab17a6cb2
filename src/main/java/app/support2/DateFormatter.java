/*
 * Turns a LocalDate into display text, using a pattern read from a string resource for the current
 * configuration.
 */
package app.support2;

import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatter {

    public static final String formatDate(LocalDate localDate, Context context) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String pattern = context.getString(AppStrings.datePattern);
        // ofPattern throws IllegalArgumentException if the resource holds an invalid pattern.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern(pattern);
        return localDate.format(dateTimeFormatterOfPattern);
    }
}
