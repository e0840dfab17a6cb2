/*
 * Creates a new FusedLocationProvider for a non-null context on each call and returns it as a
 * FusedLocationHandler.
 */
package app.store;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import location.FusedLocationHandler;

import location.FusedLocationProvider;

public class StoreFactory {

    public final FusedLocationHandler createStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new FusedLocationProvider(context);
    }

}
