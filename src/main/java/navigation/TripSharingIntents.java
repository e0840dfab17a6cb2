/*
 * Builds the implicit intent for sharing a trip. Its action is the app package name plus a fixed
 * suffix. Its only extra is the required connection id under EXTRA_VERBINDUNGS_ID, the same key
 * the calendar intent uses.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Erzeugt App-interne Intents für das Teilen einer Reise.
 */
public final class TripSharingIntents {
    public static final TripSharingIntents INSTANCE = new TripSharingIntents();

    private TripSharingIntents() {
    }

    private String tripActionName(String basePackageName) {
        return basePackageName + ".REISE_TEILEN";
    }

    public final Intent createShareTripIntent(Context context, String verbindungsId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        String basePackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(basePackageName, "getPackageName(...)");
        String actionName = tripActionName(basePackageName);
        Intent intent = new Intent(actionName);
        // Suppresses the transition animation when the target screen opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_VERBINDUNGS_ID", verbindungsId);
        return intent;
    }
}
