/*
 * Narrows the component's Activity to MainActivity through MainActivityCaster.INSTANCE, without
 * any module instance; if the helper returns null, checkNotNullFromProvides throws.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.main.MainActivity;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MainActivityProvider implements Factory {
    public static MainActivity provideMainActivity(Activity activity) {
        return (MainActivity) Preconditions.checkNotNullFromProvides(MainActivityCaster.INSTANCE.asMainActivity(activity));
    }
}
