/*
 * Dagger provision helper that gets the location handler from StoreFactory and makes
 * checkNotNullFromProvides fail if the factory returns null.
 */
package app.store;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import location.FusedLocationHandler;

public abstract class StoreProvider implements Factory {

    public static FusedLocationHandler provideStore(StoreFactory storeFactory, Context context) {
        return (FusedLocationHandler) Preconditions.checkNotNullFromProvides(storeFactory.createStore(context));
    }

}
