package app.di2;

import android.content.Context;

import app.support2.NetworkUtils;

import app.api.FlagSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * A flag source that is enabled on Huawei builds, where Google maps, location and push services
 * are not available.
 */
public final class ConnectivityChecker implements FlagSource {
    private final Context context;

    public ConnectivityChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        return NetworkUtils.isHuaweiDevice(this.context);
    }
}
