/*
 * Builds an Intent that starts an abo order inside this app and carries the order URL as an extra.
 */
package app.abo;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AboOrderIntentFactory {
    public static final AboOrderIntentFactory instance = new AboOrderIntentFactory();

    private AboOrderIntentFactory() {
    }

    public final Intent createAboOrderIntent(Context context, String bestellUrl) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(bestellUrl, "bestellUrl");
        // The action is derived from the package name; e.g. package com.example gives
        // com.example.START_ABO_ORDER.
        Intent intent = new Intent(context.getPackageName() + ".START_ABO_ORDER");
        intent.putExtra("bestell_url", bestellUrl);
        // Restricting the Intent to the app's own package keeps it from resolving to components of
        // other apps.
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
