package app.di3;

import app.profile.BeldalinNavigation;
import db.vendo.android.vendigator.view.main.MainActivity;
import he.e_2;
import he.f_2;

/**
 * Exposes MainPresenterModule.bindMainView, so the result is the activity passed in.
 */
public abstract class MainViewPresenterFactory implements f_2 {
    public static BeldalinNavigation createMainView(MainPresenterModule instance, MainActivity view) {
        return (BeldalinNavigation) e_2.c(instance.bindMainView(view));
    }
}
