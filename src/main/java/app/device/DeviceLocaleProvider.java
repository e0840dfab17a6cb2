/*
 * Reads the locale list from the context's current resource configuration and hands it out as a
 * LocaleListCompat.
 */
package app.device;

import android.content.Context;

import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLocaleProvider {
    private final Context context;

    public DeviceLocaleProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Queried afresh on every call, so it reflects configuration changes made since the last read.
     */
    public final LocaleListCompat getLocales2() {
        LocaleListCompat wrap = LocaleListCompat.wrap(this.context.getResources().getConfiguration().getLocales());
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        return wrap;
    }
}
