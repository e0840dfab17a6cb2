/*
 * Builds intents aimed at the app's own consent, developer-options and settings actions. Each
 * action string is the calling context's package name plus a fixed suffix, and setPackage limits
 * resolution to that same package. The consent intent also carries restartToMainActivity set to
 * false.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentFactory {

    public static final IntentFactory instance = new IntentFactory();
    private IntentFactory() {}

    public final Intent getConsentIntent(Context $this$getConsentIntent) {
        Intrinsics.checkNotNullParameter($this$getConsentIntent, "<this>");

        // The action depends on the caller's package, so a context from package app.pkg yields
        // app.pkg.START_CONSENT.
        Intent intent = new Intent($this$getConsentIntent.getPackageName() + ".START_CONSENT");
        intent.putExtra("restartToMainActivity", false);
        intent.setPackage($this$getConsentIntent.getPackageName());
        return intent;
    }

    public final Intent getDevOptionsIntent(Context $this$getDevOptionsIntent) {
        Intrinsics.checkNotNullParameter($this$getDevOptionsIntent, "<this>");

        Intent intent = new Intent($this$getDevOptionsIntent.getPackageName() + ".START_DEVOPTIONS");
        intent.setPackage($this$getDevOptionsIntent.getPackageName());
        return intent;
    }

    public final Intent getSettingsIntent(Context $this$getSettingsIntent) {
        Intrinsics.checkNotNullParameter($this$getSettingsIntent, "<this>");

        // For example, package app.pkg gives the action app.pkg.START_SETTINGS.
        Intent intent = new Intent($this$getSettingsIntent.getPackageName() + ".START_SETTINGS");
        intent.setPackage($this$getSettingsIntent.getPackageName());
        return intent;
    }
}
