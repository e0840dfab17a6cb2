package app.di3;

import app.profile.BeldalinView;
import app.profile.TravelSearchPresenter;
import he.e_2;
import he.f_2;

/**
 * Exposes MainPresenterModule.bindMainPresenter, so the result is the presenter passed in.
 */
public abstract class MainPresenterFactory implements f_2 {
    public static BeldalinView createMainPresenter(MainPresenterModule instance, TravelSearchPresenter presenter) {
        return (BeldalinView) e_2.c(instance.bindMainPresenter(presenter));
    }
}
