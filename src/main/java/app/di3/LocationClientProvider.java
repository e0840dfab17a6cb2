/*
 * Provides the Google Play services FusedLocationProviderClient that AppModule creates for the
 * given Context; checkNotNullFromProvides throws if the module hands back null.
 */
package app.di3;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LocationClientProvider implements Factory {
    public static FusedLocationProviderClient provideFusedLocationClient(AppModule instance, Context context) {
        return (FusedLocationProviderClient) Preconditions.checkNotNullFromProvides(instance.provideFusedLocationClient(context));
    }
}
