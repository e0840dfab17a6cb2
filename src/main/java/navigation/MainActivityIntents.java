/*
 * Builds intents that open the main activity by explicit component name, resolved against the
 * application context so any Context can be the caller. startMainActivity and createBcPushIntent
 * restart the task around it. createMainIntent builds a launcher-style main intent that carries
 * the tab to open.
 */
package navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainActivityIntents {

    public static final void startMainActivity(Context $this$startMainActivity, Bundle bundle) {
        Intrinsics.checkNotNullParameter($this$startMainActivity, "<this>");

        // makeRestartActivityTask sets NEW_TASK and CLEAR_TASK, so the main activity becomes the
        // only activity of a fresh task.
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(
                $this$startMainActivity.getApplicationContext(),
                "db.vendo.android.vendigator.view" +
                ".main.MainActivity"
        ));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        $this$startMainActivity.startActivity(intent);
    }

    public static void startMainActivity(Context context, Bundle bundle, int i,
                                         Object obj) {
        // Bit 0 of i drops the passed bundle: an i of 1 starts with no extras, an i of 0 keeps
        // bundle, and obj is ignored.
        if ((i & 1) != 0) {
            bundle = null;
        }
        startMainActivity(context, bundle);
    }

    public static final Intent createMainIntent(Context context, String tab) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(tab, "tab");

        Intent intent =
            Intent.makeMainActivity(new ComponentName(context.getApplicationContext(),
                "db.vendo.android.vendigator.view" + ".main.MainActivity"));
        intent.putExtra("startFragment", tab);
        Intrinsics.checkNotNullExpressionValue(intent, "apply(...)");
        return intent;
    }

    public static final Intent createBcPushIntent(Context context, long bcId) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        // Both values go into one Bundle that is added once the intent is built, so the receiver
        // sees startedFromBcPush as true together with the given bcId.
        Bundle bcPushBundle = new Bundle();
        bcPushBundle.putBoolean("startedFromBcPush", true);
        bcPushBundle.putLong("bcId", bcId);
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(
                context.getApplicationContext(),
                "db.vendo.android.vendigator.view" +
                ".main.MainActivity"
        ));
        intent.putExtras(bcPushBundle);
        Intrinsics.checkNotNullExpressionValue(intent, "apply(...)");
        return intent;
    }
}
