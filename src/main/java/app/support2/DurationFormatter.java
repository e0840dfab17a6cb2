/*
 * Renders a Duration as whole hours and leftover minutes through one of three string resources,
 * choosing the template by which parts are zero.
 */
package app.support2;

import android.content.Context;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public abstract class DurationFormatter {

    public static final String formatDuration(Duration duration, Context context) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        long hours = duration.toHours();
        String strValueOf = String.valueOf(hours);
        String strValueOf2 = String.valueOf(duration.minusHours(hours).toMinutes());
        // Example: 90 minutes gives 1 and 30, so the hours-and-minutes form is used; 45 minutes
        // gives hours 0, so the minutes form is used; 120 minutes gives minutes 0, so the hours
        // form is used; a zero duration takes the minutes form with 0.
        return Intrinsics.areEqual(strValueOf, "0") ? context.getString(AppStrings.durationMinutes, strValueOf2) : Intrinsics.areEqual(strValueOf2, "0") ? context.getString(AppStrings.durationHours, strValueOf) : context.getString(AppStrings.durationHoursAndMinutes, strValueOf, strValueOf2);
    }
}
