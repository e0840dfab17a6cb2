/*
 * Reports whether some activity can handle an intent by asking the package manager to resolve it.
 */
package app.support2;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntentUtils {

    public static final boolean canResolve(Intent intent, Context context) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A null resolution means no matching activity was found, which gives false.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return true;
        }
        return false;
    }
}
