package app.di3;

import app.profile.BeldalinNavigation;
import app.profile.BeldalinView;
import app.profile.TravelSearchPresenter;
import db.vendo.android.vendigator.view.main.MainActivity;
import mz.q_2;

/**
 * Binds concrete presenter and activity objects to the interfaces other code requests.
 */
public class MainPresenterModule {
    /**
     * Returns the same presenter instance, typed as BeldalinView.
     */
    public final BeldalinView bindMainPresenter(TravelSearchPresenter presenter) {
        q_2.h(presenter, "presenter");
        return presenter;
    }

    /**
     * Returns the same activity instance, typed as BeldalinNavigation.
     */
    public final BeldalinNavigation bindMainView(MainActivity view) {
        q_2.h(view, "view");
        return view;
    }
}
