package app.di2;

import android.content.Context;

import app.support2.NetworkUtils;

import app.api.FlagSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * A flag source that is enabled exactly when a network is available at the time of the call.
 */
public final class ConnectivityChecker implements FlagSource {
    private final Context context;

    public ConnectivityChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        return NetworkUtils.isNetworkAvailable(this.context);
    }
}
