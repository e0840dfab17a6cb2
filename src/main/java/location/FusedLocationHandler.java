/*
 * Interface for three fused-location calls: a one-shot current-location request, plus starting and
 * stopping continuous updates. FusedLocationProvider implements it over Play services.
 */
package location;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

public interface FusedLocationHandler {
    /**
     * Pass the same callback object that was given to requestLocationUpdates.
     */
    void removeLocationUpdates(LocationCallback locationCallback);

    void requestLocationUpdates(
            LocationRequest locationRequest,
            LocationCallback locationCallback
    );

    void getCurrentLocation(
            CurrentLocationRequest locationRequest,
            OnSuccessListener onSuccessListener
    );
}
