/*
 * Implements FusedLocationHandler on one FusedLocationProviderClient created from the given
 * context. getCurrentLocation wraps the caller's listener in LocationSuccessAdapter, so the
 * listener receives mapped coordinates or null instead of a raw Location. The update methods pass
 * straight through to the client.
 */
package location;

import android.content.Context;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FusedLocationProvider implements FusedLocationHandler {
    private final FusedLocationProviderClient client;

    public FusedLocationProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
        this.client = fusedLocationProviderClient;
    }

    @Override
    public void getCurrentLocation(CurrentLocationRequest locationRequest, OnSuccessListener onSuccessListener) {
        Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
        Intrinsics.checkNotNullParameter(onSuccessListener, "onSuccessListener");
        // No cancellation token is given, so the request cannot be cancelled from here. Only
        // success is listened for, so a failed task never reaches onSuccessListener.
        Task currentLocationTask = this.client.getCurrentLocation(locationRequest, null);
        final LocationSuccessAdapter locationSuccessAdapter = new LocationSuccessAdapter(onSuccessListener);
        currentLocationTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object p0) {
                locationSuccessAdapter.invoke(p0);
            }
        });
    }

    @Override
    public void removeLocationUpdates(LocationCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The returned Task is discarded, so a failed removal is not reported to the caller.
        this.client.removeLocationUpdates(callback);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // With a null Looper, callbacks are delivered on the calling thread's Looper. The returned
        // Task is discarded.
        this.client.requestLocationUpdates(request, callback, null);
    }
}
