/*
 * Reports whether an intent carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, which marks an activity
 * started from the recents screen.
 */
package app.di2;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntentUtils {

    public static final boolean isRetainedInRecents(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }
}
