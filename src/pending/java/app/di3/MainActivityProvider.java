package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.main.MainActivity;
import he.e_2;
import he.f_2;

/**
 * Supplies the MainActivity for the given Activity through MainActivityCaster.
 */
public abstract class MainActivityProvider implements f_2 {
    public static MainActivity provideMainActivity(Activity activity) {
        // The cast is done by MainActivityCaster, so a non-MainActivity argument fails there, not
        // here.
        return (MainActivity) e_2.c(MainActivityCaster.instance.asMainActivity(activity));
    }
}
