/*
 * Builds the implicit intent that opens the add-trip-to-calendar flow. It is addressed by the
 * package name plus a fixed action suffix and carries the connection id.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Erzeugt App-interne Intents für "Reise zum Kalender hinzufügen".
 */
public final class ReiseCalendarIntents {
    public static final ReiseCalendarIntents INSTANCE = new ReiseCalendarIntents();

    private ReiseCalendarIntents() {
    }

    /**
     * For package a.b this gives a.b.ADD_REISE_TO_CALENDAR.
     */
    private String calendarActionName(String basePackageName) {
        return basePackageName + ".ADD_REISE_TO_CALENDAR";
    }

    public final Intent createAddToCalendarIntent(Context context, String verbindungsId, String lornenoId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        String basePackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(basePackageName, "getPackageName(...)");
        String actionName = calendarActionName(basePackageName);
        Intent intent = new Intent(actionName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_VERBINDUNGS_ID", verbindungsId);
        // A null lornenoId leaves the extra out entirely, so receivers see it as absent rather
        // than null. verbindungsId is required and always set.
        if (lornenoId != null) {
            intent.putExtra("EXTRA_LORNENO_ID", lornenoId);
        }
        return intent;
    }
}
