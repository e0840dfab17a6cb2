package app.di3;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import he.e_2;
import he.f_2;

/**
 * Returns the FusedLocationProviderClient that AppModule.provideFusedLocationClient builds from
 * the Context.
 */
public abstract class LocationClientProvider implements f_2 {
    public static FusedLocationProviderClient provideFusedLocationClient(AppModule instance, Context context) {
        return (FusedLocationProviderClient) e_2.c(instance.provideFusedLocationClient(context));
    }
}
