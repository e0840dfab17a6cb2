/*
 * Adapts a Task's raw result for an OnSuccessListener, turning each Location into coordinates with
 * LocationMappers.toCoordinates before passing it on.
 */
package location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import app.mapper.LocationMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LocationSuccessAdapter extends Lambda implements Function1 {
    final OnSuccessListener listener;

    LocationSuccessAdapter(OnSuccessListener onSuccessListener) {
        super(1);
        this.listener = onSuccessListener;
    }

    // A missing location is passed on as null
    public final void deliverLocation(Location location) {
        OnSuccessListener onSuccessListener = this.listener;
        onSuccessListener.onSuccess(location != null ? LocationMappers.toCoordinates(location) : null);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes the task yields a Location; any other non-null result type throws
        // ClassCastException.
        deliverLocation((Location) obj);
        return Unit.INSTANCE;
    }
}
